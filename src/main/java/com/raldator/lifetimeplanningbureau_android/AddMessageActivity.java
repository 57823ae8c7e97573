/*
 * Adds a new event or edits a stored one through a form. initViews fills the fields with defaults,
 * or with the stored record's values when the "edit" preference is on and a non-zero create_date
 * extra is given. The colour and background rows are rebuilt by showChoices after each tap. save
 * checks the name, writes the record and records a create time. It then either asks for calendar
 * permission or calls onRequestPermissionsResult directly, and that method refreshes the calendar
 * when it may be written, sends code 3 and finishes.
 */
package com.raldator.lifetimeplanningbureau_android;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.k6ny.viokn.x2y1s.R;

import common.lib.core.base.BaseSwipeBackActivity;
import common.lib.core.util.CalendarUtil;
import common.lib.core.util.DateUtil;
import common.lib.core.util.EventRecord;

import f.b.a.a.o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The form that adds an event, or edits the one whose create_date it is given when "edit" is set.
 */
public class AddMessageActivity extends BaseSwipeBackActivity {
    @BindView(R.id.et_name)
    public EditText et_name;
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.sp_remind)
    public Spinner sp_remind;
    @BindView(R.id.llt_color)
    public LinearLayout llt_color;
    @BindView(R.id.llt_background)
    public LinearLayout llt_background;
    @BindView(R.id.et_note)
    public EditText et_note;

    /**
     * Null while adding; filled from the store when editing. save creates a new record only when
     * this is still null.
     */
    public EventRecord event;
    /**
     * Starts at midnight today. The date picker later changes only year, month and day, so the
     * time of day stays midnight.
     */
    public Date date = DateUtil.today();
    /**
     * Index into MessageDetailActivity.colorResIds; 0 picks the first colour.
     */
    public int colorIndex = 0;
    /**
     * 0 means no background; any other value is the image id of an unlocked background record.
     */
    public int backgroundRes = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_message;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        sp_remind.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.remind)));
        // Both conditions are needed. Without the preference, or with the extra missing (read as
        // 0), the form stays in add mode with today's date.
        if (PreferenceUtil.getBoolean("edit", false) && getIntent().getLongExtra("create_date", 0) != 0) {
            event = EventRecord.findByCreateDate(mRealm, getIntent().getLongExtra("create_date", 0));
            et_name.setText(event.getName());
            date = event.getDate();
            // Selects the stored remind by its position in R.array.remind, so the stored text must
            // match an entry of that array.
            sp_remind.setSelection(Arrays.asList(getResources().getStringArray(R.array.remind)).indexOf(event.getRemind()));
            colorIndex = event.getColorIndex();
            backgroundRes = event.getBackgroundRes();
            et_note.setText(event.getNote());
        }
        tv_date.setText(DateUtil.formatDate(date));
        showChoices();
        bindClickEvents(new int[]{R.id.ic_back, R.id.tv_date, R.id.tv_save}, new OnItemClickListener() {
            @Override
            public void onClick(View view) {
                // A second tap within 500 ms of any earlier tap is dropped, because the timer is
                // static and shared with every screen.
                if (isFastClick()) return;
                switch (view.getId()) {
                    case R.id.ic_back:
                        finish();
                        break;
                    case R.id.tv_date:
                        Calendar calendar = Calendar.getInstance();
                        // Seeding from date makes the dialog open on the current choice. Calendar
                        // and the dialog both count months from 0, so month passes straight
                        // through.
                        calendar.setTime(date);
                        new DatePickerDialog(AddMessageActivity.this, (picker, year, month, day) -> {
                            // set keeps the hour, minute and second that setTime gave, so a
                            // midnight date stays at midnight.
                            calendar.set(year, month, day);
                            date = calendar.getTime();
                            tv_date.setText(DateUtil.formatDate(date));
                        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                        break;
                    case R.id.tv_save:
                        save();
                        break;
                }
            }
        });
    }

    // the ten colours and the unlocked backgrounds (0 for none), the chosen ones drawn full
    public final void showChoices() {
        List<Integer> backgrounds = new ArrayList<>();
        // Added first, so the "no background" square always leads the row, even when no background
        // is unlocked.
        backgrounds.add(0);
        for (EventRecord record : EventRecord.getBackgrounds(mRealm)) {
            if (record.isUnlocked()) backgrounds.add(record.getImageId());
        }
        // Both rows are emptied because showChoices runs again after every tap; without this the
        // squares would pile up.
        llt_color.removeAllViews();
        llt_background.removeAllViews();
        for (int i = 0; i < MessageDetailActivity.colorResIds.length; i++) {
            // An effectively final copy of i, so each lambda captures its own index.
            int index = i;
            addChoice(llt_color, MessageDetailActivity.colorResIds[i], i == colorIndex, v -> colorIndex = index);
        }
        for (int res : backgrounds) {
            // The 0 entry is drawn with a colour resource, but its chosen check still compares 0
            // with backgroundRes.
            addChoice(llt_background, res == 0 ? R.color.color_000000_10 : res, res == backgroundRes, v -> backgroundRes = res);
        }
    }

    public final void addChoice(LinearLayout row, int res, boolean chosen, View.OnClickListener listener) {
        // 36 dp in pixels; for example, density 2.0 gives 72 px squares with an 18 px end margin.
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.setMarginEnd(size / 4);
        View view = new View(this);
        view.setBackgroundResource(res);
        view.setAlpha(chosen ? 1f : 0.3f);
        // The caller's listener runs first so that showChoices redraws with the new index or
        // resource.
        view.setOnClickListener(v -> {
            listener.onClick(v);
            showChoices();
        });
        row.addView(view, params);
    }

    public final void save() {
        // The name is trimmed, so a name of only spaces also stops the save before anything is
        // written.
        if (et_name.getText().toString().trim().isEmpty()) {
            o.a(R.string.toast_name_empty);
            return;
        }
        mRealm.b();
        if (event == null) event = new EventRecord();
        // The name is stored trimmed and the note as typed; the remind is the spinner's selected
        // string.
        event.setEvent(et_name.getText().toString().trim(), date, (String) sp_remind.getSelectedItem(), colorIndex, et_note.getText().toString(), backgroundRes);
        mRealm.copyToRealmOrUpdate(event);
        mRealm.n();
        // The preference key depends on the form_today_year flag, so each tab has its own create
        // time entry.
        PreferenceUtil.put(PreferenceUtil.getBoolean("form_today_year", false) ? "create_time_two" : "create_time", event.getYear() + event.getMonth() + event.getDay() + event.getHour());
        // Permission is requested only for an event with a remind other than "无" and only while
        // WRITE_CALENDAR is missing; request code 1 is the one this screen uses.
        if (!event.getRemind().equals("无") && checkSelfPermission(Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, 1);
        } else {
            // The direct call with empty arrays makes both paths end in the same update, event and
            // finish.
            onRequestPermissionsResult(1, new String[0], new int[0]);
        }
    }

    // the calendar is updated when it may be written; the tabs are told and the form closes
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission is checked again here instead of reading grantResults, which is what lets
        // the direct call from save pass empty arrays.
        if (checkSelfPermission(Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            CalendarUtil.updateCalendarEvents(this);
        }
        // Sent before finish so that listeners of other open screens and tabs learn of the change.
        sendEvent(3);
        finish();
    }
}
