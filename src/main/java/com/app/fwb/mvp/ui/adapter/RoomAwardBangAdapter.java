package com.app.fwb.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.p609915198.basemodule.base.BaseAdapter;
import com.p609915198.basemodule.net.response.RoomGiftBangResponse;
import com.p609915198.fwb.R;

import java.util.List;

/**
 * 房间打赏榜: one ranked user per row.
 */
public class RoomAwardBangAdapter extends BaseAdapter<RoomGiftBangResponse, BaseViewHolder> {

    public RoomAwardBangAdapter(List<RoomGiftBangResponse> data) {
        super(R.layout.item_bang, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomGiftBangResponse item) {
        Glide.with(mContext).load("http://media.example/" + item.getUser_head()).into((ImageView) helper.getView(R.id.civ_head));
        helper.setText(R.id.tv_position, String.valueOf(helper.getLayoutPosition() + 1))
                .setText(R.id.tv_name, item.getUser_name())
                .setText(R.id.tv_total, item.getTotal());
    }
}
