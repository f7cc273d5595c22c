package com.p609915198.fwb.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.p609915198.fwb.common.AppSetting
import com.p609915198.fwb.common.MessageEvent
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * WeChat Pay hands its result to 包名.wxapi.WXPayEntryActivity. A paid result posts event 8, on
 * which MoneyActivity refreshes the balance; the activity has no view and finishes at once.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, AppSetting.APP_ID)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        // errCode 0 is paid; -1 failed and -2 cancelled by the user.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == 0) {
            EventBus.getDefault().post(MessageEvent(8))
        }
        finish()
    }
}
