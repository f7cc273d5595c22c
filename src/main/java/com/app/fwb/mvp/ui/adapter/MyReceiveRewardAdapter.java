/*
 * Binds rewards the user received. Each row shows the album cover, title and summary, plus one
 * line that combines the time, the giver and the amount.
 */
package com.app.fwb.mvp.ui.adapter;

import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.p609915198.basemodule.base.BaseAdapter;
import com.p609915198.basemodule.net.response.MyReceiveAwardResponse;
import com.p609915198.fwb.R;

import java.util.List;

/**
 * ================================================
 * 描    述：我收到的打赏
 * ================================================
 */
public class MyReceiveRewardAdapter extends BaseAdapter<MyReceiveAwardResponse, BaseViewHolder> {
    public MyReceiveRewardAdapter(@Nullable List<MyReceiveAwardResponse> data) {
        // Shares item_my_reward with MyRewardAdapter, so both fill the same cv_head, tv_time,
        // tv_title and tv_content views.
        super(R.layout.item_my_reward, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyReceiveAwardResponse item) {

        Glide.with(mContext).load("http://media.example/" + item.getRoom_cover()).into((ImageView) helper.getView(R.id.cv_head));
        // The line is the time, a space, the user name, the fixed phrase, then the quantity and 元:
        // time T, user U and quantity 5 give "T U 打赏了我该章节5元".
        helper.setText(R.id.tv_time, item.getAward_time() + " " + item.getUser_name() + " 打赏了我该章节" + item.getAward_quantity() + "元")
                .setText(R.id.tv_title, item.getRoom_name())
                .setText(R.id.tv_content, item.getRoom_summary());
    }
}
