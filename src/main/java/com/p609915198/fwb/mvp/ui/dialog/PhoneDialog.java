/*
 * Shows one button that, after a call-phone permission request, opens the system dialer prefilled
 * with a fixed number and then closes the dialog.
 */
package com.p609915198.fwb.mvp.ui.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;

import com.jakewharton.rxbinding2.view.RxView;
import com.p609915198.basemodule.base.BaseDialog;
import com.p609915198.fwb.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class PhoneDialog extends BaseDialog {
    Button btn;

    public PhoneDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void initData() {
        // Lets a tap outside the dialog dismiss it.
        setCanceledOnTouchOutside(true);
        RxPermissions rxPermissions = new RxPermissions(mActivity);
        // Each click goes through the RxPermissions CALL_PHONE request before reaching the
        // subscriber.
        RxView.clicks(btn).compose(rxPermissions.ensure(Manifest.permission.CALL_PHONE)).subscribe(b -> {
            Intent view = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:12345678901"));
            // The new-task flag lets the intent be started from a context that is not an activity.
            view.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launchActivity(view);
            killMyself();
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_phone;
    }
}
