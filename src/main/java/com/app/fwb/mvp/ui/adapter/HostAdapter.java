/*
 * Renders labelled sections of anchors. Each row sets its title, registers the more button as a
 * child click, and fills a nested three-column grid with a fresh inner adapter built from the
 * row's data. Taps on an anchor in the grid go to the callback set through setCallBack. That
 * callback is read when the tap happens, so it may be set after binding.
 */
package com.app.fwb.mvp.ui.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.p609915198.basemodule.base.BaseAdapter;
import com.p609915198.basemodule.net.response.AnchorListResponse;
import com.p609915198.fwb.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class HostAdapter extends BaseAdapter<AnchorListResponse, BaseViewHolder> {
    public HostAdapter(List<AnchorListResponse> data) {
        super(R.layout.item_works, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorListResponse item) {
        helper.setText(R.id.tv_title, item.getLabel()).addOnClickListener(R.id.ll_more);
        RecyclerView recyclerView = helper.getView(R.id.rv);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 3);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Nested scrolling is turned off so the inner grid does not take scroll gestures from the
        // outer list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        // A new inner adapter is built on every bind, so a recycled row always shows the current
        // section's anchors.
        BaseQuickAdapter bookAdapter = new BaseQuickAdapter<AnchorListResponse.DataBean, BaseViewHolder>(R.layout.item_hot_center_1, item.getData()) {

            @Override
            protected void convert(BaseViewHolder helper, AnchorListResponse.DataBean item) {
                helper.setText(R.id.tv_name, item.getUser_name());
                ImageView imageView = helper.getView(R.id.iv_head);
                Glide.with(mContext).load("http://images.example/" + item.getUser_head()).into(imageView);
                LinearLayout linearLayout = helper.getView(R.id.ll);
                linearLayout.setOnClickListener(view -> {
                    if (mCallBack!=null){
                        mCallBack.clickListener(item);
                    }
                });
            }

            @Override
            protected BaseViewHolder createBaseViewHolder(View view) {
                // Each inflated item view is passed to AutoUtils before its holder is made, so the
                // item is scaled by that library's rules.
                AutoUtils.auto(view);
                return super.createBaseViewHolder(view);
            }
        };
        recyclerView.setAdapter(bookAdapter);
    }

    /**
     * Shared by every inner grid; it stays null until setCallBack is called, and taps are ignored
     * while it is null.
     */
    private CallBack mCallBack;

    public void setCallBack(CallBack mCallBack){
        this.mCallBack = mCallBack;
    }

    public interface CallBack{
        void clickListener(AnchorListResponse.DataBean dataBean);
    }
}
