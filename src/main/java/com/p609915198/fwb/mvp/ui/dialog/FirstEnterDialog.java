/*
 * First-launch dialog that links to the user and privacy agreement screens and, on confirm,
 * records that the first launch is done. Views are bound into its fields before initData wires
 * their click listeners. The confirm button dismisses the dialog and calls the Callback set
 * through setCallback.
 */
package com.p609915198.fwb.mvp.ui.dialog;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;

import com.p609915198.basemodule.base.BaseDialog;
import com.p609915198.fwb.R;
import com.p609915198.fwb.app.AppConfig;
import com.app.fwb.mvp.ui.activity.PrivacyAgreementActivity;
import com.app.fwb.mvp.ui.activity.UserAgreementActivity;

public class FirstEnterDialog extends BaseDialog {
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_user_agreement)
    TextView tgUserAgreement;
    @BindView(R.id.tv_privacy_agreement)
    TextView tvPrivacyAgreement;
    private Callback callback;

    public FirstEnterDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }


    @Override
    protected void initData() {
        tvConfirm.setOnClickListener(v -> {
            // The first-enter flag is cleared before dismissing. setCallback must run before
            // confirm is tapped, since callback is called with no check.
            AppConfig.getInstance().setFirstEnter(false);
            dismiss();
            callback.confirmCallback();
        });

        // Both agreement links start their screens from the inherited mActivity.
        tgUserAgreement.setOnClickListener(v -> mActivity.startActivity(new Intent(mActivity, UserAgreementActivity.class)));
        tvPrivacyAgreement.setOnClickListener(v -> mActivity.startActivity(new Intent(mActivity, PrivacyAgreementActivity.class)));
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_first_enter;
    }


    public interface Callback {
        void confirmCallback();
    }
}
