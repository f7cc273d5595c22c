/*
 * Binds rewards the user gave to albums. Each row shows the album cover, title and summary, with a
 * line built from the reward time and the amount.
 */
package com.app.fwb.mvp.ui.adapter;

import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.p609915198.basemodule.base.BaseAdapter;
import com.p609915198.basemodule.net.response.MyAwardResponse;
import com.p609915198.fwb.R;

import java.util.List;

/**
 * ================================================
 * 描    述：我的打赏
 * ================================================
 */
public class MyRewardAdapter extends BaseAdapter<MyAwardResponse, BaseViewHolder> {
    public MyRewardAdapter(@Nullable List<MyAwardResponse> data) {
        super(R.layout.item_my_reward, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAwardResponse item) {
        ImageView iv = helper.getView(R.id.cv_head);
        Glide.with(mContext).load("http://media.example/" + item.getRoom_cover()).into(iv);

        // No user name is added, because the sentence is in the first person: quantity 10 at time
        // T reads "T 我打赏了该专辑 10元".
        helper.setText(R.id.tv_time, item.getAward_time() + " 我打赏了该专辑 " + item.getAward_quantity() + "元")
                .setText(R.id.tv_title, item.getRoom_name())
                .setText(R.id.tv_content, item.getRoom_summary());

    }


}
