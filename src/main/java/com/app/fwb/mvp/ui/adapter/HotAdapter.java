/*
 * Renders labelled sections of rooms, each with a nested list whose look depends on the row.
 * createAdapter picks the item layout from the row's layout position minus one. HotItemAdapter
 * binds the rooms and forwards taps to the callback set through setClickListener.
 */
package com.app.fwb.mvp.ui.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.p609915198.basemodule.base.BaseAdapter;
import com.p609915198.basemodule.net.response.RoomsListResponse;
import com.p609915198.fwb.R;

import java.util.List;

public class HotAdapter extends BaseAdapter<RoomsListResponse, BaseViewHolder> {
    public HotAdapter(List<RoomsListResponse> data) {
        super(R.layout.item_works, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomsListResponse item) {
        helper.setText(R.id.tv_title, item.getLabel()).addOnClickListener(R.id.ll_more);
        RecyclerView recyclerView = helper.getView(R.id.rv);
        LinearLayoutManager linearLayoutManager;
        // GridLayoutManager extends LinearLayoutManager, so one variable can hold either. The row
        // at adapter position 1 gets a three-column grid; every other row gets a vertical list.
        if (1 == helper.getAdapterPosition()) {
            linearLayoutManager = new GridLayoutManager(mContext, 3);
        } else {
            linearLayoutManager = new LinearLayoutManager(mContext);
        }
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        recyclerView.setLayoutManager(linearLayoutManager);
        // The offset maps layout position 1 to 0, which creates item_hot_center_1; every other row
        // gets item_hot_center_2.
        recyclerView.setAdapter(createAdapter(item.getData(), helper.getLayoutPosition() - 1));
    }

    public class HotItemAdapter extends BaseAdapter<RoomsListResponse.DataBean, BaseViewHolder> {
        public HotItemAdapter(int layoutResId, List<RoomsListResponse.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RoomsListResponse.DataBean item) {
            helper.setText(R.id.tv_name, item.getRoom_name());
            // Detail and time are set only when the inflated layout has both views, so one adapter
            // class serves both item layouts.
            if (helper.getView(R.id.tv_detail) != null && helper.getView(R.id.tv_time) != null) {
                helper.setText(R.id.tv_detail, item.getUser_name())
                        .setText(R.id.tv_time, item.getFrequency());
            }
            ImageView imageView = helper.getView(R.id.iv_head);
            Glide.with(mContext).load("http://images.example/" + item.getCover_image()).into(imageView);
            LinearLayout linearLayout = helper.getView(R.id.ll);
            linearLayout.setOnClickListener(view -> {
                if (mCallBack != null) {
                    mCallBack.clickListener(item);
                }
            });
        }
    }

    public BaseQuickAdapter createAdapter(List<RoomsListResponse.DataBean> data, int position) {
        if (position == 0) {
            return new HotItemAdapter(R.layout.item_hot_center_1, data);
        } else {
            return new HotItemAdapter(R.layout.item_hot_center_2, data);
        }
    }

    /**
     * Read when each tap happens, so it may be set after binding; taps are ignored while it is
     * null.
     */
    private CallBack mCallBack;

    public void setClickListener(CallBack callBack) {
        this.mCallBack = callBack;
    }

    public interface CallBack {
        void clickListener(RoomsListResponse.DataBean dataBean);
    }
}
