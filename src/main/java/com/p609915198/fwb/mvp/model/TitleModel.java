/*
 * Supplies TitleContract.Model with no members of its own, relying wholly on what BaseModel
 * provides.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.base.BaseModel;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.TitleContract;

import javax.inject.Inject;

@ActivityScope
public class TitleModel extends BaseModel implements TitleContract.Model {
    @Inject
    public TitleModel() {
    }
}
