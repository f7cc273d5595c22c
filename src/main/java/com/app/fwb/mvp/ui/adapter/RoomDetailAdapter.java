/*
 * Shows a list of replies. Each row has the poster's avatar, loaded by Glide from a fixed image
 * host prefix plus the relative path, with the poster's name and the reply text.
 */
package com.app.fwb.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.p609915198.basemodule.base.BaseAdapter;
import com.p609915198.basemodule.net.response.ReplyListResponse;
import com.p609915198.fwb.R;

import java.util.List;

public class RoomDetailAdapter extends BaseAdapter<ReplyListResponse, BaseViewHolder> {
    public RoomDetailAdapter(List<ReplyListResponse> data) {
        super(R.layout.item_room_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplyListResponse item) {
        // The head path from the item is appended to the host prefix as it is, with no separator
        // added.
        Glide.with(mContext).load("http://images.example/" + item.getUser_head()).into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.getUser_name())
                .setText(R.id.tv_content, item.getPost_content());
    }
}
