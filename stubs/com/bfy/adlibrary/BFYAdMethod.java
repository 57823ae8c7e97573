// Stand-in for the ad service: shows no real ad, only reports the callbacks.
package com.bfy.adlibrary;

import android.app.Activity;
import android.app.Application;

import com.bfy.adlibrary.impl.HomePopAdCallback;

public class BFYAdMethod {
    public static void initAd(Application application, String appKey, boolean isShow, boolean debug, boolean isTest) {
    }

    public static void initAd(Application application, String appKey, boolean isShow, String adJson, boolean isTest) {
    }

    public static void showHomePopAd(Activity activity, String adServer, String adJson, boolean isPro, String popAd, HomePopAdCallback callback) {
        callback.getPopAdSuccess();
        callback.onShowHomePopAd();
        callback.onClickClose();
    }

    public static void showRewardVideoAd(Activity activity, Runnable onReward) {
        onReward.run();
    }
}
