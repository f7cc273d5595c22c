/*
 * Binds each downloaded album (RoomDetailResponse) into an item_my_download_colum row. Glide loads
 * the cover, and the row shows the title, the author, the episode count and a download-size string
 * taken from a list kept in step with the data.
 */
package com.app.fwb.mvp.ui.adapter;

import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.p609915198.basemodule.base.BaseAdapter;
import com.p609915198.basemodule.net.response.RoomDetailResponse;
import com.p609915198.fwb.R;

import java.util.List;

/**
 * ================================================
 * 描    述：我的下载
 * ================================================
 */
public class MyDownloadColumAdapter extends BaseAdapter<RoomDetailResponse, BaseViewHolder> {
    /**
     * Holds the size strings kept in step with the data: the row at adapter position i shows entry
     * i, so this list must be at least as long as the data.
     */
    private List<String> fileSizes;

    public MyDownloadColumAdapter(@Nullable List<RoomDetailResponse> data, List<String> sizes) {
        super(R.layout.item_my_download_colum, data);
        this.fileSizes = sizes;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomDetailResponse item) {
        ImageView iv = helper.getView(R.id.cv_head);

        Glide.with(mContext).load("http://media.example/" + item.getRoom_cover()).into(iv);
        helper
                .setText(R.id.tv_title, item.getRoom_name())      //专辑标题
                .setText(R.id.tv_author, item.getUser_name())                //专辑作者
                .setText(R.id.tv_num, "共下载：" + fileSizes.get(helper.getAdapterPosition()));       //下载大小
        // tv_all_num is made visible on every bind before its text is set; for example, an
        // audio_sum of 12 shows 共12集.
        helper.setVisible(R.id.tv_all_num, true).setText(R.id.tv_all_num, "共" + item.getAudio_sum() + "集");

    }
}
