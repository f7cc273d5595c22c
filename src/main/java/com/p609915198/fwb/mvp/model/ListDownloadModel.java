/*
 * Activity-scoped model for ListDownloadContract; it has only an injectable empty constructor and
 * inherits everything else from BaseModel.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.base.BaseModel;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.ListDownloadContract;

import javax.inject.Inject;

@ActivityScope
public class ListDownloadModel extends BaseModel implements ListDownloadContract.Model {

    @Inject
    public ListDownloadModel() {
    }
}
