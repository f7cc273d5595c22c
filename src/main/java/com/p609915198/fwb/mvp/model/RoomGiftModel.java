/*
 * Extends BaseModel as the fragment-scoped RoomGiftContract.Model, declaring no members; built
 * through its @Inject no-argument constructor.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.base.BaseModel;
import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.contract.RoomGiftContract;

import javax.inject.Inject;

@FragmentScope
public class RoomGiftModel extends BaseModel implements RoomGiftContract.Model {

    @Inject
    public RoomGiftModel() {
    }

}
