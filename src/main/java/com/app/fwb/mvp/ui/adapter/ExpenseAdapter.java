/*
 * Shows one cash-flow record per row: its detail text, its amount with a currency suffix appended,
 * and its time.
 */
package com.app.fwb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.p609915198.basemodule.base.BaseAdapter;
import com.p609915198.basemodule.net.response.CashFlowHttpResult;
import com.p609915198.fwb.R;

import java.util.List;

public class ExpenseAdapter extends BaseAdapter<CashFlowHttpResult.DataBean, BaseViewHolder> {
    public ExpenseAdapter(List<CashFlowHttpResult.DataBean> data) {
        super(R.layout.item_expense, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashFlowHttpResult.DataBean item) {
        // The amount is concatenated as it is with the suffix, so a cash value of 10 shows as 10
        // followed by the suffix.
        helper.setText(R.id.tv_content, item.getDetail())
                .setText(R.id.tv_money, item.getCash() + "忙豆")
                .setText(R.id.tv_time, item.getAddtime());
    }
}
