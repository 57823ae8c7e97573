// Stand-in for the obfuscated bottom dialog: a layout shown at a gravity over a dim background in a Dialog window.
package m.a.a;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class d_2 {
    public Dialog dialog;
    private Context context;
    private int layoutId;
    private int color = 0x80000000;
    private int gravity = Gravity.BOTTOM;
    private boolean cancelable = true;
    private f_2.m_2 animators;
    private f_2.n_2 listener;
    private final SparseArray<f_2.o_2> clicks = new SparseArray<>();
    private View content;

    public static d_2 a(Context context) {
        d_2 d = new d_2();
        d.context = context;
        return d;
    }

    public d_2 b(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public d_2 a(int color) {
        this.color = color;
        return this;
    }

    public d_2 d(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public d_2 b(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public d_2 a(f_2.m_2 animators) {
        this.animators = animators;
        return this;
    }

    public d_2 a(f_2.n_2 listener) {
        this.listener = listener;
        return this;
    }

    public d_2 a(int viewId, f_2.o_2 listener) {
        clicks.put(viewId, listener);
        return this;
    }

    public View findView(int id) {
        return content.findViewById(id);
    }

    public void c() {
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(color);
        root.setOnClickListener(v -> {
            if (cancelable) a();
        });
        content = LayoutInflater.from(context).inflate(layoutId, root, false);
        content.setClickable(true);
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        dialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setCancelable(cancelable);
        for (int i = 0; i < clicks.size(); i++) {
            f_2.o_2 l = clicks.valueAt(i);
            content.findViewById(clicks.keyAt(i)).setOnClickListener(v -> l.a(this, v));
        }
        if (listener != null) listener.a(this);
        dialog.show();
        if (animators != null) animators.inAnim(content).start();
    }

    public void a() {
        dialog.dismiss();
    }
}
