/*
 * A fragment-scoped model for the host ranking contract that adds nothing to BaseModel; it is
 * created through its injectable empty constructor.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.base.BaseModel;
import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.contract.HostBangContract;

import javax.inject.Inject;

@FragmentScope
public class HostBangModel extends BaseModel implements HostBangContract.Model {

    @Inject
    public HostBangModel() {
    }

}
