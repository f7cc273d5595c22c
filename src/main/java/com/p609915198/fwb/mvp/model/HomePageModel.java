/*
 * A fragment-scoped model for the home page contract that only inherits BaseModel; the injector
 * creates it with the no-argument constructor.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.base.BaseModel;
import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.contract.HomePageContract;

import javax.inject.Inject;

@FragmentScope
public class HomePageModel extends BaseModel implements HomePageContract.Model {

    @Inject
    public HomePageModel() {
    }

}
