/*
 * Binds each download record to one list row by parsing the record's str field as JSON into
 * MyDownloadEntity on every bind. Its audio fills the title and length, and its
 * roomDetailResponse, when present, fills the cover and user name. The delete view is reset to
 * empty text and then shows the size of a local file named after the audio, if that file exists.
 * Clicks on that view go to the adapter's child-click handling.
 */
package com.app.fwb.mvp.ui.activity

import android.widget.ImageView
import com.alibaba.fastjson.JSONObject
import com.arialyy.aria.core.download.DownloadEntity
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.p609915198.basemodule.base.BaseAdapter
import com.p609915198.basemodule.net.UrlConstant
import com.p609915198.fwb.R
import com.p609915198.fwb.entity.local.MyDownloadEntity
import java.io.File

class MyAdapter(data: ArrayList<DownloadEntity>) : BaseAdapter<DownloadEntity, BaseViewHolder>(R.layout
        .item_my_download_colum_detail_my_adapter, data) {

    override fun convert(helper: BaseViewHolder, item: DownloadEntity) {
        val myDownloadEntity = JSONObject.parseObject(item.str, MyDownloadEntity::class.java)
        val audio = myDownloadEntity.audio
        val roomDetailResponse = myDownloadEntity.roomDetailResponse
        // The cover and the room name depend on roomDetailResponse, so both are cleared or left
        // empty when it is null.
        if (roomDetailResponse != null) {
            Glide.with(mContext).load("http://media.example/" + roomDetailResponse.room_cover).into(helper.getView<ImageView>(R.id
                    .iv_my_download_colum_detail_my_adapter))
        } else {
            // Loading null clears a cover left over from the recycled row instead of keeping the
            // previous image.
            Glide.with(mContext).load(null as String?).into(helper.getView<ImageView>(R.id
                    .iv_my_download_colum_detail_my_adapter))
        }
        helper.setText(R.id.tv_my_download_colum_detail_my_adapter_title, audio.audio_name)
                .setText(R.id.tv_my_download_colum_detail_my_adapter_room_name, roomDetailResponse?.user_name)
                .setText(R.id.tv_my_download_colum_detail_my_adapter_time, audio.audio_length)
                .setText(R.id.tv_delete, "")
                .addOnClickListener(R.id.tv_delete)
        // The path is the download directory joined with audio_name, so two audios with the same
        // name map to one file.
        val serverFile = File(UrlConstant.DOWNLOAD_AUDIO_ADDRESS,audio.audio_name)
        if (serverFile.exists()){//设置 根据文件的大小变化而变化
            helper.setText(R.id.tv_delete, FileUtils.getSize(serverFile))
        }

    }
}
