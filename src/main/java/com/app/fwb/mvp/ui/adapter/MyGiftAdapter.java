/*
 * Binds gifts the user sent. Glide loads the recipient's avatar and the gift image, and two text
 * lines are filled from the gift record.
 */
package com.app.fwb.mvp.ui.adapter;

import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.p609915198.basemodule.base.BaseAdapter;
import com.p609915198.basemodule.net.response.MyGiftResponse;
import com.p609915198.fwb.R;

import java.util.List;

/**
 * ================================================
 * 描    述：我送出的礼物
 * ================================================
 */
public class MyGiftAdapter extends BaseAdapter<MyGiftResponse, BaseViewHolder> {
    public MyGiftAdapter(@Nullable List<MyGiftResponse> data) {
        super(R.layout.item_my_gift, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyGiftResponse item) {

        Glide.with(mContext).load("http://media.example/" + item.getUser_head()).into((ImageView) helper.getView(R.id.civ_head));
        Glide.with(mContext).load("http://media.example/" + item.getGift_cover()).into((ImageView) helper.getView(R.id.civ_room_cover));
        // tv_1 joins the recipient and the gift into one sentence: user A and gift G give 我给A送了G.
        // tv_2 shows the audio name.
        helper.setText(R.id.tv_1, "我给" + item.getUser_name() + "送了" + item.getGift_name())
                .setText(R.id.tv_2, item.getAudio_name());
    }
}
