/*
 * Models one entry of a sectioned room list: either a header row with a title and a label id, or a
 * content row wrapping one room.
 */
package com.app.fwb.mvp.ui.adapter;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.p609915198.basemodule.net.response.RoomsMoreResponse;

public class QualitySection extends SectionEntity<RoomsMoreResponse> {
    /**
     * Set only by the header constructor, so content rows leave it null.
     */
    public String labelId;

    public QualitySection(boolean isHeader, String header, String labelId) {
        super(isHeader, header);
        this.labelId = labelId;
    }

    public QualitySection(RoomsMoreResponse roomsMoreResponse) {
        super(roomsMoreResponse);
    }
}
