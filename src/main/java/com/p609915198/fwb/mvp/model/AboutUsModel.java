/*
 * Activity-scoped model for the about-us contract that adds no members of its own; its injectable
 * no-argument constructor lets Dagger build it with nothing to supply.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.base.BaseModel;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.AboutUsContract;

import javax.inject.Inject;

@ActivityScope
public class AboutUsModel extends BaseModel implements AboutUsContract.Model {
    @Inject
    public AboutUsModel() {
    }
}
