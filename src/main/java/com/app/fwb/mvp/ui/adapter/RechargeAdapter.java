/*
 * Lists recharge amounts as rows, one per integer. Each row shows the amount in yuan and the
 * matching bean count, computed from a rate in the charge settings.
 */
package com.app.fwb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.p609915198.basemodule.base.BaseAdapter;
import com.p609915198.basemodule.net.response.ChargeSetHttpResult;
import com.p609915198.fwb.R;

import java.util.List;

public class RechargeAdapter extends BaseAdapter<Integer, BaseViewHolder> {

    private ChargeSetHttpResult mChargeSetHttpResult;

    public RechargeAdapter(List<Integer> data, ChargeSetHttpResult chargeSetHttpResult) {
        super(R.layout.item_recharge, data);
        mChargeSetHttpResult = chargeSetHttpResult;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // The bean count is the rate times the amount, so a rate of 10 and an item of 5 show 5元
        // and 50忙豆.
        helper.setText(R.id.tv_money, item + "元")
                .setText(R.id.tv_mangdou, (mChargeSetHttpResult.getData().getValue() * item) + "忙豆");
    }
}
