/*
 * Activity-scoped account binding model that Dagger builds through its no-argument constructor; it
 * declares no members beyond BaseModel.
 */
package com.p609915198.fwb.mvp.model

import com.p609915198.basemodule.base.BaseModel
import com.p609915198.basemodule.di.scope.ActivityScope
import com.p609915198.fwb.mvp.contract.AccountBindContract
import javax.inject.Inject

@ActivityScope
class AccountBindModel  @Inject constructor(): BaseModel(), AccountBindContract.Model {

}
