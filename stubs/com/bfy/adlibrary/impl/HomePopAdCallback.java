// Stand-in for the ad service's home pop-up ad callback.
package com.bfy.adlibrary.impl;

public interface HomePopAdCallback {
    void getPopAdSuccess();

    void onClickClose();

    void onCompleteHomePopAd();

    void onShowHomePopAd();
}
