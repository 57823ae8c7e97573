// Stand-in for the maker's billing listener.
package com.raldator.zh.bafenyipaylib;

public interface PayListener {
    interface GetPayResult {
        void onSuccess();
    }
}
