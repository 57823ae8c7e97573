/*
 * Settings tab that shows two strings taken from d_2 and a privacy policy row. The row's red dot
 * shows while the stored "HomeFragment_point" differs from the remote "PrivacyPolicy" parameter.
 * Opening the policy stores the remote value and sends code 11, and every open settings tab hides
 * its dot when it receives code 11.
 */
package com.raldator.lifetimeplanningbureau_android.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.k6ny.viokn.x2y1s.R;

import common.lib.core.base.BaseFragment;
import common.lib.core.base.BaseSwipeBackActivity;
import common.lib.core.util.BusEvent;
import common.lib.core.util.UpdateDialogHelper;

import f.b.a.a.d_2;

/**
 * The settings tab: the app's name and version, and the privacy policy, whose red dot shows while
 * "HomeFragment_point" differs from the remote "PrivacyPolicy" parameter.
 */
public class SettingFragment extends BaseFragment {
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_version)
    public TextView tv_version;
    @BindView(R.id.iv_point)
    public ImageView iv_point;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tv_name.setText(d_2.b());
        tv_version.setText(d_2.d());
        // Both sides default to "0", so when neither value is set they match and the dot stays
        // hidden.
        if (!PreferenceUtil.getString("HomeFragment_point", "0").equals(BFYConfig.getOtherParamsForKey("PrivacyPolicy", "0"))) {
            iv_point.setVisibility(View.VISIBLE);
        }
        addEventListener(new EventListener() {
            @Override
            public void onEvent(BusEvent event) {
                // Any screen that sends 11 hides the dot, including this tab's own tap.
                if (event.getCode() == 11) {
                    iv_point.setVisibility(View.GONE);
                }
            }
        });
        addClickListeners(new int[]{R.id.rtl_privacy}, new ClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                UpdateDialogHelper.bottomDialog(requireActivity(), R.layout.dialog_privacy, true).c();
                // Storing the current remote value makes the next initView find the two values
                // equal, so the dot stays hidden.
                PreferenceUtil.put("HomeFragment_point", BFYConfig.getOtherParamsForKey("PrivacyPolicy", "0"));
                ((BaseSwipeBackActivity) requireActivity()).sendEvent(11);
            }
        });
    }
}
