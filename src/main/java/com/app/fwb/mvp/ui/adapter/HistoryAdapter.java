/*
 * Binds one play-history record per row: room name, host name and cover from the nested room
 * details, time text and a played-percentage label.
 */
package com.app.fwb.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.p609915198.basemodule.base.BaseAdapter;
import com.p609915198.basemodule.net.response.RecordSearchResponse;
import com.p609915198.fwb.R;

import java.util.List;

public class HistoryAdapter extends BaseAdapter<RecordSearchResponse, BaseViewHolder> {
    public HistoryAdapter(List<RecordSearchResponse> data) {
        super(R.layout.item_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordSearchResponse item) {
        // Null items are left unbound. For non-null items the nested room details are read without
        // a check, so each record must carry them.
        if (item != null) {
            helper.setText(R.id.tv_name, item.getRoom_name())
                    .setText(R.id.tv_detail, item.getRoom_detail().getUser_name())
                    .setText(R.id.tv_time, item.getAddtime_str())
                    .setText(R.id.tv_num, "已播%" + item.getPercent());
            ImageView imageView = helper.getView(R.id.iv_head);
            Glide.with(mContext).load("http://images.example/" + item.getRoom_detail().getRoom_cover()).into(imageView);
        }
    }
}
