/*
 * Shows one event record, found by its "create_date" extra: its date, name, days passed or
 * remaining, reminder, note, color and background. refreshView fills every view from the event
 * field and runs from both initViews and onResume. The edit button stores the "edit" preference
 * and opens AddMessageActivity with the record's create time. The delete button opens a bottom
 * dialog that removes the record, refreshes calendar events if a calendar permission is granted,
 * posts bus code 3 and closes the screen.
 */
package com.raldator.lifetimeplanningbureau_android;

import android.Manifest;
import android.animation.Animator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.k6ny.viokn.x2y1s.R;

import common.lib.core.base.BaseSwipeBackActivity;
import common.lib.core.util.CalendarUtil;
import common.lib.core.util.DateUtil;
import common.lib.core.util.EventRecord;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import m.a.a.c_2;
import m.a.a.d_2;
import m.a.a.f_2;

/**
 * Activity，用于展示消息的详细内容。
 */
public class MessageDetailActivity extends BaseSwipeBackActivity {

    /**
     * Formats today's date for the two compareDate calls in refreshView.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
    @BindView(R.id.csl_main)
    public ConstraintLayout csl_main;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_after_or_before)
    public TextView tv_after_or_before;
    @BindView(R.id.tv_day_distance)
    public TextView tv_day_distance;
    @BindView(R.id.tv_unit)
    public TextView tv_unit;
    @BindView(R.id.tv_note)
    public TextView tv_note;
    @BindView(R.id.tv_remind)
    public TextView tv_remind;

    /**
     * The ten colors are indexed by event.getColorIndex(); an index outside 0 to 9 throws
     * ArrayIndexOutOfBoundsException in refreshView.
     */
    public static int[] colorResIds = {R.color.color_f16a38_100, R.color.color_f5a623_100, R.color.color_f7c81f_100, R.color.color_d24d57_100, R.color.color_9569c7_100, R.color.color_000000_100, R.color.color_afc915_100, R.color.color_5a6bee_100, R.color.color_20ceb0_100, R.color.color_7c7f9f_100};
    public EventRecord event;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        /*
         *初始化ui
         */
        if (getIntent().getLongExtra("create_date", 0) != 0) {
            // The lookup runs only for a nonzero "create_date" extra, and refreshView right after
            // it expects event to be set.
            event = EventRecord.findByCreateDate(mRealm, getIntent().getLongExtra("create_date", 0));
        }
        refreshView();
        //点击事件配置
        setClickListeners();
    }

    public final void setClickListeners() {
        bindClickEvents(new int[]{R.id.ic_back, R.id.iv_delete, R.id.tv_edit}, new OnItemClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick()) return;
                switch (view.getId()) {
                    case R.id.ic_back:
                        finish();
                        break;
                    case R.id.iv_delete:
                        openDeleteDialog(MessageDetailActivity.this);
                        break;
                    case R.id.tv_edit:
                        // The "edit" flag is stored before AddMessageActivity starts.
                        // requireNonNull throws if the record has no create time.
                        PreferenceUtil.put("edit",true);
                        Intent intent = new Intent(MessageDetailActivity.this, AddMessageActivity.class);
                        intent.putExtra("create_date", Objects.requireNonNull(getEvent(MessageDetailActivity.this).getCreateTime()));
                        startActivity(intent);
                        break;
                }
            }
        });
    }
    //根据事件结构刷新视图
    public final void refreshView() {
        //设置视图
        tv_time.setText(DateUtil.formatDate(event.getDate()));//设置日期
        tv_name.setText(event.getName());//设置标题
        //若事件日期比当前日期小
        if (DateUtil.compareDate(DateUtil.formatDate(event.getDate()), dateFormat.format(new Date())).equals("小于")) {
            // compareDate's result is matched against "小于" for an earlier date and "等于" for the
            // same day. Both cases show the same label with the raw day distance. Any other result
            // shows the remaining label with the absolute distance.
            tv_after_or_before.setText("已经过去");
            tv_day_distance.setText("" + DateUtil.getDayDistance(DateUtil.formatDate(event.getDate())));
        } else if (DateUtil.compareDate(DateUtil.formatDate(event.getDate()), dateFormat.format(new Date())).equals("等于")) {
            //若事件的日期与当前日期相同
            tv_after_or_before.setText("已经过去");
            tv_day_distance.setText("" + DateUtil.getDayDistance(DateUtil.formatDate(event.getDate())));
        } else {
            //获取时间差
            String time = ""+Math.abs(DateUtil.getDayDistance(DateUtil.formatDate(event.getDate())));
            // Math.abs removes the sign, so a distance of -5 or 5 both display as 5.
            tv_day_distance.setText(time);
            tv_after_or_before.setText("还剩");
        }
        // A remind value of "无" hides the remind row; any other value shows it again.
        if (!event.getRemind().equals("无")){
            // Any remind value other than "无" is shown as text; "无" hides the row instead.
            tv_remind.setText(event.getRemind());//设置提醒
            tv_remind.setVisibility(View.VISIBLE);
        }else {
            tv_remind.setVisibility(View.GONE);
        }
        // The day count and its unit share the color taken from colorResIds.
        tv_day_distance.setTextColor(getResources().getColor(colorResIds[event.getColorIndex()]));//设置时间距离显示的颜色
        tv_unit.setTextColor(getResources().getColor(colorResIds[event.getColorIndex()]));//设置单位显示的颜色
        tv_note.setText(event.getNote());//设置备注
        //图片设置
        if (event.getBackgroundRes() != 0) {
            // A background id of 0 keeps the layout's own background.
            csl_main.setBackgroundResource(event.getBackgroundRes());
        }
    }

    /**
     * 显示删除事件的对话框。
     */
    public final void showDeleteDialog() {
        // The builder is given the dialog_delete layout, a color, Gravity.BOTTOM and true, and it
        // gets click handlers for tv_cancel and tv_delete below.
        d_2 dialogBuilder = d_2.a(this);
        dialogBuilder.b(R.layout.dialog_delete);
        dialogBuilder.a(ContextCompat.getColor(this, R.color.color_000000_80));//背景颜色
        dialogBuilder.d(Gravity.BOTTOM);
        dialogBuilder.b(true);//true可取消  false不可取消
        dialogBuilder.a(new f_2.m_2() {
            @Override
            public Animator inAnim(View target) {
                return c_2.c(target);
            }

            @Override
            public Animator outAnim(View target) {
                return c_2.d(target);
            }
        });
        dialogBuilder.a(new f_2.n_2() {
            @Override
            public void a(d_2 builder) {
            }
        });

        dialogBuilder.a(R.id.tv_cancel, (dialog, v) -> {
            dialog.a();
        });

        // event.r() is called between mRealm.b() and mRealm.n(). After that the screen finishes
        // instead of refreshing from the event.
        dialogBuilder.a(R.id.tv_delete, (dialog, v) -> {
            mRealm.b();
            event.r();
            mRealm.n();

            // Either the read or the write calendar permission is enough to call
            // updateCalendarEvents.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                CalendarUtil.updateCalendarEvents(this);
            }
            // Bus code 3 goes out before finish so that listeners hear of the deletion.
            sendEvent(3);
            dialog.a();
            finish();
        });
        dialogBuilder.c();
    }

    /**
     * The anonymous click listener uses these static helpers to read the event and open the delete
     * dialog.
     */
    public static EventRecord getEvent(MessageDetailActivity messageDetailActivity) {
        return messageDetailActivity.event;
    }

    public static void openDeleteDialog(MessageDetailActivity messageDetailActivity) {
        messageDetailActivity.showDeleteDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The record is read again on every resume, so changes saved in AddMessageActivity appear
        // when the user returns.
        if (getIntent().getLongExtra("create_date", 0) != 0) {
            event = EventRecord.findByCreateDate(mRealm, getIntent().getLongExtra("create_date", 0));
        }
        refreshView();
    }
}
