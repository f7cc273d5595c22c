/*
 * Shows a ranked list of rooms, each row with a rank number, room name, owner name, play count and
 * a cover image loaded through Glide.
 */
package com.app.fwb.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.p609915198.basemodule.base.BaseAdapter;
import com.p609915198.basemodule.net.response.RoomsMoreResponse;
import com.p609915198.fwb.R;

import java.util.List;

public class RoomsMoreAdapter extends BaseAdapter<RoomsMoreResponse, BaseViewHolder> {
    public RoomsMoreAdapter(List<RoomsMoreResponse> data) {
        super(R.layout.item_rooms_more, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomsMoreResponse item) {
        // Rank is layout position plus one, so layout position 0 shows 1 and position 4 shows 5.
        helper.setText(R.id.tv_index, String.valueOf(helper.getLayoutPosition() + 1))
                .setText(R.id.tv_room_name, item.getRoom_name())
                .setText(R.id.tv_user_name, item.getUser_name())
                .setText(R.id.tv_frequency, item.getFrequency());
        ImageView iv = helper.getView(R.id.iv_room_cover);
        Glide.with(mContext).load("http://images.example/" + item.getCover_image()).into(iv);
    }
}
