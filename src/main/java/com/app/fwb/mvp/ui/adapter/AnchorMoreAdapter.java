/*
 * Shows anchors as list rows with name, summary and avatar. A tap on the subscribe view is routed
 * to the adapter's child-click listener, leaving the handling to the owner.
 */
package com.app.fwb.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.p609915198.basemodule.base.BaseAdapter;
import com.p609915198.basemodule.net.response.AnchorMoreResponse;
import com.app.fwb.R;

import java.util.List;

public class AnchorMoreAdapter extends BaseAdapter<AnchorMoreResponse, BaseViewHolder> {

    public AnchorMoreAdapter(List<AnchorMoreResponse> data) {
        super(R.layout.item_anchor_more, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorMoreResponse item) {
        helper.setText(R.id.tv_name, item.getUser_name())
                .setText(R.id.tv_user_summary, item.getUser_summary())
                .addOnClickListener(R.id.tv_subscribe);
        ImageView img = helper.getView(R.id.iv_anchor_avatar);
        // The avatar is loaded from the fixed media host prefix plus the user's head image path.
        Glide.with(mContext).load("http://media.example/" + item.getUser_head()).into(img);
    }
}
