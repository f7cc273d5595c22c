/*
 * Binds six text views of a PlayBuyDialog (show, series, money, buy-now, bulk-buy and hint) from
 * its view tree and nulls them again in unbind. No click listeners are attached here, only field
 * references. Each lookup is required, so a layout missing any of these ids throws during binding.
 */
package com.p609915198.fwb.mvp.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p609915198.fwb.R;

public class PlayBuyDialog_ViewBinding implements Unbinder {
    private PlayBuyDialog target;

    /**
     * Searches from the window's decor view, so the dialog's content must be set before this runs.
     */
    public PlayBuyDialog_ViewBinding(PlayBuyDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public PlayBuyDialog_ViewBinding(PlayBuyDialog target, View source) {
        this.target = target;

        target.mTvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'mTvShow'", TextView.class);
        target.mTvSeries = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'mTvSeries'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mTvBuyNow = Utils.findRequiredViewAsType(source, R.id.tv_buy_now, "field 'mTvBuyNow'", TextView.class);
        target.mTvBulkBuy = Utils.findRequiredViewAsType(source, R.id.tv_bulk_buy, "field 'mTvBulkBuy'", TextView.class);
        // The hint field is bound to the id title, not an id named after the field.
        target.mTvHint = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvHint'", TextView.class);
    }

    @Override
    public void unbind() {
        PlayBuyDialog target = this.target;
        // Clearing target first means a second unbind throws instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvShow = null;
        target.mTvSeries = null;
        target.mTvMoney = null;
        target.mTvBuyNow = null;
        target.mTvBulkBuy = null;
        target.mTvHint = null;
    }
}
