// Stand-in for an obfuscated status-bar helper: makes the status bar transparent over the screen.
package f.i.a;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

public class g_2 {
    public static void b(Window window) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
