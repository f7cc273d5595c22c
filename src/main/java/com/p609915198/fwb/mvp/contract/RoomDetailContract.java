/*
 * Declares a room detail view contract with an empty model. The view supplies a header view, its
 * RecyclerView, the room id and the room detail, takes the RoomDetailAdapter, and can be asked to
 * refresh its data.
 */
package com.p609915198.fwb.mvp.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.p609915198.basemodule.base.IModel;
import com.p609915198.basemodule.base.IView;
import com.p609915198.basemodule.net.response.RoomDetailResponse;
import com.app.fwb.mvp.ui.adapter.RoomDetailAdapter;

public interface RoomDetailContract {
    interface Model extends IModel {

    }

    interface View extends IView {
        /**
         * android.view.View is spelled out because the enclosing interface's name View would
         * otherwise resolve to itself.
         */
        android.view.View providerHeader();
        void freshData();

        RecyclerView getRV();

        void setAdapter(RoomDetailAdapter mAdapter);

        String getRoomId();

        RoomDetailResponse getRoomDetail();

    }
}
