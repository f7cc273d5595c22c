/*
 * Holds one downloaded audio item together with the detail of the room it belongs to, its room id
 * and a list position. The data is kept in a Serializable bean with plain getters and setters.
 * Only the three-argument constructor changes its input.
 */
package com.p609915198.fwb.entity.local;

import com.p609915198.basemodule.net.response.Audio;
import com.p609915198.basemodule.net.response.RoomDetailResponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 下载的房间信息
 */
public class MyDownloadEntity implements Serializable {
    private RoomDetailResponse mRoomDetailResponse;
    private Audio mAudio;
    private long roomId;
    /**
     * Not set by either constructor, so it stays 0 until setPosition is called.
     */
    private int position;

    public MyDownloadEntity() {
    }

    /**
     * Keeps the given response by reference, so clearing its replies below also changes the
     * caller's object. A null roomDetailResponse throws NullPointerException on the next line.
     */
    public MyDownloadEntity(long roomId, RoomDetailResponse roomDetailResponse, Audio audio) {
        mRoomDetailResponse = roomDetailResponse;
        // Replaces the room's reply list with an empty one before the entity is stored, so no
        // replies are kept with the download.
        mRoomDetailResponse.setRoom_reply(new ArrayList<>());
        mAudio = audio;
        this.roomId = roomId;
    }

    public RoomDetailResponse getRoomDetailResponse() {
        return mRoomDetailResponse;
    }

    public void setRoomDetailResponse(RoomDetailResponse roomDetailResponse) {
        mRoomDetailResponse = roomDetailResponse;
    }

    public Audio getAudio() {
        return mAudio;
    }

    public void setAudio(Audio audio) {
        mAudio = audio;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
