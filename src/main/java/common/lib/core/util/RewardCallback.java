/*
 * A one-method listener a caller implements to hear that a reward showed successfully.
 */
package common.lib.core.util;

public interface RewardCallback {
    void onRewardSuccessShow();
}
