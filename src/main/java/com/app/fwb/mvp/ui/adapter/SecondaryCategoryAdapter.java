/*
 * Shows second-level categories in the ranked room row layout, filling only the rank number, the
 * category name and the cover image.
 */
package com.app.fwb.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.p609915198.basemodule.base.BaseAdapter;
import com.p609915198.basemodule.net.response.SecondaryCategoryResponse;
import com.p609915198.fwb.R;

import java.util.List;

public class SecondaryCategoryAdapter extends BaseAdapter<SecondaryCategoryResponse, BaseViewHolder> {
    public SecondaryCategoryAdapter(List<SecondaryCategoryResponse> data) {
        super(R.layout.item_rooms_more, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondaryCategoryResponse item) {
        // Rank is layout position plus one. The user name and frequency views of the shared layout
        // are left as inflated.
        helper.setText(R.id.tv_index, String.valueOf(helper.getLayoutPosition() + 1))
                .setText(R.id.tv_room_name, item.getCategory_secondary_name());
        Glide.with(mContext).load("http://images.example/" + item.getCover_image()).into((ImageView) helper.getView(R.id.iv_room_cover));
    }
}
