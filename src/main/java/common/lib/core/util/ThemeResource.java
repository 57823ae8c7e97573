package common.lib.core.util;

import com.raldator.lifetimeplanningbureau_android.app.app;
import com.k6ny.viokn.x2y1s.R;

/**
 * The 40 backgrounds, the first 10 seeded on the first launch and 30 after, and the 6 font colours.
 */
public class ThemeResource {
    public static final int[] BACKGROUNDS = {R.mipmap.bg_0, R.mipmap.bg_1, R.mipmap.bg_2, R.mipmap.bg_3, R.mipmap.bg_4,
            R.mipmap.bg_5, R.mipmap.bg_6, R.mipmap.bg_7, R.mipmap.bg_8, R.mipmap.bg_9,
            R.mipmap.bg_10, R.mipmap.bg_11, R.mipmap.bg_12, R.mipmap.bg_13, R.mipmap.bg_14,
            R.mipmap.bg_15, R.mipmap.bg_16, R.mipmap.bg_17, R.mipmap.bg_18, R.mipmap.bg_19,
            R.mipmap.bg_20, R.mipmap.bg_21, R.mipmap.bg_22, R.mipmap.bg_23, R.mipmap.bg_24,
            R.mipmap.bg_25, R.mipmap.bg_26, R.mipmap.bg_27, R.mipmap.bg_28, R.mipmap.bg_29,
            R.mipmap.bg_30, R.mipmap.bg_31, R.mipmap.bg_32, R.mipmap.bg_33, R.mipmap.bg_34,
            R.mipmap.bg_35, R.mipmap.bg_36, R.mipmap.bg_37, R.mipmap.bg_38, R.mipmap.bg_39};
    public static final int[] FONT_COLORS = {0xFFFFFFFF, 0xFF000000, 0xFFF16A38, 0xFFF7C81F, 0xFF5A6BEE, 0xFF20CEB0};

    public static int getBackground(int index) {
        return BACKGROUNDS[index];
    }

    public static int getExtraBackground(int index) {
        return BACKGROUNDS[10 + index];
    }

    public static int getFontColor(int index) {
        return FONT_COLORS[index];
    }

    public static String getImagePath(int id) {
        return "android.resource://" + app.getInstance().getPackageName() + "/" + id;
    }
}
