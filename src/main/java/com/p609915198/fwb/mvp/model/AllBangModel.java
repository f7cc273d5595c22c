/*
 * Fragment-scoped model for the AllBang contract with no fields or methods; Dagger builds it
 * through its injectable empty constructor.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.base.BaseModel;
import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.contract.AllBangContract;

import javax.inject.Inject;

@FragmentScope
public class AllBangModel extends BaseModel implements AllBangContract.Model {
    @Inject
    public AllBangModel() {
    }
}
