// Stand-in for the maker's SDK methods: ad/review state, update check and score-or-share prompt from remote parameters.
package com.raldator.zh.bafenyilib;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.Enum;

public class BFYMethod {
    public interface UpdateTypeListener {
        void onResult(Enum.ShowUpdateType type);
    }

    public interface ActiveWindowListener {
        void onResult(Enum.ShowActiveWindowType type);
    }

    public static boolean isShowAdState() {
        return "1".equals(BFYConfig.getOtherParamsForKey("showAd", "0"));
    }

    public static boolean isReviewState() {
        return "1".equals(BFYConfig.getOtherParamsForKey("review", "0"));
    }

    public static void getUpdateType(boolean showDialog, boolean debug, UpdateTypeListener listener) {
        if (Integer.parseInt(BFYConfig.getOtherParamsForKey("versionCode", "0")) > f.b.a.a.d_2.c()) {
            listener.onResult("1".equals(BFYConfig.getOtherParamsForKey("forceUpdate", "0"))
                    ? Enum.ShowUpdateType.ShowUpdateTypeForceUpdate : Enum.ShowUpdateType.ShowUpdateTypeUpdate);
        } else {
            listener.onResult(Enum.ShowUpdateType.ShowUpdateTypeNone);
        }
    }

    public static void showScoreOrShare(Activity activity, Fragment fragment, ActiveWindowListener listener) {
        String w = BFYConfig.getOtherParamsForKey("activeWindow", "");
        if ("score".equals(w)) {
            listener.onResult(Enum.ShowActiveWindowType.ShowActiveWindowTypeScore);
        } else if ("share".equals(w)) {
            listener.onResult(Enum.ShowActiveWindowType.ShowActiveWindowTypeShare);
        }
    }
}
