/*
 * Binds gifts received on the user's works. Each row shows the sender's avatar, the gift image,
 * and the room and chapter that received the gift.
 */
package com.app.fwb.mvp.ui.adapter;

import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.p609915198.basemodule.base.BaseAdapter;
import com.p609915198.basemodule.net.response.MyReceiveGiftResponse;
import com.p609915198.fwb.R;

import java.util.List;

/**
 * ================================================
 * 描    述：我收到的礼物
 * ================================================
 */
public class MyRewardGiftAdapter extends BaseAdapter<MyReceiveGiftResponse, BaseViewHolder> {
    public MyRewardGiftAdapter(@Nullable List<MyReceiveGiftResponse> data) {
        // Reuses item_my_gift with MyGiftAdapter, so both fill civ_head, civ_room_cover, tv_1 and
        // tv_2 in that layout.
        super(R.layout.item_my_gift, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyReceiveGiftResponse item) {

        Glide.with(mContext).load("http://media.example/" + item.getUser_head()).into((ImageView) helper.getView(R.id.civ_head));
        Glide.with(mContext).load("http://media.example/" + item.getGift_cover()).into((ImageView) helper.getView(R.id.civ_room_cover));
        // tv_2 names the room and the chapter: room R with an audio_set of 3 reads R第3章.
        helper.setText(R.id.tv_1, item.getUser_name() + " 给你的作品送了" + item.getGift_name())
                .setText(R.id.tv_2, item.getRoom_name() + "第" + item.getAudio_set() + "章");
    }
}
