// Stand-in for the obfuscated bottom-dialog callback interfaces.
package m.a.a;

import android.animation.Animator;
import android.view.View;

public class f_2 {
    public interface m_2 {
        Animator inAnim(View target);

        Animator outAnim(View target);
    }

    public interface n_2 {
        void a(d_2 dialog);
    }

    public interface o_2 {
        void a(d_2 dialog, View view);
    }
}
