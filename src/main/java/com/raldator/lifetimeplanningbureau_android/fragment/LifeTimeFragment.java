/*
 * Life tab screen: shows the records of recordSource in a horizontal list over a full-screen
 * background chosen in preferences. A label shows the time elapsed since "turn_on_time".
 * timerTask, run through handler, refreshes the label once a second for four ticks and then hides
 * it. onResume, the timer button and bus code 8 start it; onPause, a second tap and codes 9 and 10
 * stop it. timerRunning and tickCount are shared by all these paths. Other bus codes redraw the
 * list (3, 7), scroll to a newly created record (3) or swap the background (4).
 */
package com.raldator.lifetimeplanningbureau_android.fragment;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raldator.lifetimeplanningbureau_android.AddMessageActivity;
import com.raldator.lifetimeplanningbureau_android.DecorationActivity;
import com.raldator.lifetimeplanningbureau_android.adapter.LifeTimeAdapter;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.k6ny.viokn.x2y1s.R;

import common.lib.core.base.BaseFragment;
import common.lib.core.base.BaseSwipeBackActivity;
import common.lib.core.util.BusEvent;
import common.lib.core.util.DateUtil;
import common.lib.core.util.EventRecord;
import common.lib.core.util.ImageUtil;

import g.b.j_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LifeTimeFragment extends BaseFragment {


    @BindView(R.id.rtl_today_main_two)
    public RelativeLayout rtl_today_main_two;

    @BindView(R.id.iv_main)
    public ImageView iv_main;

    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;

    @BindView(R.id.csl_top_two)
    public ConstraintLayout csl_top_two;
    @BindView(R.id.tv_timer)
    public TextView tv_timer;
    /**
     * Kept in a field so scrollToItem can ask it for the visible positions.
     */
    public LinearLayoutManager layoutManager;
    public LifeTimeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_life_time;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setupClickListeners();
        setupRecyclerView();
        addEventListener(new EventListener() {
            @Override
            public void onEvent(BusEvent event) {
                // Code 3 redraws the list, then looks for the record whose year, month, day and
                // hour key equals the saved "create_time". It scrolls to that record and clears
                // the key, so a later code 3 does not scroll there again.
                if (event.getCode() == 3) {
                    adapter.notifyDataSetChanged();
                    j_2<EventRecord> records = EventRecord.getRecords(recordSource);
                    if (records != null && records.size() != 0) {
                        for (int i = 0; i < records.size(); i++) {
                            String time = records.get(i).getYear() + records.get(i).getMonth() + records.get(i).getDay() + records.get(i).getHour();
                            if (time.equals(PreferenceUtil.getString("create_time", ""))) {
                                scrollToItem(layoutManager, recyclerview, i);
                                PreferenceUtil.put("create_time", "");
                            }
                        }
                    }
                } else if (event.getCode() == 4) {
                    // Code 4 repeats the initial background setup: it sets the layout's background
                    // resource and puts a bitmap scaled to the screen size into iv_main.
                    rtl_today_main_two.setBackgroundResource(PreferenceUtil.getInt("choose_background_life", 0));
                    DisplayMetrics metrics = getResources().getDisplayMetrics();
                    int screenWidth = metrics.widthPixels;
                    int screenHeight = metrics.heightPixels;
                    ImageUtil.setScaledBitmap(
                            BitmapFactory.decodeResource(requireActivity().getResources(),
                                    PreferenceUtil.getInt("choose_background_life", 0)),
                            iv_main,
                            screenWidth,
                            screenHeight);
                } else if (event.getCode() == 7) {
                    adapter.notifyDataSetChanged();

                } else if (event.getCode() == 8) {
                    // Code 8 restarts the display. removeCallbacks before post keeps only one
                    // timerTask queued; two copies would each tick and use up the four ticks twice
                    // as fast.
                    tickCount = 0;
                    tv_timer.setText(requireActivity().getString(R.string.timer_lifetime, DateUtil.getDurationText(PreferenceUtil.getString("turn_on_time", ""), timeFormat.format(new Date()), true)));
                    tv_timer.setVisibility(View.VISIBLE);
                    handler.removeCallbacks(timerTask);
                    handler.post(timerTask);
                    timerRunning = true;
                } else if (event.getCode() == 10 || event.getCode() == 9) {
                    // Codes 9 and 10 stop further ticks but leave the label as it is.
                    timerRunning = false;
                    handler.removeCallbacks(timerTask);
                }
            }
        });
        // The first background is drawn here; later changes arrive through code 4.
        rtl_today_main_two.setBackgroundResource(PreferenceUtil.getInt("choose_background_life", 0));
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        ImageUtil.setScaledBitmap(
                BitmapFactory.decodeResource(getResources(), PreferenceUtil.getInt("choose_background_life", 0)),
                iv_main,
                screenWidth, screenHeight);
    }

    /**
     * Uses the same pattern as the turn_on_time value written in app.onCreate, since both strings
     * are passed to getDurationText.
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault());

    public final void setupClickListeners() {
        addClickListeners(new int[]{R.id.rtl_add, R.id.iv_decoration_two, R.id.iv_timer}, new ClickListener() {

            @Override
            public void onClick(View v) {
                // isFastClick drops rapid repeated taps, so a double tap cannot open two screens
                // or toggle the timer twice.
                if (isFastClick()) {
                    return;
                }
                switch (v.getId()) {
                    case R.id.rtl_add:
                        recordClick("103");
                        // Setting "form_today_year" to false marks the life tab as the source, so
                        // BackgroundImageFragment matches against choose_background_life.
                        PreferenceUtil.put("form_today_year", false);
                        PreferenceUtil.put("edit", false);
                        startActivity(new Intent(requireActivity(), AddMessageActivity.class));
                        break;
                    case R.id.iv_decoration_two:
                        recordClick("104");
                        PreferenceUtil.put("form_today_year", false);
                        startActivity(new Intent(requireActivity(), DecorationActivity.class));
                        break;
                    case R.id.iv_timer:
                        // Toggle. When stopped, the tick count is reset and the label is filled at
                        // once, so it does not sit stale for a second before the first tick. When
                        // running, pending ticks are removed but the label stays visible. After
                        // the four ticks end on their own, timerRunning is already false, so the
                        // next tap restarts the timer.
                        if (!timerRunning) {
                            tickCount = 0;
                            tv_timer.setVisibility(View.VISIBLE);
                            tv_timer.setText(requireActivity().getString(R.string.timer_lifetime, DateUtil.getDurationText(PreferenceUtil.getString("turn_on_time", ""), timeFormat.format(new Date()), true)));
                            handler.post(timerTask);
                        } else {
                            handler.removeCallbacks(timerTask);
                        }
                        timerRunning = !timerRunning;
                        break;
                }


            }
        });


    }

    /**
     * Items outside the visible range are brought in with scrollToPosition. A visible item is
     * scrolled by its child's left offset, which brings it to the start of the horizontal list.
     * The child index is relative to the first visible item, e.g. firstPos 3 and pos 5 give child 2.
     */
    public static void scrollToItem(LinearLayoutManager layoutManager, RecyclerView recyclerView, int pos) {
        int firstPos = layoutManager.findFirstVisibleItemPosition();
        int lastPos = layoutManager.findLastVisibleItemPosition();
        if (pos <= firstPos) {
            recyclerView.scrollToPosition(pos);
        } else if (pos <= lastPos) {
            int left = recyclerView.getChildAt(pos - firstPos).getLeft();
            recyclerView.scrollBy(left, 0);
        } else {
            recyclerView.scrollToPosition(pos);
        }
    }

    public final void setupRecyclerView() {
        // A horizontal, non-reversed list, which is what scrollToItem's left-offset scrolling
        // assumes.
        layoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false);
        recyclerview.setLayoutManager(layoutManager);
        // The cast requires the host activity to be a BaseSwipeBackActivity.
        adapter = new LifeTimeAdapter((BaseSwipeBackActivity) requireActivity(), recordSource);
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes pending ticks so the label is not updated while paused. timerRunning is left as
        // it is, but onResume restarts the timer anyway.
        handler.removeCallbacks(timerTask);
    }

    public boolean timerRunning = false;
    public int tickCount = 0;

    @Override
    public void onResume() {
        super.onResume();
        // Every resume restarts the four-tick display whatever the earlier state, filling the
        // label first so it is visible at once.
        tv_timer.setText(requireActivity().getString(R.string.timer_lifetime, DateUtil.getDurationText(PreferenceUtil.getString("turn_on_time", ""), timeFormat.format(new Date()), true)));
        tv_timer.setVisibility(View.VISIBLE);
        handler.post(timerTask);
        // Resetting after post still takes effect: the posted run only executes after onResume
        // returns on the same thread.
        tickCount = 0;
        timerRunning = true;
    }

    /**
     * Handler() binds to the Looper of the thread that creates the fragment, and timerTask runs
     * there because it touches views.
     */
    public Handler handler = new Handler();

    public Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            // Starting from 0, the runs at 0, 1, 2 and 3 seconds update the label and count up to
            // 4. The run at 4 seconds hides the label and clears timerRunning, so the label stays
            // visible for about four seconds.
            if (tickCount < 4) { // 运行4秒
                tickCount++;
                // tv_timer is null after the view binding has been unbound, so a queued run skips
                // the view.
                if (tv_timer != null) {
                    tv_timer.setVisibility(View.VISIBLE);
                    tv_timer.setText(requireActivity().getString(R.string.timer_lifetime, DateUtil.getDurationText(PreferenceUtil.getString("turn_on_time", ""), timeFormat.format(new Date()), true)));
                }
                handler.postDelayed(this, 1000); // 每1秒更新一次
            } else {
                timerRunning = false;
                if (tv_timer != null) {
                    tv_timer.setVisibility(View.GONE);
                }
            }
        }
    };
}
