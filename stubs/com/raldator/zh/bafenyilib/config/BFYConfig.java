// Stand-in for the maker's config SDK: keeps the init values; remote parameters come from "bfy.*" system properties.
package com.raldator.zh.bafenyilib.config;

import android.app.Application;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;

public class BFYConfig {
    public static String appId;
    public static String appSecret;

    public static void init(String appKey, String appName, String appId, String appSecret, String versionName, String versionCode, String channel, Application application) {
        BFYConfig.appId = appId;
        BFYConfig.appSecret = appSecret;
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
