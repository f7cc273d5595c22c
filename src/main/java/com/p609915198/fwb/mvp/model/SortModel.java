/*
 * Extends BaseModel as the activity-scoped SortContract.Model, adding no members; built through
 * its @Inject no-argument constructor.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.base.BaseModel;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.SortContract;

import javax.inject.Inject;

@ActivityScope
public class SortModel extends BaseModel implements SortContract.Model {

    @Inject
    public SortModel() {
    }

}
