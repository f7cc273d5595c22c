/*
 * Renders purchased rooms as list rows, each with a title, a summary and a cover image loaded by
 * Glide. The share and comments views are registered as child click targets, so taps on them go to
 * the adapter's child-click listener rather than the item listener.
 */
package com.app.fwb.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.p609915198.basemodule.base.BaseAdapter;
import com.p609915198.basemodule.net.response.AlreadyBuyResponse;
import com.app.fwb.R;

import java.util.List;

public class AlreadyBuyAdapter extends BaseAdapter<AlreadyBuyResponse, BaseViewHolder> {

    public AlreadyBuyAdapter(List<AlreadyBuyResponse> data) {
        super(R.layout.item_already_buy, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlreadyBuyResponse item) {
        helper.setText(R.id.tv_room_title, item.getRoom_name())
                .setText(R.id.tv_room_sub, item.getRoom_summary())
                .addOnClickListener(R.id.tv_share)
                .addOnClickListener(R.id.tv_comments);
        ImageView img = helper.getView(R.id.iv_cover);
        // The item's cover path is appended to a fixed media host prefix. The default head image
        // is shown until the load finishes.
        Glide.with(mContext).load("http://media.example/" + item.getRoom_cover()).placeholder(R.mipmap.default_headimg).into(img);
    }
}
