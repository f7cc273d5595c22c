/*
 * Runtime exception that carries a server HttpResult and uses the result's message as its own
 * text.
 */
package com.p609915198.basemodule.net;

import com.blankj.utilcode.util.SPUtils;
import com.p609915198.fwb.app.events.LoginEvent;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 服务器返回数据的时候，发生的异常
 */

public class ApiException extends RuntimeException {
    private HttpResult mHttpResult;

    public ApiException(HttpResult result) {
        // Building the message has a side effect. For code 208, the stored userId and token are
        // blanked and a LoginEvent is posted, all during construction and before the exception is
        // thrown.
        this(getApiExceptionMessage(result));
        mHttpResult = result;
    }

    public ApiException(String msg) {
        super(msg);
    }


    public HttpResult getHttpResult() {
        return mHttpResult;
    }

    private static String getApiExceptionMessage(HttpResult result) {
        if (result.getCode() == 208) {
            // 当返回的是token过期时清除登录信息并发送登录事件
            SPUtils.getInstance().put("userId", "");
            SPUtils.getInstance().put("token", "");
            EventBus.getDefault().post(new LoginEvent());
        }
        return result.getMsg();
    }
}
