/*
 * Activity-scoped model for MyDownloadContract; it has only an injectable empty constructor and
 * takes everything else from BaseModel.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.base.BaseModel;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.MyDownloadContract;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   :我的下载Model
 * </pre>
 */
@ActivityScope
public class MyDownloadModel extends BaseModel implements MyDownloadContract.Model {

    @Inject
    public MyDownloadModel() {
    }
}
