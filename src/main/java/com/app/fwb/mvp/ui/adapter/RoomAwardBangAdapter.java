package com.app.fwb.mvp.ui.adapter;

import com.p609915198.basemodule.net.response.RoomGiftBangResponse;

import java.util.List;

/**
 * 房间打赏榜: one ranked user per row, as the gift ranking shows them.
 */
public class RoomAwardBangAdapter extends RoomGiftBangAdapter {

    public RoomAwardBangAdapter(List<RoomGiftBangResponse> data) {
        super(data);
    }
}
