/*
 * Binds each download task to a list row. The task's stored string is parsed as JSON into a local
 * download entity, whose audio and optional room details fill the title, cover, host name and
 * length. If a file with the audio's name exists in the download folder, its size becomes a label.
 * The Aria task state picks the status text, icon and progress. Tapping the row resumes a stopped
 * task or stops a running one, then rebinds that row.
 */
package com.app.fwb.mvp.ui.adapter;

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

import java.io.File;
import java.util.List;

public class DownloadAdapter extends BaseAdapter<DownloadEntity, BaseViewHolder> {
    public DownloadAdapter(List<DownloadEntity> data) {
        super(R.layout.item_download, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DownloadEntity item) {
        // The task's extra string is parsed as JSON on every bind. The audio is then read without
        // a null check, so each task is expected to carry it.
        MyDownloadEntity downloadEntity = JSONObject.parseObject(item.getStr(), MyDownloadEntity.class);
        Audio audioDetailBean = downloadEntity.getAudio();
        RoomDetailResponse roomDetailResponse = downloadEntity.getRoomDetailResponse();
        // Room details may be absent; the cover is then cleared and the detail line shows
        // empty.
        ImageView imageView = helper.getView(R.id.iv_head);
        if (roomDetailResponse!=null) {
            Glide.with(mContext).load("http://images.example/" + roomDetailResponse.getRoom_cover()).into(imageView);
        } else {
            // Loading null clears the recycled view, so a row without room details does not keep
            // the cover of the row it was reused from.
            Glide.with(mContext).load((String) null).into(imageView);
        }
        helper.setText(R.id.tv_name, audioDetailBean.getAudio_name())
                .setText(R.id.tv_detail, roomDetailResponse != null ? roomDetailResponse.getUser_name() : "")
                .setText(R.id.tv_time, audioDetailBean.getAudio_length())
                .setText(R.id.tv_delete, "")
                .addOnClickListener(R.id.tv_delete);
        // The local copy is looked up by audio name in the download folder. With no file there,
        // the size label stays at the empty text set just above.
        File file = new File(UrlConstant.DOWNLOAD_AUDIO_ADDRESS, audioDetailBean.getAudio_name());
        if (file.exists()) {
            String fileSize = FileUtils.getSize(file);
            helper.setText(R.id.tv_delete, fileSize);
        }
        // Aria task states: 2 stopped, 4 running
        switch (item.getState()) {
            // States -1, 0, 3, 5 and 6 all show the waiting label with the continue icon. Any
            // state other than these, 2 or 4 leaves the status views as the recycled row last drew
            // them.
            case -1:
            case 0:
            case 3:
            case 5:
            case 6:
                helper.setText(R.id.tv_download_state, "等待下载")
                        .setImageResource(R.id.iv_download_state, R.mipmap.ic_download_continue)
                        .setProgress(R.id.pb_download, item.getPercent());
                break;
            case 2:
                helper.setText(R.id.tv_download_state, "暂停下载")
                        .setImageResource(R.id.iv_download_state, R.mipmap.ic_download_continue)
                        .setProgress(R.id.pb_download, item.getPercent());
                break;
            case 4:
                helper.setText(R.id.tv_download_state, "下载中")
                        .setImageResource(R.id.iv_download_state, R.mipmap.ic_download_pause)
                        .setProgress(R.id.pb_download, item.getPercent());
                break;
            default:
                break;
        }
        // The state is read from the bound item when the tap happens: 2 resumes the task by its
        // id, 4 and 6 stop it, and other states do nothing. notifyItemChanged then rebinds the row
        // so the new state can be drawn.
        helper.itemView.setOnClickListener(view -> {
            switch (item.getState()) {
                case 2:
                    Aria.download(mContext).load(item.getId()).resume();
                    notifyItemChanged(helper.getLayoutPosition());
                    break;
                case 4:
                case 6:
                    Aria.download(mContext).load(item.getId()).stop();
                    notifyItemChanged(helper.getLayoutPosition());
                    break;
                default:
                    break;
            }
        });
    }
}
