// Stand-in for the maker's config SDK: keeps the init values; remote parameters come from "bfy.*" system properties.
package com.raldator.zh.bafenyilib.config;

import android.app.Application;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;

public class BFYConfig {
    public static String appKey, appName, appId, appSecret, versionName, versionCode, channel;
    public static Application application;

    public static void init(String appKey, String appName, String appId, String appSecret, String versionName, String versionCode, String channel, Application application) {
        BFYConfig.appKey = appKey;
        BFYConfig.appName = appName;
        BFYConfig.appId = appId;
        BFYConfig.appSecret = appSecret;
        BFYConfig.versionName = versionName;
        BFYConfig.versionCode = versionCode;
        BFYConfig.channel = channel;
        BFYConfig.application = application;
        PreferenceUtil.context = application;
    }

    public static String getOtherParamsForKey(String key, String def) {
        return System.getProperty("bfy." + key, def);
    }

    public static String getAdServer() {
        return getOtherParamsForKey("adServer", "");
    }

    public static String getStaticticalAppid() {
        return appId;
    }

    public static String getStatisticalAppSecret() {
        return appSecret;
    }
}
