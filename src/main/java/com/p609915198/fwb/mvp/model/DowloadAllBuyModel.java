/*
 * An activity-scoped model for the download-all-bought contract that only inherits from BaseModel;
 * the injector creates it through the empty constructor.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.base.BaseModel;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.DowloadAllBuyContract;

import javax.inject.Inject;

@ActivityScope
public class DowloadAllBuyModel extends BaseModel implements DowloadAllBuyContract.Model {

    @Inject
    public DowloadAllBuyModel() {
    }

}
