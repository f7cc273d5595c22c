/*
 * Model for MyWalletContract that adds nothing to BaseModel; ActivityScope binds it to an
 * activity-level component.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.base.BaseModel;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.fwb.mvp.contract.MyWalletContract;

import javax.inject.Inject;

@ActivityScope
public class MyWalletModel extends BaseModel implements MyWalletContract.Model {


    @Inject
    public MyWalletModel() {
    }


}
