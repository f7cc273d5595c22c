/*
 * Shows search results as rows with room name, user name, a labelled play count and a cover image
 * fetched by Glide from the image host prefix.
 */
package com.app.fwb.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.p609915198.basemodule.base.BaseAdapter;
import com.p609915198.basemodule.net.response.SearchResponse;
import com.p609915198.fwb.R;

import java.util.List;

public class SearchAdapter extends BaseAdapter<SearchResponse, BaseViewHolder> {
    public SearchAdapter(List<SearchResponse> data) {
        super(R.layout.item_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResponse item) {
        helper.setText(R.id.tv_1, item.getRoom_name())
                .setText(R.id.tv_2, item.getUser_name())
                .setText(R.id.tv_3, "播放量：" + item.getFrequency());
        ImageView iv = helper.getView(R.id.iv_room_cover);
        Glide.with(mContext).load("http://images.example/" + item.getCover_image()).into(iv);
    }
}
