/*
 * Binds Aria download tasks, one row per DownloadEntity, for the audio of one album. Each task's
 * extra string is parsed as JSON into a MyDownloadEntity, and its audio and room details fill the
 * title, author, duration and cover. The task's state code picks the label, icon and click action.
 * Codes 0, 2, 3, 5, 6 and -1 resume the task by id, code 4 stops it, and code 1 or any other code
 * shows a completed, full progress bar. When the saved audio file is found on disk, its size
 * replaces the delete text.
 */
package com.app.fwb.mvp.ui.adapter;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.p609915198.basemodule.base.BaseAdapter;
import com.p609915198.basemodule.net.UrlConstant;
import com.p609915198.basemodule.net.response.Audio;
import com.p609915198.basemodule.net.response.RoomDetailResponse;
import com.p609915198.fwb.R;
import com.p609915198.fwb.entity.local.MyDownloadEntity;
import com.p609915198.fwb.utils.DownloadUtil;

import java.io.File;
import java.util.List;

/**
 * ================================================
 * 描    述：专辑详情
 * ================================================
 */
public class MyDownloadColumDetailAdapter extends BaseAdapter<DownloadEntity, BaseViewHolder> {
    public MyDownloadColumDetailAdapter(@Nullable List<DownloadEntity> data) {
        super(R.layout.item_my_download_colum_detail, data);
        // The adapter passes itself to DownloadUtil.register as soon as it is built, before any
        // row is bound.
        DownloadUtil.register(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, DownloadEntity item) {
        // The string is parsed again on every bind; it must hold JSON with both an audio object
        // and a room-detail object, since both are read below without null checks.
        MyDownloadEntity downloadEntity = JSONObject.parseObject(item.getStr(), MyDownloadEntity.class);
        Audio audioResponse = downloadEntity.getAudio();
        RoomDetailResponse response = downloadEntity.getRoomDetailResponse();
        ImageView iv = helper.getView(R.id.cv_head);


        Glide.with(mContext).load("http://media.example/" + response.getRoom_cover()).into(iv);
        // tv_delete is registered as a child click, so deletion is handled by the item-child click
        // listener set on this adapter, not here.
        helper
                .setText(R.id.tv_title, audioResponse.getAudio_name())                 //音频标题
                .setText(R.id.tv_author, response.getUser_name())                //专辑作者
                .setText(R.id.tv_num, audioResponse.getAudio_length())              //音频时长
                .addOnClickListener(R.id.tv_delete);

        // The saved file is looked up by audio name in the download folder; only when it exists
        // does its size text replace the tv_delete label.
        File f = new File(UrlConstant.DOWNLOAD_AUDIO_ADDRESS, audioResponse.getAudio_name());
        if (f.exists()) {
            helper.setText(R.id.tv_delete, FileUtils.getSize(f));
        }
        // 状态码取自 Aria 的下载任务
        switch (item.getState()) {
            // Each of these codes shows the resume action; the lambda captures this row's item, so
            // a click resumes that task by its id.
            case 0:
            case 2:
            case 3:
            case 6:
            case -1:
            case 5:
                helper.setText(R.id.tv_download_state, "暂停下载")
                        .setImageResource(R.id.iv_download_state, R.mipmap.ic_download_continue)
                        .setOnClickListener(R.id.tv_download_state, v -> {
                            Aria.download(mContext).load(item.getId()).resume();
                        });
                break;
            // 设置下载中的状态
            case 4:
                // Only code 4 shows the pause icon, and a click stops the task with this row's id.
                helper.setText(R.id.tv_download_state, "下载中")
                        .setImageResource(R.id.iv_download_state, R.mipmap.ic_download_pause)
                        .setOnClickListener(R.id.tv_download_state, v -> {
                            Aria.download(mContext).load(item.getId()).stop();
                        });
                break;
            // 设置下载完成的状态
            case 1:
            // Unknown states fall through to the completed display, and this branch clears the click
            // listener on the state text.
            default:
                helper.setText(R.id.tv_download_state, "下载完成")
                        .setProgress(R.id.pb_download, 100)
                        .setImageResource(R.id.iv_download_state, R.mipmap.ic_download_continue)
                        .setOnClickListener(R.id.tv_download_state, (View.OnClickListener) null);
                break;
        }
    }


}
