/*
 * Binds the dialog's captcha view to its mCaptcha field and clears that field again on unbind.
 */
package com.p609915198.fwb.mvp.ui.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luozm.captcha.Captcha;
import com.p609915198.fwb.R;

public class CheckSenMsgDialog_ViewBinding implements Unbinder {
    private CheckSenMsgDialog target;

    @UiThread
    public CheckSenMsgDialog_ViewBinding(CheckSenMsgDialog target) {
        // Searches from the dialog window's decor view, so the dialog content must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckSenMsgDialog_ViewBinding(CheckSenMsgDialog target, View source) {
        this.target = target;

        target.mCaptcha = Utils.findRequiredViewAsType(source, R.id.captCha, "field 'mCaptcha'", Captcha.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckSenMsgDialog target = this.target;
        // target is nulled on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCaptcha = null;
    }
}
