// Stand-in for the obfuscated bottom-dialog animators: slide in from and out to the bottom.
package m.a.a;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class c_2 {
    public static Animator c(View view) {
        return ObjectAnimator.ofFloat(view, "translationY", h(view), 0).setDuration(300);
    }

    public static Animator d(View view) {
        return ObjectAnimator.ofFloat(view, "translationY", 0, h(view)).setDuration(300);
    }

    private static float h(View view) {
        int h = view.getMeasuredHeight();
        return h != 0 ? h : view.getResources().getDisplayMetrics().heightPixels;
    }
}
