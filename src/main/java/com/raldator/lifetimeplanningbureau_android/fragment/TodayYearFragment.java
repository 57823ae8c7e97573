/*
 * Shows the current year's page: a title with the year, a horizontal list of records, a stored
 * background image and a short-lived label showing the time elapsed since the start of the year.
 * initView reads the year, wires the click handlers, builds the list and subscribes to bus events
 * that refresh the list, jump to a newly created record, swap the background, or start and stop
 * the timer. The timer's state lives in running, tickCount, handler and timerRunnable, and the
 * click handler, the event handler and onPause/onResume all change it. Every onResume restarts the
 * label, and onPause cancels any queued ticks.
 */
package com.raldator.lifetimeplanningbureau_android.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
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
import com.raldator.lifetimeplanningbureau_android.adapter.LifeTimeTwoAdapter;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.k6ny.viokn.x2y1s.R;

import common.lib.core.base.BaseSwipeBackActivity;
import common.lib.core.base.BaseFragment;
import common.lib.core.util.ImageUtil;
import common.lib.core.util.DateUtil;
import common.lib.core.util.EventRecord;
import common.lib.core.util.BusEvent;

import g.b.j_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TodayYearFragment extends BaseFragment {
    @BindView(R.id.csl_top)
    public ConstraintLayout csl_top;
    public LifeTimeTwoAdapter adapter;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;

    public LinearLayoutManager layoutManager;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_timer)
    public TextView tv_timer;

    @BindView(R.id.iv_main)
    public ImageView iv_main;

    @BindView(R.id.rtl_today_main)
    public RelativeLayout rtl_today_main;

    /**
     * The current year as a number, read once in initView. It is shown in the title and joined
     * with ".1.1" to give the start point of every duration text.
     */
    public int year;
    public SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
    /**
     * Formats the current moment as the end point passed to DateUtil.getDurationText, alongside
     * the year-start string.
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault());

    /**
     * True while ticks are meant to be queued; the timer button reads it to choose between
     * starting and cancelling.
     */
    public boolean running = false;
    // Shows the timer for four ticks, one per second, then hides it
    public Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // tickCount is reset to 0 before each start, so the label is refreshed on counts 1 to
            // 4, and the fifth run, about four seconds after the first, hides it and clears
            // running.
            if (tickCount < 4) {
                tickCount++;
                // unbind nulls the view fields while a tick may still be queued, so each view
                // access in this runnable is guarded.
                if (tv_timer != null) {
                    tv_timer.setVisibility(View.VISIBLE);
                    tv_timer.setText(requireActivity().getString(R.string.timer_todayYear, DateUtil.getDurationText(year + ".1.1", timeFormat.format(new Date()), false)));
                }
                // Re-posting itself keeps the loop going; removeCallbacks on this runnable is the
                // only way to stop it early.
                handler.postDelayed(this, 1000);
            } else {
                running = false;
                if (tv_timer != null) {
                    tv_timer.setVisibility(View.GONE);
                }
            }
        }
    };
    /**
     * Created without a Looper argument, so it binds to the Looper of the thread that builds the
     * fragment; since the runnable touches views, that must be the UI thread.
     */
    public Handler handler = new Handler();
    public int tickCount = 0;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_today_year;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initClickListeners();
        year = Integer.valueOf(yearFormat.format(new Date()));
        tv_title.setText(getString(R.string.today_year_message, year + ""));
        // Sets adapter and layoutManager, which events 3 and 7 use.
        initRecyclerView();

        addEventListener(new EventListener() {

            @Override
            public void onEvent(BusEvent event) {
                // Code 3 refreshes the list, then looks for the record whose year, month, day and
                // hour, built into one key, equal the value stored under create_time_two, and
                // scrolls to it.
                if (event.getCode() == 3) {
                    adapter.notifyDataSetChanged();
                    j_2<EventRecord> records = EventRecord.getRecords(recordSource);

                    //获取日期并跳转
                    if (records == null || records.size() == 0) {
                        return;
                    }
                    for (int i = 0; i < records.size(); i++) {
                        EventRecord record = records.get(i);
                        String time = record.getYear() + record.getMonth() + record.getDay() + record.getHour();
                        if (time.equals(PreferenceUtil.getString("create_time_two", ""))) {
                            scrollToItem(layoutManager, recyclerview, i);
                            // Clearing the stored key after the scroll keeps a later code 3 event
                            // from reusing it.
                            PreferenceUtil.put("create_time_two", "");
                        }
                    }
                } else if (event.getCode() == 4) {
                    // Code 4 reapplies the resource id stored under choose_background_today, both
                    // as the layout background and as a bitmap scaled to the screen size in
                    // iv_main, the same steps initView runs at the end.
                    rtl_today_main.setBackgroundResource(PreferenceUtil.getInt("choose_background_today", 0));

                    DisplayMetrics dm = getResources().getDisplayMetrics();
                    int screenWidth = dm.widthPixels;
                    int screenHeight = dm.heightPixels;
                    Bitmap bm = BitmapFactory.decodeResource(requireActivity().getResources(), PreferenceUtil.getInt("choose_background_today", 0));
                    ImageUtil.setScaledBitmap(bm, iv_main, screenWidth, screenHeight);

                } else if (event.getCode() == 7) {
                    adapter.notifyDataSetChanged();
                    return;
                } else if (event.getCode() == 9) {
                    // Code 9 restarts the timer; removeCallbacks runs before post so that a tick
                    // already queued is not doubled by the new one.
                    tickCount = 0;
                    tv_timer.setText(requireActivity().getString(R.string.timer_todayYear, DateUtil.getDurationText(year + ".1.1", timeFormat.format(new Date()), false)));
                    tv_timer.setVisibility(View.VISIBLE);
                    handler.removeCallbacks(timerRunnable);
                    handler.post(timerRunnable);
                    running = true;
                } else if (event.getCode() == 10 || event.getCode() == 8) {
                    // Codes 8 and 10 only stop further ticks, leaving the label as it was last
                    // drawn.
                    running = false;
                    handler.removeCallbacks(timerRunnable);
                }

            }
        });
        // Initial background, applied once when the view is created; code 4 reapplies it when the
        // stored choice changes.
        rtl_today_main.setBackgroundResource(PreferenceUtil.getInt("choose_background_today", 0));

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        Bitmap bm = BitmapFactory.decodeResource(getResources(), PreferenceUtil.getInt("choose_background_today", 0));
        ImageUtil.setScaledBitmap(bm, iv_main, screenWidth, screenHeight);
    }

    public final void initClickListeners() {

        addClickListeners(new int[]{R.id.rtl_add_two, R.id.iv_decoration, R.id.iv_timer_two}, new ClickListener() {
            @Override
            public void onClick(View view) {
                // Rapid repeat taps are dropped before any action runs.
                if (isFastClick()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.rtl_add_two:
                        recordClick("108");
                        PreferenceUtil.put("form_today_year",true);
                        PreferenceUtil.put("edit",false);
                        startActivity(new Intent(requireActivity(), AddMessageActivity.class));
                        break;
                    case R.id.iv_decoration:
                        recordClick("109");
                        PreferenceUtil.put("form_today_year",true);
                        startActivity(new Intent(requireActivity(), DecorationActivity.class));
                        break;
                    case R.id.iv_timer_two:
                        // When idle, the count is reset and the label is drawn at once rather than
                        // waiting for the first tick. When running, only the queued ticks are
                        // cancelled, so the label stays visible as last drawn. running is flipped
                        // after either branch.
                        if (!running) {
                            tickCount = 0;
                            tv_timer.setVisibility(View.VISIBLE);
                            tv_timer.setText(requireActivity().getString(R.string.timer_todayYear, DateUtil.getDurationText(year + ".1.1", timeFormat.format(new Date()), false)));
                            handler.post(timerRunnable);
                        } else {
                            handler.removeCallbacks(timerRunnable);
                        }
                        running = !running;

                        break;
                }
            }
        });
    }


    /**
     * Builds the horizontal list. The host activity must be a BaseSwipeBackActivity, or the cast
     * throws ClassCastException. layoutManager is kept in a field because scrollToItem needs it to
     * find the visible range.
     */
    public final void initRecyclerView() {
        // 创建一个 LinearLayoutManager 对象，设置为 HORIZONTAL 方向
        layoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);
        // 将 LinearLayoutManager 设置为 RecyclerView 的布局管理器
        recyclerview.setLayoutManager(layoutManager);
        // 创建适配器
        adapter = new LifeTimeTwoAdapter((BaseSwipeBackActivity) requireActivity(), recordSource);

        // 将适配器与 RecyclerView 绑定
        recyclerview.setAdapter(adapter);
    }

    /**
     * Brings the item at position to the left edge of the horizontal list. A position outside the
     * visible range, or equal to the first visible one, uses scrollToPosition. Otherwise the
     * item's child view is found by offsetting from the first visible position, and the list
     * scrolls by that view's left x.
     */
    public static void scrollToItem(LinearLayoutManager layoutManager, RecyclerView recyclerView, int position) {
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        if (position <= firstVisiblePosition || position > lastVisiblePosition) {
            // If the target position is not visible on the screen, scroll it immediately
            recyclerView.scrollToPosition(position);
        } else {
            // If the target position is visible on the screen, use scrollBy to bring it to the start
            View childView = recyclerView.getChildAt(position - firstVisiblePosition);
            // Example: with first=2, last=5 and position=4, the child index is 2, and a left of
            // 300 px scrolls the list 300 px so the item starts at the edge.
            int childLeft = childView.getLeft();
            recyclerView.scrollBy(childLeft, 0);
        }
    }

    /**
     * Only queued ticks are cancelled here; running is left unchanged, and onResume sets it to
     * true again.
     */
    @Override
    public void onPause() {
        super.onPause();
        // 在 Fragment 暂停时停止计时器
        handler.removeCallbacks(timerRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 在 Fragment 恢复时重新启动计时器
        tv_timer.setText(requireActivity().getString(R.string.timer_todayYear, DateUtil.getDurationText(year + ".1.1", timeFormat.format(new Date()), false)));
        tv_timer.setVisibility(View.VISIBLE);
        // post only queues the runnable on this thread, so the tickCount reset on the next line
        // still happens before the first tick runs.
        handler.post(timerRunnable);
        tickCount = 0;
        running = true;
    }

}
