/*
 * Renders a vertical feed of recommendation groups. Each row shows a title, a more button and a
 * nested list of rooms. For each group, convert picks a layout manager and an inner
 * RecommendItemAdapter built by createAdapter, so groups can differ in grid shape and item layout.
 * Taps on a room card go to the one CallBack set through setClickListener. Taps on the more area
 * go through the outer adapter's child click listener.
 */
package com.app.fwb.mvp.ui.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.p609915198.basemodule.base.BaseAdapter;
import com.p609915198.basemodule.net.response.RoomsListResponse;
import com.p609915198.fwb.R;

import java.util.List;

public class RecommendAdapter extends BaseAdapter<RoomsListResponse, BaseViewHolder> {

    /**
     * Shared by all inner adapters and read at click time, so a listener set after binding still
     * receives later taps.
     */
    private CallBack mCallBack;

    public RecommendAdapter(List<RoomsListResponse> data) {
        super(R.layout.item_recommend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomsListResponse item) {
        helper.setText(R.id.tv_title, item.getLabel())
                .addOnClickListener(R.id.ll_more);
        RecyclerView recyclerView = helper.getView(R.id.rv);
        RecyclerView.LayoutManager layoutManager;
        // Only the row at adapter position 1 gets a three-column grid; every other row lists its
        // rooms in a single vertical column.
        if (1 == helper.getAdapterPosition()) {
            layoutManager = new GridLayoutManager(mContext, 3);
        } else {
            layoutManager = new LinearLayoutManager(mContext);
        }
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        recyclerView.setLayoutManager(layoutManager);
        // The inner layout is chosen by layout position minus one: layout position 1 maps to case
        // 0 and the first hot-center layout, and every other position gets the second.
        recyclerView.setAdapter(createAdapter(item.getData(), helper.getLayoutPosition() - 1));

    }

    public BaseQuickAdapter createAdapter(List<RoomsListResponse.DataBean> data, int position) {
        switch (position) {
            case 0:
                return new RecommendItemAdapter(R.layout.item_hot_center_1, data);
            case 1:
                return new RecommendItemAdapter(R.layout.item_hot_center_2, data);
            default:
                return new RecommendItemAdapter(R.layout.item_hot_center_2, data);
        }
    }

    public class RecommendItemAdapter extends BaseAdapter<RoomsListResponse.DataBean, BaseViewHolder> {

        public RecommendItemAdapter(int layoutResId, List<RoomsListResponse.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RoomsListResponse.DataBean item) {
            helper.setText(R.id.tv_room_name, item.getRoom_name());
            // Filled only when the inflated layout has both views, since the two inner item
            // layouts may differ.
            if (helper.getView(R.id.tv_user_name) != null && helper.getView(R.id.tv_frequency) != null) {
                helper.setText(R.id.tv_user_name, item.getUser_name())
                        .setText(R.id.tv_frequency, item.getFrequency());
            }

            ImageView iv = helper.getView(R.id.iv_room_cover);
            Glide.with(mContext).load("http://images.example/" + item.getCover_image()).into(iv);
            helper.getView(R.id.ll).setOnClickListener(v -> {
                if (mCallBack != null) {
                    mCallBack.clickListener(item);
                }
            });
        }
    }

    public interface CallBack {
        void clickListener(RoomsListResponse.DataBean item);
    }

    public void setClickListener(CallBack callBack) {
        mCallBack = callBack;
    }
}
