/*
 * Activity-scoped model for the bind-phone contract that declares no members; Dagger constructs it
 * via the injectable no-argument constructor.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.base.BaseModel;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.BindPhoneContract;

import javax.inject.Inject;

@ActivityScope
public class BindPhoneModel extends BaseModel implements BindPhoneContract.Model {
    @Inject
    public BindPhoneModel() {
    }
}
