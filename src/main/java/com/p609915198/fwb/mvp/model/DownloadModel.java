/*
 * A fragment-scoped model that implements DiscoverContract.Model and adds nothing to BaseModel;
 * the injector builds it through its no-argument constructor.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.base.BaseModel;
import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.contract.DiscoverContract;

import javax.inject.Inject;

@FragmentScope
public class DownloadModel extends BaseModel implements DiscoverContract.Model {

    @Inject
    public DownloadModel() {
    }

}
