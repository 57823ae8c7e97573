/*
 * Shows the font colour records in a grid that reuses the background item layout. Each cell is
 * painted with its colour, and the cell whose colour equals the stored choice is checked. The
 * choice key follows the form_today_year flag, so each tab keeps its own font colour. A tap stores
 * that colour, redraws the grid and sends code 7.
 */
package com.raldator.lifetimeplanningbureau_android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.k6ny.viokn.x2y1s.R;

import common.lib.core.base.BaseSwipeBackActivity;
import common.lib.core.util.EventRecord;

import g.b.j_2;
import g.b.l_2;

/**
 * The font colours grid. A tap chooses the colour for the tab being decorated.
 */
public class FontAdapter extends RecyclerView.Adapter<BackgroundImageAdapter.ViewHolder> {
    public BaseSwipeBackActivity activity;
    /**
     * Loaded once in the constructor from EventRecord.getFontColors.
     */
    public j_2<EventRecord> records;
    public int chosen;

    public FontAdapter(BaseSwipeBackActivity activity, l_2 realm) {
        this.activity = activity;
        records = EventRecord.getFontColors(realm);
        // Holds a colour value, not a position; 0 when none is stored.
        chosen = PreferenceUtil.getInt(fontKey(), 0);
    }

    public static String fontKey() {
        return PreferenceUtil.getBoolean("form_today_year", false) ? "choose_background_today_font" : "choose_background_life_font";
    }

    public void refreshSelection() {
        chosen = PreferenceUtil.getInt(fontKey(), 0);
        notifyDataSetChanged();
    }

    @Override
    public BackgroundImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BackgroundImageAdapter.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_background_image, parent, false));
    }

    @Override
    public void onBindViewHolder(BackgroundImageAdapter.ViewHolder holder, int position) {
        EventRecord record = records.get(position);
        holder.iv_image.setBackgroundColor(record.getFontColor());
        // The stored colour value itself is compared, so two records with the same colour are
        // checked together.
        holder.iv_choose.setVisibility(record.getFontColor() == chosen ? View.VISIBLE : View.GONE);
        // Font colours have no lock, so the lock view is always hidden.
        holder.iv_lock.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> {
            PreferenceUtil.put(fontKey(), record.getFontColor());
            refreshSelection();
            activity.sendEvent(7);
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }
}
