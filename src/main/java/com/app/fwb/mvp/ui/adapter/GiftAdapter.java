/*
 * Shows gifts with cover, name and price, and keeps one selected row whose background marks it as
 * checked. Tapping another row moves the selection, refreshes both rows and reports the new row
 * and gift to the listener.
 */
package com.app.fwb.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.p609915198.basemodule.base.BaseAdapter;
import com.p609915198.basemodule.net.response.GiftListResponse;
import com.p609915198.fwb.R;

import java.util.List;

public class GiftAdapter extends BaseAdapter<GiftListResponse, BaseViewHolder> {

    /**
     * Layout position of the selected gift. It starts at 0, so the first row is shown checked
     * before any tap.
     */
    private int position = 0;
    private SelectListner mListner;
    public GiftAdapter(List<GiftListResponse> data) {
        super(R.layout.item_gift, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftListResponse item) {
        ImageView imageView = helper.getView(R.id.iv_gift_ic);
        Glide.with(mContext).load("http://images.example/" + item.getGift_cover()).into(imageView);
        helper.setText(R.id.tv_gift_name, item.getGift_name())
                .setText(R.id.tv_gift_price, item.getGift_price() + "忙豆")
                .setOnClickListener(R.id.ll_gift, view -> {
                    // The old row is notified before the position changes, so it rebinds with the
                    // normal background. Tapping the row that is already selected does nothing and
                    // fires no callback.
                    if (position != helper.getLayoutPosition()) {
                        notifyItemChanged(position);
                        position = helper.getLayoutPosition();
                        notifyItemChanged(helper.getLayoutPosition());
                        if (mListner != null) {
                            mListner.callBack(helper.getLayoutPosition(),item);
                        }
                    }
                });
        // This runs on every bind, so each recycled view picks its background from the current
        // selection rather than keeping an old one.
        if (helper.getLayoutPosition() == position) {
            helper.setBackgroundRes(R.id.ll_gift, R.drawable.shape_gift_checked);
        } else {
            helper.setBackgroundRes(R.id.ll_gift, R.drawable.shape_gift_normal);
        }
    }

    public int getSelectPosition() {
        return position;
    }

    public void setListner(SelectListner mListner){
        this.mListner = mListner;
    }

    public interface SelectListner{
        void callBack(int position,GiftListResponse response);
    }
}
