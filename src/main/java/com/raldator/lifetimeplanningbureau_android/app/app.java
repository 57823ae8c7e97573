/*
 * Runs the process-wide startup setup once, when Android creates the Application. It stores itself
 * in a static field, configures l_2 with a built o.a, and sets up BFYConfig. It then records the
 * start time and initializes the ad, Bugly crash reporting and Umeng SDKs, in that order.
 */
package com.raldator.lifetimeplanningbureau_android.app;

import android.app.Application;
import android.content.Context;

import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.lky.toucheffectsmodule.types.TouchEffectsWholeType;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;

import common.lib.core.util.DateUtil;
import common.lib.core.util.RecordConfig;
import f.b.a.a.d_2;
import f.k.a.b;

import g.b.l_2;
import g.b.o;

import java.text.SimpleDateFormat;
import java.util.Date;

// 在Application中进行初始化
public class app extends Application {
    /**
     * Assigned only in onCreate, so getInstance returns null if it is called before the
     * Application has been created.
     */
    public static app instance;
    static {
        // The static initializer runs once, when the class is loaded, before any instance exists.
        b.b(TouchEffectsWholeType.SCALE).a("ALL").a(TouchEffectsWholeType.NONE);

    }

    public static app getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
    public static boolean adInitialized;
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // 初始化并设置默认配置
        l_2.b(this);
        // The builder gets 0L and a new RecordConfig before it is built, so the built value passed
        // to l_2.b carries both settings.
        o.a builder = new o.a();
        builder.a(0L);
        builder.a(new RecordConfig());
        l_2.b(builder.a());//构造完成后传入
        String appKey = d_2.a();
        String appName = d_2.b();
        String appId = "YOUR_BFY_APP_ID";
        String appSecret = "YOUR_BFY_APP_SECRET";
        BFYConfig.init(appKey,appName, appId, appSecret, d_2.d(), String.valueOf(d_2.c()),"oppo",this);
        // the life tab's timer counts from this start
        PreferenceUtil.put("turn_on_time", new SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(new Date()));
        // The ad key is the app key with "_android" appended: for example, "abc" gives
        // "abc_android".
        BFYAdMethod.initAd(this,d_2.a() + "_" + "android",true, DateUtil.isDebug(),false);


        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        // 友盟预初始化
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", null);

    }
}
