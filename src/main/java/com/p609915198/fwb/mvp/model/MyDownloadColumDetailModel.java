/*
 * Activity-scoped model for MyDownloadColumDetailContract; it declares nothing beyond an
 * injectable empty constructor and inherits the rest from BaseModel.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.base.BaseModel;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.MyDownloadColumDetailContract;

import javax.inject.Inject;

@ActivityScope
public class MyDownloadColumDetailModel extends BaseModel implements MyDownloadColumDetailContract.Model {

    @Inject
    public MyDownloadColumDetailModel() {
    }
}
