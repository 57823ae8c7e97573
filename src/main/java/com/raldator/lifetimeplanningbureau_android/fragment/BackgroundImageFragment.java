/*
 * Shows the backgrounds a user can pick as a two-column grid, and keeps the list and its
 * highlighted item in step with bus events. loadData rebuilds beans from the background
 * EventRecords of recordSource. setupRecyclerView builds the adapter from that list, so loadData
 * has to run first. On bus codes 5 and 6 the list is rebuilt and pushed into the adapter. The grid
 * then scrolls to the bean whose image matches the background saved for the current mode, today or
 * life.
 */
package com.raldator.lifetimeplanningbureau_android.fragment;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raldator.lifetimeplanningbureau_android.adapter.BackgroundImageAdapter;
import com.raldator.lifetimeplanningbureau_android.bean.BackgroundImageBean;
import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.k6ny.viokn.x2y1s.R;

import common.lib.core.base.BaseFragment;
import common.lib.core.base.BaseSwipeBackActivity;
import common.lib.core.util.BusEvent;
import common.lib.core.util.EventRecord;
import common.lib.core.util.ThemeResource;

import g.b.j_2;

import java.util.ArrayList;
import java.util.List;

public class BackgroundImageFragment extends BaseFragment {
    /**
     * loadData replaces this list with a new object on each call, so the adapter only sees fresh
     * data after setBeans is called with it.
     */
    public List<BackgroundImageBean> beans;
    /**
     * Used only inside loadData, to hold locked backgrounds until the unlocked ones have been
     * added.
     */
    public List<BackgroundImageBean> pendingBeans;
    public BackgroundImageAdapter adapter;


    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_background_image;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must come before setupRecyclerView, which hands the current beans reference to the
        // adapter.
        loadData();
        setupRecyclerView();

        addEventListener(new EventListener() {
            @Override
            public void onEvent(BusEvent event) {
                // Codes 5 and 6 run identical steps: rebuild, reset the adapter, then scroll to
                // the saved choice.
                if (event.getCode() == 5) {
                    loadData();
                    adapter.setBeans(beans);
                    adapter.notifyDataSetChanged();
                    for (int i = 0; i < beans.size(); i++) {
                        BackgroundImageBean bean=beans.get(i);
                        // The "form_today_year" flag picks the saved key: true compares against
                        // choose_background_today, false against choose_background_life. For
                        // example, if the saved id equals beans[2].getImage(), the grid scrolls to
                        // position 2 and the handler returns after the first match.
                        if (PreferenceUtil.getBoolean("form_today_year",false)) {
                            if (bean.getImage() == PreferenceUtil.getInt("choose_background_today", 0)) {
                                recyclerview.scrollToPosition(i);
                                adapter.refreshSelection();
                                return;
                            }
                        }else {
                            if (bean.getImage()== PreferenceUtil.getInt("choose_background_life",0)){
                                recyclerview.scrollToPosition(i);
                                adapter.refreshSelection();
                                return;
                            }
                        }
                    }
                    // Reached only when no bean matches the saved id; the selection is refreshed
                    // without scrolling.
                    adapter.refreshSelection();
                } else if (event.getCode() == 6) {
                    loadData();
                    adapter.setBeans(beans);
                    adapter.notifyDataSetChanged();
                    for (int i = 0; i < beans.size(); i++) {
                        BackgroundImageBean bean=beans.get(i);
                        if (PreferenceUtil.getBoolean("form_today_year",false)) {
                            if (bean.getImage() == PreferenceUtil.getInt("choose_background_today", 0)) {
                                recyclerview.scrollToPosition(i);
                                adapter.refreshSelection();
                                return;
                            }
                        }else {
                            if (bean.getImage()== PreferenceUtil.getInt("choose_background_life",0)){
                                recyclerview.scrollToPosition(i);
                                adapter.refreshSelection();
                                return;
                            }
                        }
                    }
                    adapter.refreshSelection();



                }
            }
        });
    }

    public final void loadData() {
        beans = new ArrayList<>();
        pendingBeans = new ArrayList<>();
        j_2<EventRecord> records = EventRecord.getBackgrounds(recordSource);
        // With null or empty records, beans stays empty and the grid shows nothing.
        if (records != null && records.size() != 0) {
            // Locked items are kept apart only when ads are shown, review state is off and the
            // user is not pro. Otherwise every record becomes an unlocked bean, in record order.
            if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState()  && !PreferenceUtil.getBoolean("isPro", false)) {
                for (EventRecord record : records) {
                    Log.e("zhenxiang", "dataInit: " + record.isUnlocked()+"    time: "+record.getCreateTime());
                    if (record.isUnlocked()) {
                        // Records [A unlocked, B locked, C unlocked] give beans [A, C, B]:
                        // unlocked ones keep their order and locked ones follow.
                        beans.add(new BackgroundImageBean(record.getImageId(), ThemeResource.getImagePath(record.getImageId()), true, record.getCreateTime()));
                    } else {
                        pendingBeans.add(new BackgroundImageBean(record.getImageId(), ThemeResource.getImagePath(record.getImageId()), false, record.getCreateTime()));
                    }
                }
                // 未解锁的背景排在已解锁的之后
                if (pendingBeans != null && pendingBeans.size() != 0) {
                    for (BackgroundImageBean bean : pendingBeans) {
                        beans.add(bean);
                    }
                }
            } else {
                for (EventRecord record : records) {
                    beans.add(new BackgroundImageBean(record.getImageId(), ThemeResource.getImagePath(record.getImageId()), true, record.getCreateTime()));
                }
            }
        }
    }

    public final void setupRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(), 2);
        recyclerview.setLayoutManager(layoutManager);
        // The cast requires the host activity to be a BaseSwipeBackActivity; any other host throws
        // ClassCastException.
        adapter = new BackgroundImageAdapter((BaseSwipeBackActivity) requireActivity(), beans,recordSource);
        recyclerview.setAdapter(adapter);
    }

}
