/*
 * Binds the user's subscribed albums into item_my_subscribe rows. Each row sets the title,
 * summary, author and last-update text, then Glide loads the cover image.
 */
package com.app.fwb.mvp.ui.adapter;

import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.p609915198.basemodule.base.BaseAdapter;
import com.p609915198.basemodule.net.response.MySubscribeResponse;
import com.p609915198.fwb.R;

import java.util.List;

/**
 * ================================================
 * 描    述：我的订阅
 * ================================================
 */
public class MySubscribeAdapter extends BaseAdapter<MySubscribeResponse, BaseViewHolder> {
    public MySubscribeAdapter(@Nullable List<MySubscribeResponse> data) {
        super(R.layout.item_my_subscribe, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MySubscribeResponse item) {
        helper
                .setText(R.id.tv_title, item.getRoom_name())      //专辑标题
                .setText(R.id.tv_content, item.getRoom_summary())                //专辑简介
                .setText(R.id.tv_author, item.getUser_name())              //专辑作者
                .setText(R.id.tv_time, item.getLast_update());

        ImageView iv = helper.getView(R.id.cv_head);
        Glide.with(mContext).load("http://media.example/" + item.getRoom_cover()).into(iv);
    }
}
