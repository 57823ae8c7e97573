/*
 * Shows background beans in a grid, with a check mark on the bean whose image equals the stored
 * choice and a lock on each locked bean. The choice is kept under a key that follows the
 * form_today_year flag, so each tab keeps its own background. Tapping an unlocked bean stores its
 * image, redraws the grid and sends code 4. Tapping a locked bean shows the reward video ad; its
 * callback unlocks the matching background records and sends code 5, while the bean itself stays
 * unchanged until setBeans supplies new ones.
 */
package com.raldator.lifetimeplanningbureau_android.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bfy.adlibrary.BFYAdMethod;
import com.raldator.lifetimeplanningbureau_android.bean.BackgroundImageBean;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.k6ny.viokn.x2y1s.R;

import common.lib.core.base.BaseSwipeBackActivity;
import common.lib.core.util.EventRecord;

import g.b.l_2;

import java.util.List;

/**
 * The backgrounds grid. A tap on an unlocked one chooses it for the tab being decorated; a locked
 * one is unlocked by the reward ad.
 */
public class BackgroundImageAdapter extends RecyclerView.Adapter<BackgroundImageAdapter.ViewHolder> {
    public BaseSwipeBackActivity activity;
    public List<BackgroundImageBean> beans;
    public l_2 realm;
    /**
     * Image id of the current choice; 0 when none is stored.
     */
    public int chosen;

    public BackgroundImageAdapter(BaseSwipeBackActivity activity, List<BackgroundImageBean> beans, l_2 realm) {
        this.activity = activity;
        this.beans = beans;
        this.realm = realm;
        chosen = PreferenceUtil.getInt(chooseKey(), 0);
    }

    /**
     * The flag is read on each call, so the key changes as soon as the flag does.
     */
    public static String chooseKey() {
        return PreferenceUtil.getBoolean("form_today_year", false) ? "choose_background_today" : "choose_background_life";
    }

    /**
     * Only replaces the list; it does not notify, so a redraw must come from refreshSelection or a
     * notify call.
     */
    public void setBeans(List<BackgroundImageBean> beans) {
        this.beans = beans;
    }

    public void refreshSelection() {
        chosen = PreferenceUtil.getInt(chooseKey(), 0);
        // Every row is rebound, so the old check mark is hidden and the new one shown.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_background_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BackgroundImageBean bean = beans.get(position);
        holder.iv_image.setImageURI(Uri.parse(bean.getPath()));
        // Only a bean whose image id equals chosen shows the check; with the default 0, none does
        // unless an image id is 0.
        holder.iv_choose.setVisibility(bean.getImage() == chosen ? View.VISIBLE : View.GONE);
        holder.iv_lock.setVisibility(bean.isUnlocked() ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            if (bean.isUnlocked()) {
                PreferenceUtil.put(chooseKey(), bean.getImage());
                refreshSelection();
                activity.sendEvent(4);
            } else {
                BFYAdMethod.showRewardVideoAd(activity, () -> {
                    realm.b();
                    // Every background record with the tapped bean's image id is unlocked,
                    // duplicates included.
                    for (EventRecord record : EventRecord.getBackgrounds(realm)) {
                        if (record.getImageId() == bean.getImage()) record.setUnlocked(true);
                    }
                    realm.n();
                    activity.sendEvent(5);
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * Also used by FontAdapter, which reuses item_background_image.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_image;
        public View iv_choose;
        public View iv_lock;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            iv_choose = itemView.findViewById(R.id.iv_choose);
            iv_lock = itemView.findViewById(R.id.iv_lock);
        }
    }
}
