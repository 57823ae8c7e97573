/*
 * Lists event records for the life tab. Each row shows the name, a label for whether the date has
 * passed, the number of days and the date, all in the font colour stored under fontKey. A tap
 * opens MessageDetailActivity for that record. Subclasses change only fontKey to colour the list
 * for another tab.
 */
package com.raldator.lifetimeplanningbureau_android.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldator.lifetimeplanningbureau_android.MessageDetailActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.k6ny.viokn.x2y1s.R;

import common.lib.core.base.BaseSwipeBackActivity;
import common.lib.core.util.DateUtil;
import common.lib.core.util.EventRecord;

import g.b.j_2;
import g.b.l_2;

/**
 * The life tab's events, each with its past or remaining days, in the font colour chosen for the tab.
 */
public class LifeTimeAdapter extends RecyclerView.Adapter<LifeTimeAdapter.ViewHolder> {
    public BaseSwipeBackActivity activity;
    /**
     * Loaded once in the constructor from EventRecord.getRecords.
     */
    public j_2<EventRecord> records;

    public LifeTimeAdapter(BaseSwipeBackActivity activity, l_2 realm) {
        this.activity = activity;
        records = EventRecord.getRecords(realm);
    }

    /**
     * Not static, so a subclass can read another tab's colour by overriding this method.
     */
    public String fontKey() {
        return "choose_background_life_font";
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_life_time, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EventRecord record = records.get(position);
        // Days from the record's date to today. A date three days ago gives 3, shown as "已经过去" and
        // 3; a date two days ahead gives -2, shown as "还剩" and 2; today gives 0 and counts as
        // passed.
        int days = DateUtil.getDayDistance(DateUtil.formatDate(record.getDate()));
        holder.tv_name.setText(record.getName());
        holder.tv_after_or_before.setText(days >= 0 ? "已经过去" : "还剩");
        holder.tv_day_distance.setText("" + Math.abs(days));
        holder.tv_time.setText(DateUtil.formatDate(record.getDate()));
        // White is used when no colour is stored for the tab.
        int color = PreferenceUtil.getInt(fontKey(), 0xFFFFFFFF);
        for (TextView text : new TextView[]{holder.tv_name, holder.tv_after_or_before, holder.tv_day_distance, holder.tv_time}) {
            text.setTextColor(color);
        }
        // The record's create time travels as the "create_date" extra, which is the key
        // AddMessageActivity also reads.
        holder.itemView.setOnClickListener(v -> activity.startActivity(new Intent(activity, MessageDetailActivity.class).putExtra("create_date", record.getCreateTime())));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name;
        public TextView tv_after_or_before;
        public TextView tv_day_distance;
        public TextView tv_time;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_after_or_before = itemView.findViewById(R.id.tv_after_or_before);
            tv_day_distance = itemView.findViewById(R.id.tv_day_distance);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }
}
