/*
 * Looks up the dialog's single button from its view tree, by default the window's decor view, and
 * nulls it again in unbind, which throws if called a second time.
 */
package com.p609915198.fwb.mvp.ui.dialog;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p609915198.fwb.R;

public class PhoneDialog_ViewBinding implements Unbinder {
    private PhoneDialog target;

    public PhoneDialog_ViewBinding(PhoneDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public PhoneDialog_ViewBinding(PhoneDialog target, View source) {
        this.target = target;

        // Throws if no view has this id or the view is not a Button.
        target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
    }

    @Override
    public void unbind() {
        PhoneDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn = null;
    }
}
