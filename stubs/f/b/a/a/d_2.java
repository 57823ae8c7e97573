// Stand-in for an obfuscated app-info helper: package name, label and version of the running app.
package f.b.a.a;

import android.app.ActivityThread;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class d_2 {
    public static String a() {
        return ActivityThread.currentApplication().getPackageName();
    }

    public static String b() {
        Application app = ActivityThread.currentApplication();
        return app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
    }

    public static int c() {
        return info().versionCode;
    }

    public static String d() {
        return info().versionName;
    }

    private static PackageInfo info() {
        Application app = ActivityThread.currentApplication();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }
}
