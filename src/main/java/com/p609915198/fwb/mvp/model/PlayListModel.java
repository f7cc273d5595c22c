/*
 * Requests one page of the audio list for a room through the injected Api. audioList turns its
 * arguments into a request map and returns the Api's Observable as is. The Api field is set by
 * PlayListModel_MembersInjector after construction, so it must not be used in the constructor.
 */
package com.p609915198.fwb.mvp.model;

import android.text.TextUtils;

import com.p609915198.basemodule.base.BaseModel;
import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.basemodule.net.Api;
import com.p609915198.basemodule.net.response.Audio;
import com.p609915198.fwb.mvp.contract.PlayListContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class PlayListModel extends BaseModel implements PlayListContract.Model {

    @Inject
    Api mApi;

    @Inject
    public PlayListModel() {
    }


    @Override
    public Observable<List<Audio>> audioList(int page, int pageSize, String roomId, String userId) {
        Map<String, Object> map = new HashMap<>();
        // The keys are lowercase, so pageSize is sent as pagesize; a call with page 2, pageSize 20
        // and roomId r yields page=2, pagesize=20, room_id=r.
        map.put("page", page);
        map.put("pagesize", pageSize);
        map.put("room_id", roomId);
        // TextUtils.isEmpty is true for null and for an empty string, so in both cases user_id is
        // left out and the map has just three entries.
        if (!TextUtils.isEmpty(userId)) {
            map.put("user_id", userId);
        }
        return mApi.audioList(map);
    }

}
