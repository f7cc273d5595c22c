/*
 * Lists an anchor's classic works. Each row shows the room name, uses the author's user name as
 * the subtitle, and shows the view count and a cover image fetched by Glide. No child click
 * targets are registered.
 */
package com.app.fwb.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.p609915198.basemodule.base.BaseAdapter;
import com.p609915198.basemodule.net.response.AnchorDetailResponse;
import com.app.fwb.R;

import java.util.List;

public class AnchorDetailAdapter extends BaseAdapter<AnchorDetailResponse.ClassicsWorksBean, BaseViewHolder> {

    public AnchorDetailAdapter(List<AnchorDetailResponse.ClassicsWorksBean> data) {
        super(R.layout.item_activity_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorDetailResponse.ClassicsWorksBean item) {
        helper.setText(R.id.tv_room_title, item.getRoom_name())
                .setText(R.id.tv_room_sub, item.getUser_name())
                .setText(R.id.tv_plays_number, item.getRoom_views());
        ImageView img = helper.getView(R.id.iv_cover);
        // The cover URL is a fixed media host prefix plus the item's cover path. Unlike the
        // purchased list, no placeholder is set, so the view stays as it is until the image loads.
        Glide.with(mContext).load("http://media.example/" + item.getRoom_cover())
                .into(img);
    }
}
