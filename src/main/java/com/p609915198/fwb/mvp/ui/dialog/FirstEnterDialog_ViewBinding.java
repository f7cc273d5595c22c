/*
 * Looks up the four text views of the first-launch dialog by id and assigns them to its fields,
 * then nulls them on unbind.
 */
package com.p609915198.fwb.mvp.ui.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p609915198.fwb.R;

public class FirstEnterDialog_ViewBinding implements Unbinder {
    private FirstEnterDialog target;

    @UiThread
    public FirstEnterDialog_ViewBinding(FirstEnterDialog target) {
        // Searches from the window's decor view, so the dialog layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FirstEnterDialog_ViewBinding(FirstEnterDialog target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing or of another type, and the field name appears
        // in the message.
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.tgUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tgUserAgreement'", TextView.class);
        target.tvPrivacyAgreement = Utils.findRequiredViewAsType(source, R.id.tv_privacy_agreement, "field 'tvPrivacyAgreement'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FirstEnterDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind fail with IllegalStateException.
        this.target = null;

        target.tvConfirm = null;
        target.tv = null;
        target.tgUserAgreement = null;
        target.tvPrivacyAgreement = null;
    }
}
