/*
 * Declares the contract for a paged audio list tied to a room. The model fetches audio, and the
 * view supplies its Activity, RecyclerView, room detail and room id, and receives the list
 * adapter.
 */
package com.p609915198.fwb.mvp.contract;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;

import com.p609915198.basemodule.base.IModel;
import com.p609915198.basemodule.base.IView;
import com.p609915198.basemodule.net.response.Audio;
import com.p609915198.basemodule.net.response.RoomDetailResponse;
import com.app.fwb.mvp.ui.adapter.PlayListAdapter;

import io.reactivex.Observable;

import java.util.List;

public interface PlayListContract {
    interface Model extends IModel {
        /**
         * Emits one page of Audio for the given page number, page size, room id and room type.
         */
        Observable<List<Audio>> audioList(int page, int pageSize, String roomId, String roomType);
    }

    interface View extends IView {
        Activity getActivityImpl();

        RecyclerView getRV();

        RoomDetailResponse getRoomDetailResponse();

        String getRoomId();
        void setAdapter(PlayListAdapter adapter);
    }
}
