/*
 * Sends a user-name change for the current user. setName builds a request map and passes it to the
 * injected Api's changeUserInfo, returning that Observable unchanged.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.base.BaseModel;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.basemodule.net.Api;
import com.p609915198.basemodule.net.HttpResult;
import com.p609915198.fwb.app.AppConfig;
import com.p609915198.fwb.mvp.contract.NameContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class NameModel extends BaseModel implements NameContract.Model {

    /**
     * Filled by NameModel_MembersInjector after construction, so it is unset inside the
     * constructor.
     */
    @Inject
    Api mApi;

    @Inject
    public NameModel() {
    }


    @Override
    public Observable<HttpResult> setName(String name) {
        Map<String, Object> map = new HashMap<>();
        // The id is sent as an Integer object built from AppConfig.getUserId(), while the name
        // goes in exactly as passed, null included.
        map.put("user_id", Integer.valueOf(AppConfig.getUserId()) );
        map.put("name", name );
        return mApi.changeUserInfo(map);
    }
}
