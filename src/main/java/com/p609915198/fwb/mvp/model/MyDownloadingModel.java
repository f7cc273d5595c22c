/*
 * Fragment-scoped model for MyDownloadingContract that declares only an injectable empty
 * constructor.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.base.BaseModel;
import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.contract.MyDownloadingContract;

import javax.inject.Inject;

@FragmentScope
public class MyDownloadingModel extends BaseModel implements MyDownloadingContract.Model {

    @Inject
    public MyDownloadingModel() {
    }
}
