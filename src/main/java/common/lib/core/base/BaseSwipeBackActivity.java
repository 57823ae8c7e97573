package common.lib.core.base;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import common.lib.core.util.BusEvent;

import g.b.l_2;

import java.util.ArrayList;

/**
 * Base of every screen: sets the layout, binds its views, opens the store and hands over to
 * initViews. While swipe back is enabled, a swipe to the right from the left edge closes it.
 */
public abstract class BaseSwipeBackActivity extends FragmentActivity {
    public static long lastClickTime;

    public l_2 mRealm;
    public Unbinder unbinder;
    public OnEventListener onEventListener;
    public boolean swipeBackEnable = true;
    public float downX;

    public abstract int getLayoutId();

    public abstract void initViews(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        mRealm = l_2.getDefaultInstance();
        initViews(savedInstanceState);
    }

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (swipeBackEnable && event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (swipeBackEnable && event.getAction() == MotionEvent.ACTION_UP
                && downX < 24 * getResources().getDisplayMetrics().density
                && event.getX() - downX > getWindow().getDecorView().getWidth() / 3f) {
            finish();
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    public void bindClickEvents(int[] ids, OnItemClickListener listener) {
        for (int id : ids) {
            findViewById(id).setOnClickListener(listener);
        }
    }

    // true for a second tap within half a second of the one before
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }

    // hands the code to every listener of the screens and tabs that are open
    public void sendEvent(int code) {
        BusEvent event = new BusEvent(code);
        for (BusEvent.Listener listener : new ArrayList<>(BusEvent.listeners)) {
            listener.onEvent(event);
        }
    }

    public void setOnEventListener(OnEventListener listener) {
        onEventListener = listener;
        BusEvent.listeners.add(listener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusEvent.listeners.remove(onEventListener);
        unbinder.unbind();
    }

    public interface OnItemClickListener extends View.OnClickListener {
    }

    public interface OnEventListener extends BusEvent.Listener {
    }
}
