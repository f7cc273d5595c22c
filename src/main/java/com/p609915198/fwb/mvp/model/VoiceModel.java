/*
 * Supplies VoiceContract.Model with no members of its own, relying wholly on what BaseModel
 * provides.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.base.BaseModel;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.VoiceContract;

import javax.inject.Inject;

@ActivityScope
public class VoiceModel extends BaseModel implements VoiceContract.Model {
    @Inject
    public VoiceModel() {
    }
}
