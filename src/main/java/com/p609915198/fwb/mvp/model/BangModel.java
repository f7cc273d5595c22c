/*
 * Activity-scoped model with no behaviour of its own, created by Dagger through its injectable
 * empty constructor.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.base.BaseModel;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.BangContract;

import javax.inject.Inject;

@ActivityScope
public class BangModel extends BaseModel implements BangContract.Model {
    @Inject
    public BangModel() {
    }
}
