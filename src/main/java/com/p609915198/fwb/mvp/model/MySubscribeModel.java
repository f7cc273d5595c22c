/*
 * Model for MySubscribeContract with no behavior beyond BaseModel; ActivityScope lets an
 * activity-level component share a single instance.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.base.BaseModel;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.MySubscribeContract;

import javax.inject.Inject;

@ActivityScope
public class MySubscribeModel extends BaseModel implements MySubscribeContract.Model {


    @Inject
    public MySubscribeModel() {
    }


}
