/*
 * Maps an index to a drawable id or an ARGB colour int, and turns a resource id into an
 * android.resource URI under the running package.
 */
package common.lib.core.util;

import com.raldator.lifetimeplanningbureau_android.app.app;
import com.k6ny.viokn.x2y1s.R;

/**
 * The 40 backgrounds, the first 10 seeded on the first launch and 30 after, and the 6 font colours.
 */
public class ThemeResource {
    public static final int[] BACKGROUNDS = {R.drawable.bg_0, R.drawable.bg_1, R.drawable.bg_2, R.drawable.bg_3, R.drawable.bg_4,
            R.drawable.bg_5, R.drawable.bg_6, R.drawable.bg_7, R.drawable.bg_8, R.drawable.bg_9,
            R.drawable.bg_10, R.drawable.bg_11, R.drawable.bg_12, R.drawable.bg_13, R.drawable.bg_14,
            R.drawable.bg_15, R.drawable.bg_16, R.drawable.bg_17, R.drawable.bg_18, R.drawable.bg_19,
            R.drawable.bg_20, R.drawable.bg_21, R.drawable.bg_22, R.drawable.bg_23, R.drawable.bg_24,
            R.drawable.bg_25, R.drawable.bg_26, R.drawable.bg_27, R.drawable.bg_28, R.drawable.bg_29,
            R.drawable.bg_30, R.drawable.bg_31, R.drawable.bg_32, R.drawable.bg_33, R.drawable.bg_34,
            R.drawable.bg_35, R.drawable.bg_36, R.drawable.bg_37, R.drawable.bg_38, R.drawable.bg_39};
    /**
     * Opaque ARGB ints, each with an alpha byte of FF. They are used as text colours as they are,
     * and DecorationTest compares them with getCurrentTextColor.
     */
    public static final int[] FONT_COLORS = {0xFFFFFFFF, 0xFF000000, 0xFFF16A38, 0xFFF7C81F, 0xFF5A6BEE, 0xFF20CEB0};

    /**
     * No bounds check is made, so an index outside 0–39 throws ArrayIndexOutOfBoundsException.
     */
    public static int getBackground(int index) {
        return BACKGROUNDS[index];
    }

    public static int getExtraBackground(int index) {
        // Counts from the eleventh entry, so index 0 gives bg_10 and the valid range is 0–29.
        return BACKGROUNDS[10 + index];
    }

    public static int getFontColor(int index) {
        return FONT_COLORS[index];
    }

    public static String getImagePath(int id) {
        return "android.resource://" + app.getInstance().getPackageName() + "/" + id;
    }
}
