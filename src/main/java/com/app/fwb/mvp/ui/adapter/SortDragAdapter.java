/*
 * Backs a drag-to-reorder list of downloads. Each DownloadEntity holds a JSON string, which
 * convert parses into a MyDownloadEntity. From that it reads the audio, for the name and length,
 * and the room details, for the cover and owner name. Taps on the delete label go to the adapter's
 * child click listener.
 */
package com.app.fwb.mvp.ui.adapter;

import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.arialyy.aria.core.download.DownloadEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.p609915198.basemodule.net.response.Audio;
import com.p609915198.basemodule.net.response.RoomDetailResponse;
import com.p609915198.fwb.R;
import com.p609915198.fwb.entity.local.MyDownloadEntity;

import java.util.List;

public class SortDragAdapter extends BaseItemDraggableAdapter<DownloadEntity, BaseViewHolder> {
    public SortDragAdapter(List<DownloadEntity> data) {
        super(R.layout.item_sort_drag, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, DownloadEntity download) {
        // The entity is rebuilt from JSON on every bind, so the stored string must hold both the
        // audio and the room detail parts.
        MyDownloadEntity entity = JSONObject.parseObject(download.getStr(), MyDownloadEntity.class);
        Audio audio = entity.getAudio();
        RoomDetailResponse roomDetailResponse = entity.getRoomDetailResponse();
        ImageView iv = viewHolder.getView(R.id.iv_room_cover);
        Glide.with(mContext).load("http://images.example/" + roomDetailResponse.getRoom_cover()).into(iv);

        viewHolder.setText(R.id.tv_room_name, audio.getAudio_name())
                .setText(R.id.tv_user_name, roomDetailResponse.getUser_name())
                .setText(R.id.tv_frequency, audio.getAudio_length())
                .addOnClickListener(R.id.tv_delete);
    }
}
