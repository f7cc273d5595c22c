/*
 * Model for PlayBuyContract that adds nothing to BaseModel; DialogScope lets a dialog-scoped
 * component keep one instance.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.base.BaseModel;
import com.p609915198.basemodule.di.scope.DialogScope;
import com.p609915198.fwb.mvp.contract.PlayBuyContract;

import javax.inject.Inject;

@DialogScope
public class PlayBuyModel extends BaseModel implements PlayBuyContract.Model {


    @Inject
    public PlayBuyModel() {
    }


}
