/*
 * Base of the tabs. The view is inflated from getLayoutId, and then onViewCreated binds its views,
 * opens recordSource and calls initView, in that order. addEventListener registers the tab in the
 * shared BusEvent list, and onDestroyView removes that listener and unbinds the views.
 */
package common.lib.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;

import common.lib.core.util.BusEvent;

import g.b.l_2;

/**
 * Base of every tab: inflates the layout, binds its views, opens the store and hands over to
 * initView. Bindings and the event listener are released with the view.
 */
public abstract class BaseFragment extends Fragment {
    public l_2 recordSource;
    public Unbinder unbinder;
    /**
     * Holds only the last listener given to addEventListener; that one is removed in
     * onDestroyView.
     */
    public EventListener eventListener;

    public abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding comes before initView so that the annotated fields are set when initView uses
        // them.
        unbinder = ButterKnife.bind(this, view);
        recordSource = l_2.getDefaultInstance();
        initView(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removal keeps events from reaching a tab whose views are gone.
        BusEvent.listeners.remove(eventListener);
        unbinder.unbind();
    }

    public void addEventListener(EventListener listener) {
        eventListener = listener;
        BusEvent.listeners.add(listener);
    }

    public void addClickListeners(int[] ids, ClickListener listener) {
        for (int id : ids) {
            // requireView throws before onCreateView has returned a view, so this is meant for
            // initView or later.
            requireView().findViewById(id).setOnClickListener(listener);
        }
    }

    public boolean isFastClick() {
        // Uses the activities' static timer, so a tap on a tab and a tap on a screen count against
        // each other.
        return BaseSwipeBackActivity.isFastClick();
    }

    public void recordClick(String id) {
        MobclickAgent.onEvent(requireContext(), id);
    }

    public interface EventListener extends BusEvent.Listener {
    }

    public interface ClickListener extends View.OnClickListener {
    }
}
