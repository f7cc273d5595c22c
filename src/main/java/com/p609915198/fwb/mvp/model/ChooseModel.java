/*
 * Activity-scoped model for the choose contract with no members; its empty constructor is the
 * injection point Dagger uses.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.base.BaseModel;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.ChooseContract;

import javax.inject.Inject;

@ActivityScope
public class ChooseModel extends BaseModel implements ChooseContract.Model {
    @Inject
    public ChooseModel() {
    }
}
