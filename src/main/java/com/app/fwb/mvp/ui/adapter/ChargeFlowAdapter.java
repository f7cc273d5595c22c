/*
 * Shows cash flow entries as rows, binding each item's detail text, amount and time straight into
 * TextViews.
 */
package com.app.fwb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.p609915198.basemodule.base.BaseAdapter;
import com.p609915198.basemodule.net.response.CashFlowHttpResult;
import com.app.fwb.R;

import java.util.List;

public class ChargeFlowAdapter extends BaseAdapter<CashFlowHttpResult.DataBean, BaseViewHolder> {

    public ChargeFlowAdapter(List<CashFlowHttpResult.DataBean> data) {
        super(R.layout.item_charge_flow, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashFlowHttpResult.DataBean item) {
        helper.setText(R.id.tv_content, item.getDetail())
                .setText(R.id.tv_money, item.getCash()+"忙豆")
                .setText(R.id.tv_time, item.getAddtime())
        ;

    }
}
