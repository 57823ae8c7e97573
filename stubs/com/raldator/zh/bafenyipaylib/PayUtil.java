// Stand-in for the maker's billing SDK: finds no paid order.
package com.raldator.zh.bafenyipaylib;

import android.app.Activity;
import android.app.Application;

public class PayUtil {
    public static void checkOrderForHome(Application application, Activity activity, String appId, String appSecret, String productId, String productName, String price, boolean isHome, PayListener.GetPayResult listener) {
        // No paid order is found, so onSuccess is never called.
    }
}
