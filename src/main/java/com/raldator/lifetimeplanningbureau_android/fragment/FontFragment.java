/*
 * Shows the font choices as a two-column vertical grid backed by a FontAdapter built for the host
 * activity and recordSource. Bus code 6 makes it refresh the adapter's selection and redraw every
 * item; other codes are ignored.
 */
package com.raldator.lifetimeplanningbureau_android.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raldator.lifetimeplanningbureau_android.adapter.FontAdapter;
import com.k6ny.viokn.x2y1s.R;

import common.lib.core.base.BaseFragment;
import common.lib.core.base.BaseSwipeBackActivity;
import common.lib.core.util.BusEvent;

public class FontFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;

    public FontAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_font;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setupRecyclerView();
        addEventListener(new EventListener() {
            @Override
            public void onEvent(BusEvent event) {
                // Only code 6 is handled here; the list itself is not rebuilt, only its selection
                // and drawing.
                if (event.getCode() == 6) {
                    adapter.refreshSelection();
                    adapter.notifyDataSetChanged();
                }

            }
        });
    }

    public final void setupRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(), 2);
        recyclerview.setLayoutManager(layoutManager);
        // With two spans in vertical orientation the fonts fill two columns and scroll downward.
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        // The cast requires the host activity to be a BaseSwipeBackActivity.
        adapter = new FontAdapter((BaseSwipeBackActivity) requireActivity(), recordSource);
        recyclerview.setAdapter(adapter);
    }


}
