// Stand-in for an obfuscated toast helper: shows a short toast.
package f.b.a.a;

import android.app.ActivityThread;
import android.widget.Toast;

public class o {
    public static void a(int resId) {
        Toast.makeText(ActivityThread.currentApplication(), resId, Toast.LENGTH_SHORT).show();
    }
}
