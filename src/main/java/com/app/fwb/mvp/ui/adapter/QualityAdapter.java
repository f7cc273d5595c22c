/*
 * Builds a section list: each RoomsListResponse row shows a label, a "more" button and a nested
 * RecyclerView of its rooms. The row at adapter position 1 lays its rooms out in a three-column
 * grid, and every other row uses a vertical list. The nested QualityItemAdapter takes its cell
 * layout from the row's layout position. Room cells pass taps to the callback given to
 * setClickListener, which the inner class reads from the enclosing instance.
 */
package com.app.fwb.mvp.ui.adapter;

import androidx.annotation.Nullable;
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

/**
 * ================================================
 * 描    述：精品适配器
 * ================================================
 */
public class QualityAdapter extends BaseAdapter<RoomsListResponse, BaseViewHolder> {
    private HotAdapter.CallBack mCallBack;

    public QualityAdapter(@Nullable List<RoomsListResponse> data) {
        super(R.layout.item_works, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomsListResponse item) {
        // ll_more is a child click, so the host's item-child click listener handles the "more"
        // action for each section.
        helper.setText(R.id.tv_title, item.getLabel()).addOnClickListener(R.id.ll_more);
        RecyclerView rv = helper.getView(R.id.rv_1);
        LinearLayoutManager manager;
        // The grid choice uses the adapter position, while createAdapter below is given the layout
        // position.
        if (1 == helper.getAdapterPosition()) {
            manager = new GridLayoutManager(mContext, 3);
        } else {
            manager = new LinearLayoutManager(mContext);
        }
        rv.setFocusableInTouchMode(false);
        rv.requestFocus();

        rv.setLayoutManager(manager);
        // The position passed is the layout position minus one, so layout position 1 maps to 0 and
        // gets item_hot_center_1, and every other row gets item_hot_center_2. A new inner adapter
        // is built on every bind.
        BaseQuickAdapter adapter = createAdapter(item.getData(), helper.getLayoutPosition()-1);
        rv.setAdapter(adapter);

    }

    public BaseQuickAdapter createAdapter(List<RoomsListResponse.DataBean> data, int position) {
        BaseQuickAdapter adapter;
        if (0 == position) {
            adapter = new QualityItemAdapter(R.layout.item_hot_center_1, data);
        } else {
            adapter = new QualityItemAdapter(R.layout.item_hot_center_2, data);
        }
        return adapter;
    }

    public void setClickListener(HotAdapter.CallBack callBack) {
        mCallBack = callBack;
    }

    public interface CallBack {
        void clickListener(RoomsListResponse.DataBean data);
    }

    /**
     * An inner class rather than a static one, so each cell's listener can reach the enclosing
     * adapter's mCallBack.
     */
    public class QualityItemAdapter extends BaseAdapter<RoomsListResponse.DataBean, BaseViewHolder> {


        public QualityItemAdapter(int layoutResId, @Nullable List<RoomsListResponse.DataBean> data) {
            super(layoutResId, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, RoomsListResponse.DataBean item) {
            helper.setText(R.id.tv_title, item.getRoom_name());

            // Author and frequency are set only when the cell layout has both tv_author and
            // tv_num; a layout missing either shows only the title and the cover.
            if (null != helper.getView(R.id.tv_author) && null != helper.getView(R.id.tv_num)) {
                helper.setText(R.id.tv_author, item.getUser_name()).setText(R.id.tv_num, item.getFrequency());
            }
            ImageView iv = helper.getView(R.id.cv_head);

            Glide.with(mContext).load("http://media.example/" + item.getCover_image()).into(iv);
            LinearLayout llRoom = helper.getView(R.id.ll);
            // mCallBack is read when the cell is clicked, not when it is bound, so a callback set
            // after binding still receives the tap; with none set, the tap does nothing.
            llRoom.setOnClickListener(v -> {
                if (null != mCallBack) {
                    mCallBack.clickListener(item);
                }
            });
        }
    }
}
