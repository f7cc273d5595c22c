/*
 * Model for RechargeContract that adds nothing to BaseModel; ActivityScope ties it to an
 * activity-level component.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.base.BaseModel;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.RechargeContract;

import javax.inject.Inject;

@ActivityScope
public class RechargeModel extends BaseModel implements RechargeContract.Model {


    @Inject
    public RechargeModel() {
    }


}
