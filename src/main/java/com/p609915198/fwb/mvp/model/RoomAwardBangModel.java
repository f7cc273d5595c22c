/*
 * Extends BaseModel as the fragment-scoped RoomAwardBangContract.Model, with no members of its
 * own; built through its @Inject no-argument constructor.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.base.BaseModel;
import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.contract.RoomAwardBangContract;

import javax.inject.Inject;

@FragmentScope
public class RoomAwardBangModel extends BaseModel implements RoomAwardBangContract.Model {

    @Inject
    public RoomAwardBangModel() {
    }

}
