/*
 * Runs the main screen: three tab fragments share the R.id.flt_main container, and a bottom bar
 * restyles its icons, text colors and background for the selected tab. initViews sets things up in
 * this order: the red dot, tab clicks, the first fragment, score/share and update prompts,
 * first-launch seeding with the guide overlay, the home pop ad, the pay-order check, bus-event
 * handling and a one-time ad setup. showTab depends on fragments, fragmentManager and currentTab,
 * which showDefaultFragment sets, so showDefaultFragment must run before any click, bus event or
 * pay callback reaches showTab. The preference flags "first_into_add" and "is_second_add" are read
 * as true until they are stored as false, so each seeding step runs once.
 */
package com.raldator.lifetimeplanningbureau_android;

import static com.raldator.zh.bafenyilib.util.Enum.ShowActiveWindowType.ShowActiveWindowTypeScore;
import static com.raldator.zh.bafenyilib.util.Enum.ShowActiveWindowType.ShowActiveWindowTypeShare;
import static com.raldator.zh.bafenyilib.util.Enum.ShowUpdateType.ShowUpdateTypeForceUpdate;
import static com.raldator.zh.bafenyilib.util.Enum.ShowUpdateType.ShowUpdateTypeNone;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.raldator.lifetimeplanningbureau_android.app.app;
import com.raldator.lifetimeplanningbureau_android.fragment.LifeTimeFragment;
import com.raldator.lifetimeplanningbureau_android.fragment.SettingFragment;
import com.raldator.lifetimeplanningbureau_android.fragment.TodayYearFragment;
import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.raldator.zh.bafenyipaylib.PayListener;
import com.raldator.zh.bafenyipaylib.PayUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.HomePopAdCallback;
import com.k6ny.viokn.x2y1s.R;

import common.lib.core.base.BaseSwipeBackActivity;
import common.lib.core.util.DateUtil;
import common.lib.core.util.EventRecord;
import common.lib.core.util.ThemeResource;
import common.lib.core.util.UpdateDialogHelper;
import common.lib.core.util.BusEvent;
import common.lib.core.util.RewardCallback;
import f.b.a.a.d_2;
import f.b.a.a.o;
import f.i.a.g_2;

import java.util.ArrayList;

/**
 * 应用的主界面，包含三个Tab页面的切换
 */
public class MainActivity extends BaseSwipeBackActivity {

    /**
     * 当前选中的Tab索引
     */
    public int currentTab = 0;

    /**
     * 上一次按返回键的时间戳，用于判断是否退出应用
     */
    public long lastBackPressTime;

    /**
     * These fields are filled by MainActivity_ViewBinding from the activity_main layout and set
     * back to null by its unbind.
     */
    @BindView(R.id.llt_main_tab)
    public LinearLayout llt_main_tab;
    @BindView(R.id.tv_today_life)
    public TextView tv_today_life;
    @BindView(R.id.tv_today_year)
    public TextView tv_today_year;
    @BindView(R.id.tv_setting)
    public TextView tv_setting;
    @BindView(R.id.iv_line)
    public ImageView iv_line;
    @BindView(R.id.rtl_guide)
    public RelativeLayout rtl_guide;
    @BindView(R.id.icon_finger)
    public ImageView icon_finger;
    @BindView(R.id.iv_point)
    public ImageView iv_point;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main; // 主界面布局文件
    }

    /**
     * 初始化界面视图和逻辑
     * @param savedInstanceState 保存的实例状态，用于恢复界面状态
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        // The red dot shows while the stored "HomeFragment_point" value differs from the remote
        // "PrivacyPolicy" parameter. When neither is set, both fall back to "0" and the dot stays
        // hidden. Bus code 11 hides the dot again.
        if (!PreferenceUtil.getString("HomeFragment_point", "0").equals(BFYConfig.getOtherParamsForKey("PrivacyPolicy", "0"))){
            iv_point.setVisibility(View.VISIBLE);
        }
        setSwipeBackEnable(false); // 设置侧滑返回手势不可用
        g_2.b(getWindow());
        setupTabClicks();
        // This must come before showScoreOrShare, which receives lifeFragment; createFragments is
        // what assigns that field.
        showDefaultFragment();
        // The score branch is empty, so only the share result opens a dialog from here.
        BFYMethod.showScoreOrShare(this, lifeFragment, type -> {
            if (type == ShowActiveWindowTypeScore) { // 显示评分窗口

            } else if (type == ShowActiveWindowTypeShare) { // 显示分享窗口
                UpdateDialogHelper.showShareDialog(MainActivity.this);
            }
        });

        // Any update type other than none opens the update dialog, and its flag is true only for a
        // forced update.
        BFYMethod.getUpdateType(true, false, type -> {
            if (type != ShowUpdateTypeNone){
                UpdateDialogHelper.showUpdateDialog(MainActivity.this,type == ShowUpdateTypeForceUpdate);
            }
        });

        // This callback runs after the pop ad is closed or completed. When no ad is shown it runs
        // right away, because isShowReward is passed as true.
        RewardCallback callback;

        // "first_into_add" is true only on the first launch. That launch seeds the themes, shows
        // the guide overlay with its pulsing finger, and shows the overlay again once the pop ad
        // closes or finishes.
        if (PreferenceUtil.getBoolean("first_into_add",true)){
            PreferenceUtil.put("first_into_add",false);
            initDefaultData();
            // addInitialEvents checks its own flag, so it is called on both branches but adds the
            // extra backgrounds only once.
            addInitialEvents();
            rtl_guide.setVisibility(View.VISIBLE);
            startIconAnimation(true);
            callback = () -> {
                rtl_guide.setVisibility(View.VISIBLE);
            };
        }else {
            rtl_guide.setVisibility(View.GONE);
            addInitialEvents();
            callback = () -> {
                // The home dialog is skipped when every stored record is expired or when there are
                // no records.
                if (!isAllEventsExpired()){
                    UpdateDialogHelper.showHomeDialog(MainActivity.this);
                }
            };
        }
        showHomePopAd(true,callback);

        checkPayOrder();

        setupMessageListener();

        // The ad SDK is set up only once. app.adInitialized stays true afterwards, so later runs
        // of initViews skip this.
        if (!app.adInitialized){
            BFYAdMethod.initAd(app.getInstance(),d_2.a(), false, BFYConfig.getOtherParamsForKey("adJson",""), false);
            app.adInitialized = true;
        }
    }

    /**
     * With true, icon_finger pulses between 100% and 80% scale around its center, taking one
     * second each way and reversing forever. With false, whatever animation icon_finger is running
     * is cleared; the guide click uses this to stop the pulse.
     */
    public void startIconAnimation(boolean isAnimator){
        ScaleAnimation scale = new ScaleAnimation(1f, 0.8f, 1f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(1000);//动画时长1000毫秒
        scale.setFillAfter(true);//动画完成后View保持所设置的属性
        scale.setFillBefore(true);//动画开始之前View保持所设置为属性
        scale.setRepeatMode(Animation.REVERSE);//动画结束后反向
        scale.setRepeatCount(Animation.INFINITE);//无限重复
        if (isAnimator){
            icon_finger.startAnimation(scale);
        }else {
            icon_finger.clearAnimation();
            scale.cancel();
        }
    }

    /**
     * The ad is shown only when remote config allows ads, the app is not in review state and
     * "isPro" is false. The callback fires from the ad's close or completion hooks. When the ad is
     * skipped, the callback fires at once only if isShowReward is true.
     */
    public final void showHomePopAd(boolean isShowReward, RewardCallback callback) {
        if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState() && !PreferenceUtil.getBoolean("isPro",false)) {
            BFYAdMethod.showHomePopAd(this, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson",""),PreferenceUtil.getBoolean("isPro",false),BFYConfig.getOtherParamsForKey("PopAd",""), new HomePopAdCallback() {
                @Override
                public void getPopAdSuccess() {
                }

                @Override
                public void onClickClose() {
                    /**广告关闭调用*/
                    callback.onRewardSuccessShow();
                }

                @Override
                public void onCompleteHomePopAd() {
                    /**广告播放完成调用*/
                    callback.onRewardSuccessShow();

                }

                @Override
                public void onShowHomePopAd() {
                }
            });
        } else {
            if (isShowReward) {
                callback.onRewardSuccessShow();
            }
        }
    }
    /**
     * Blocks the calling thread for ms milliseconds and swallows an interrupt after printing it.
     * The seeding loops call it once per record, so consecutive adds are at least one millisecond
     * apart.
     */
    public final void pause(int ms){
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Seeds 10 background records and 6 font-color records. Only backgrounds 0 and 1 and font
     * color 0 are added with the flag true, and these are also stored as the chosen theme values.
     * For example, i = 1 adds ThemeResource.getBackground(1) with true and writes it to
     * "choose_background_today". Font color 0 is stored for both the life and today screens.
     */
    public final void initDefaultData() {
        for (int i = 0; i < 10; i++) {
            EventRecord.addBackground(mRealm, ThemeResource.getBackground(i), (i == 0 || i == 1));
            if (i == 0) {
                PreferenceUtil.put("choose_background_life",ThemeResource.getBackground(i));
            } else if (i == 1) {
                PreferenceUtil.put("choose_background_today",ThemeResource.getBackground(i));
            }
            pause(1);
        }

        for (int i = 0; i < 6; i++) {
            EventRecord.addFontColor(mRealm, ThemeResource.getFontColor(i), i == 0);
            if (i == 0) {
                PreferenceUtil.put("choose_background_life_font",ThemeResource.getFontColor(i));
                PreferenceUtil.put("choose_background_today_font",ThemeResource.getFontColor(i));
            }
            pause(1);
        }
    }

    public LifeTimeFragment lifeFragment;
    public TodayYearFragment todayYearFragment;
    public SettingFragment settingFragment;
    public FragmentManager fragmentManager;

    public ArrayList<Fragment> fragments;

    /**
     * index must be 0, 1 or 2, because fragments holds three entries. The fragment is added to
     * flt_main the first time it is shown and only shown after that. If index equals currentTab,
     * the same fragment is hidden and shown in one transaction, so it stays visible.
     */
    public final void showTab(int index) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment show = fragments.get(index);
        if (show.isAdded()) {
            ft.hide(fragments.get(currentTab)).show(show);
        } else {
            ft.hide(fragments.get(currentTab)).add(R.id.flt_main, show);
        }
        // commitAllowingStateLoss does not throw if the activity's state has already been saved,
        // so bus events and pay callbacks arriving late can still switch tabs.
        ft.commitAllowingStateLoss();

        // currentTab is updated only after the transaction, because the hide above needs the
        // previous tab.
        currentTab = index;

        // Tabs 0, 1 and 2 send bus codes 8, 9 and 10; any index above 1 sends 10.
        if (index == 0) {
            sendEvent(8);
        } else if (index == 1) {
            sendEvent(9);
        }else {
            sendEvent(10);
        }
        // Each of the first two labels has three looks: _o when selected, _n when the other of
        // tabs 0 and 1 is shown, and _n_two when the settings tab is shown. For example, index 2
        // gives icon_today_life_n_two and color_000000_40 text for both.
        tv_today_life.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(index == 0 ? R.mipmap.icon_today_life_o : index == 1 ? R.mipmap.icon_today_life_n : R.mipmap.icon_today_life_n_two), null, null);
        tv_today_year.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(index == 1 ? R.mipmap.icon_today_year_o : index == 0 ? R.mipmap.icon_today_year_n : R.mipmap.icon_today_year_n_two), null, null);
        tv_today_life.setTextColor(index == 0 ? getResources().getColor(R.color.color_ffffff_100) : index == 1 ? getResources().getColor(R.color.color_ffffff_40) : getResources().getColor(R.color.color_000000_40));
        tv_today_year.setTextColor(index == 1 ? getResources().getColor(R.color.color_ffffff_100) : index == 0 ? getResources().getColor(R.color.color_ffffff_40) : getResources().getColor(R.color.color_000000_40));
        tv_setting.setTextColor(index == 2 ? getResources().getColor(R.color.color_000000_100) : getResources().getColor(R.color.color_ffffff_40));
        tv_setting.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(index == 2 ? R.mipmap.icon_setting_o : R.mipmap.icon_setting_n), null, null);
        // The bar and divider colors change only between tabs 0 and 1 on one side and the settings
        // tab on the other.
        if (index == 0 || index ==1){
            llt_main_tab.setBackgroundColor(getResources().getColor(R.color.color_ffffff_0));
            iv_line.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.color_ffffff_16, null));
        }else {
            llt_main_tab.setBackgroundColor(getResources().getColor(R.color.color_ffffff_100));
            iv_line.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.color_4f3205_10, null));
        }
    }

    // 设置事件监听，包括接收全局消息
    public final void setupMessageListener(){
        // Bus code 6 switches back to the first tab and code 11 hides the red dot; the handler
        // does nothing for any other code.
        setOnEventListener(new OnEventListener() {
            @Override
            public void onEvent(BusEvent busEvent) {
                if (busEvent.getCode() == 6){
                    selectTab(MainActivity.this, 0);
                }else if (busEvent.getCode() == 11){
                    iv_point.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Adds 30 extra backgrounds with the flag false. "is_second_add" is written before the loop
     * starts, so the loop runs on the first call only, whether or not it completes.
     */
    public final void addInitialEvents() {
        if (PreferenceUtil.getBoolean("is_second_add",true)) {
            PreferenceUtil.put("is_second_add",false);
            for (int i = 0; i < 30; i++) {
                EventRecord.addBackground(mRealm, ThemeResource.getExtraBackground(i), false);
                pause(1);
            }
        }
    }

    /**
     * Returns true when every record is expired or there are none. Once one record is not expired,
     * allExpired stays false for the rest of the loop; for example, expired, live, expired gives
     * false.
     */
    public final boolean isAllEventsExpired() {
        boolean allExpired = true;
        Iterable<EventRecord> lifeRecords = EventRecord.getRecords(mRealm);
        for (EventRecord life : lifeRecords) {
            if (allExpired && life.isExpired()) {
                allExpired = true;
            } else {
                allExpired = false;
            }
        }
        return allExpired;
    }

    public final void checkPayOrder() {
        // A successful order check moves the screen to tab 0 through showTab.
        PayUtil.checkOrderForHome(app.getInstance(), this, BFYConfig.getStaticticalAppid(), BFYConfig.getStatisticalAppSecret(), "Countdown_Day_Time_Planning_pro", "倒数日时间规划_VIP", DateUtil.getProPrice(), true,  new PayListener.GetPayResult() {
            @Override
            public void onSuccess() {
                selectTab(MainActivity.this, 0);
            }
        });
    }

    /**
     * This static entry point is what the listeners and callbacks use to reach showTab on this
     * activity.
     */
    public static void selectTab(MainActivity mainActivity, int index) {
        mainActivity.showTab(index);
    }

    public final void setupTabClicks() {
        // rtl_guide is bound as well, so tapping the guide overlay stops the finger pulse and
        // hides it. isFastClick drops rapid repeat taps before the switch is reached.
        bindClickEvents(new int[]{R.id.rtl_guide,R.id.rtl_today_life, R.id.rtl_today_year, R.id.rtl_setting}, new OnItemClickListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onClick(View view) {
                if (isFastClick()) return;
                switch (view.getId()) {
                    case R.id.rtl_today_life:
                        selectTab(MainActivity.this, 0);
                        break;
                    case R.id.rtl_today_year:
                        selectTab(MainActivity.this, 1);
                        break;

                    case R.id.rtl_setting:
                        selectTab(MainActivity.this, 2);
                        break;

                    case R.id.rtl_guide:
                        startIconAnimation(false);
                        rtl_guide.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    /**
     * Fragments already assigned are reused, and the list is returned in tab order: 0 is life, 1
     * is today/year and 2 is settings. showTab indexes this list by tab number.
     */
    public final ArrayList<Fragment> createFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        if (lifeFragment == null) {
            lifeFragment = new LifeTimeFragment();
        }
        if (todayYearFragment == null) {
            todayYearFragment = new TodayYearFragment();
        }
        if (settingFragment == null) {
            settingFragment = new SettingFragment();
        }
        fragments.add(lifeFragment);
        fragments.add(todayYearFragment);
        fragments.add(settingFragment);
        return fragments;
    }

    public final void showDefaultFragment() {
        fragments = createFragments();
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // replace puts the currentTab fragment (0 on a fresh activity) into flt_main. Because of
        // that, showTab finds it already added and only shows it again.
        ft.replace(R.id.flt_main, fragments.get(currentTab));
        ft.commit();
    }

    @Override
    public void onBackPressed() {
        // Two presses less than 1000 ms apart fall through to the default back handling. Otherwise
        // the time of this press is stored, so presses at t=0 and t=800 exit, while presses at t=0
        // and t=1200 only restart the window.
        if (System.currentTimeMillis() - lastBackPressTime < 1000) {
            super.onBackPressed();
        } else {
            lastBackPressTime = System.currentTimeMillis();
            o.a(R.string.toast_exist_app);
        }
    }
}
