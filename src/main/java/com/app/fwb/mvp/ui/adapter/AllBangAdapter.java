/*
 * Fills each item_bang row from one ranked user: an avatar that Glide loads from a fixed media
 * host plus the user's head path, then the 1-based rank, the name and the total.
 */
package com.app.fwb.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.p609915198.basemodule.base.BaseAdapter;
import com.p609915198.basemodule.net.response.BangResponse;
import com.p609915198.fwb.R;

import java.util.List;

/**
 * 综合榜: one ranked user per row.
 */
public class AllBangAdapter extends BaseAdapter<BangResponse.DataBean.NormalBean, BaseViewHolder> {

    public AllBangAdapter(List<BangResponse.DataBean.NormalBean> data) {
        super(R.layout.item_bang, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BangResponse.DataBean.NormalBean item) {
        Glide.with(mContext).load("http://media.example/" + item.getUser_head()).into((ImageView) helper.getView(R.id.civ_head));
        // The rank comes from the row's layout position, not from the data, so the list must
        // arrive sorted; position 0 shows "1".
        helper.setText(R.id.tv_position, String.valueOf(helper.getLayoutPosition() + 1))
                .setText(R.id.tv_name, item.getUser_name())
                .setText(R.id.tv_total, item.getTotal());
    }
}
