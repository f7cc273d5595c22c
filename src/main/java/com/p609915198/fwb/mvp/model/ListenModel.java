/*
 * Fragment-scoped model for ListenContract with an empty injectable constructor and no members of
 * its own.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.base.BaseModel;
import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.contract.ListenContract;

import javax.inject.Inject;

@FragmentScope
public class ListenModel extends BaseModel implements ListenContract.Model {

    @Inject
    public ListenModel() {
    }
}
