/*
 * Model for RadioContract with no members of its own; FragmentScope allows one shared instance per
 * fragment component.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.base.BaseModel;
import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.contract.RadioContract;

import javax.inject.Inject;

@FragmentScope
public class RadioModel extends BaseModel implements RadioContract.Model {


    @Inject
    public RadioModel() {
    }


}
