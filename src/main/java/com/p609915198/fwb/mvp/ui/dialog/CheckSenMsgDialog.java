/*
 * Dialog holding a captcha view bound into mCaptcha; initData configures it and listens for
 * results. A successful check tells the optional CallBack registered through setCallBack. A
 * failure only returns a status message with the running fail count.
 */
package com.p609915198.fwb.mvp.ui.dialog;

import android.content.Context;
import androidx.annotation.NonNull;

import butterknife.BindView;

import com.luozm.captcha.Captcha;
import com.p609915198.basemodule.base.BaseDialog;
import com.p609915198.fwb.R;

public class CheckSenMsgDialog extends BaseDialog {
    private CallBack mCallBack;
    @BindView(R.id.captCha)
    Captcha mCaptcha;

    public CheckSenMsgDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }


    @Override
    protected void initData() {
        // The failure limit is set very high, so onMaxFailed is reached only after 10000 failed
        // tries.
        mCaptcha.setMaxFailedCount(10000);
        mCaptcha.setMode(2);
        mCaptcha.setCaptchaListener(new Captcha.CaptchaListener() {
            @Override
            public String onAccess(long time) {
                // The callback may be unset, so success is passed on only when one was registered.
                // The returned message includes the elapsed time in milliseconds.
                if (mCallBack != null) {
                    mCallBack.onAccess();
                }
                return "验证通过,耗时" + time + "毫秒";
            }

            @Override
            public String onFailed(int failCount) {

                return "验证失败,已失败" + failCount + "次";
            }

            @Override
            public String onMaxFailed() {
                return "验证失败,帐号已封锁";
            }
        });
    }

    /**
     * 设置CallBack
     */
    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_msg_check;
    }

    /**
     * CallBack接口
     */
    public interface CallBack {
        void onAccess();
    }
}
