/*
 * Binds six views of the gift dialog into its fields and nulls them again on unbind. The views are
 * the gift list, a count display with add and remove icons, a text view and the charge label.
 */
package com.p609915198.fwb.mvp.ui.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p609915198.fwb.R;

public class GiftDialog_ViewBinding implements Unbinder {
    private GiftDialog target;

    /**
     * Only the constructor with an explicit root view is offered, so the caller must pass the view
     * that holds these ids.
     */
    @UiThread
    public GiftDialog_ViewBinding(GiftDialog target, View source) {
        this.target = target;

        target.rvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'rvGift'", RecyclerView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.ivRemove = Utils.findRequiredViewAsType(source, R.id.iv_remove, "field 'ivRemove'", ImageView.class);
        target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target and then nulling it means a repeated unbind throws instead of clearing
        // the fields twice.
        GiftDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvGift = null;
        target.tv1 = null;
        target.ivAdd = null;
        target.tvNum = null;
        target.ivRemove = null;
        target.tvCharge = null;
    }
}
