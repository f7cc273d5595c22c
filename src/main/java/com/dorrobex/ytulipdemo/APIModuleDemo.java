/*
 * Bridges a JavaScript page to native Android features by turning headset button presses, a
 * one-button alert and activity results into JSON replies on module contexts. On construction the
 * module hooks its headset listener into the HeadSetUtil singleton. JavaScript then calls
 * addHeadphoneTickListener to park its context in the shared PhoneLine singleton, and each later
 * single, double or triple press is reported through that parked context. Alert and activity
 * replies instead answer the context that asked, once.
 */
package com.dorrobex.ytulipdemo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Vibrator;
import android.util.Log;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONException;
import org.json.JSONObject;

public class APIModuleDemo extends UZModule {
    /**
     * Request code matched in onActivityResult; only results returned under this code reach
     * mJsCallback.
     */
    final static int ACTIVITY_REQUEST_CODE_A = 100;
    /**
     * Non-null while an alert is showing; jsmethod_showAlert uses it as a guard so only one dialog
     * exists at a time.
     */
    private AlertDialog.Builder mAlert;
    private Vibrator mVibrator;
    /**
     * Context awaiting an activity result; it is cleared after its single reply so the callback
     * cannot fire twice.
     */
    private UZModuleContext mJsCallback;

    public APIModuleDemo(UZWebView webView) {
        super(webView);
        // Field initializers run after super() and before this line, so headSetListener is already
        // assigned when it is registered here.
        HeadSetUtil.getInstance().setOnHeadSetListener(headSetListener);
        HeadSetUtil.getInstance().open(getContext());

    }

    /**
     * 监听耳机按键,通过PhoneLine中保存的moduleContext返回点击状态
     */
    HeadSetUtil.OnHeadSetListener headSetListener = new HeadSetUtil.OnHeadSetListener() {
        @Override
        public void onDoubleClick() {

            Log.i("ksdinf","双击");
            PhoneLine phoneLine = PhoneLine.getInstance();
            // instanceof also fails on null, so presses before JavaScript has called
            // addHeadphoneTickListener are only logged and dropped.
            if(phoneLine.moduleContext instanceof UZModuleContext){
                Log.i("has init","双击");

                JSONObject ret = new JSONObject();
                try {
                    // Status encodes the press count: single 1, double 2, triple 3, while 100 is
                    // the registration acknowledgement.
                    ret.put("status",2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.i("send message","发送js");
                // Headset events pass false, unlike the alert and activity replies, and the same
                // parked context is reused for every later press.
                phoneLine.moduleContext.success(ret,false);
            }else{
                Log.i("has not init","双击");
            }
        }

        @Override
        public void onClick() {

            Log.i("ksdinf","单击");

            PhoneLine phoneLine = PhoneLine.getInstance();
            if(phoneLine.moduleContext instanceof UZModuleContext){
                Log.i("has init","单击");

                JSONObject ret = new JSONObject();
                try {
                    ret.put("status",1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.i("send message","发送js");
                phoneLine.moduleContext.success(ret,false);
            }else{
                Log.i("has not init","单击");
            }
        }

        @Override
        public void onThreeClick() {
            // Same path as the two handlers above, reporting status 3.
            Log.i("ksdinf","三连击");
            Log.i("ksdinf","双击");
            PhoneLine phoneLine = PhoneLine.getInstance();
            if(phoneLine.moduleContext instanceof UZModuleContext){
                Log.i("has init","双击");

                JSONObject ret = new JSONObject();
                try {
                    ret.put("status",3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.i("send message","发送js");
                phoneLine.moduleContext.success(ret,false);
            }else{
                Log.i("has not init","双击");
            }
        }
    };
    /**
     * Shows a dialog with the msg supplied by JavaScript; while one is open (mAlert non-null),
     * further calls do nothing and their contexts get no reply.
     */
    public void jsmethod_showAlert(final UZModuleContext moduleContext) {
        if (mAlert == null) {
            final String showMsg = moduleContext.optString("msg");
            mAlert = new AlertDialog.Builder(mContext);
            mAlert.setTitle("这是标题");
            mAlert.setMessage(showMsg);
            // Not cancelable, so the OK button is the only way out and the reply below is always
            // sent when the dialog closes.
            mAlert.setCancelable(false);
            Log.i("ksdinf", "renen");
            mAlert.setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Clearing the builder lets the next showAlert call build a fresh
                            // dialog.
                            mAlert = null;
                            JSONObject ret = new JSONObject();
                            try {
                                ret.put("buttonIndex", 1);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // buttonIndex is always 1 because there is a single button; true marks
                            // this as the one reply for this context.
                            moduleContext.success(ret, true);
                        }
                    });
            mAlert.show();
        }
    }

    /**
     * 添加耳机的监听
     */
    public void jsmethod_addHeadphoneTickListener(final UZModuleContext moduleContext) {

        PhoneLine phoneLine = PhoneLine.getInstance();
        // Replaces any earlier registered context, so only the most recent caller receives headset
        // events.
        phoneLine.setContent(moduleContext);
        JSONObject ret = new JSONObject();
        try {
            // Status 100 acknowledges registration right away, before any press happens.
            ret.put("status",100);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("send origin message","发送js");
        phoneLine.moduleContext.success(ret,false);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK combined with ACTIVITY_REQUEST_CODE_A is handled; other result or request
        // codes fall through without a reply.
        switch (resultCode) {
            // 启动Activity的时候会传入一个requestCode，
            // 在关闭Activity的时候，用户带过来的code
            case Activity.RESULT_OK:
                switch (requestCode) {
                    //requestCode是请求码，表明是从哪个activity返回过来的数据
                    case ACTIVITY_REQUEST_CODE_A:
                        String result = data.getStringExtra("result");
                        if (result != null && mJsCallback != null) {
                            try {
                                // The extra must be a JSON object string; if parsing fails, the
                                // exception is printed and mJsCallback stays set.
                                JSONObject ret = new JSONObject(result);
                                mJsCallback.success(ret, true);
                                mJsCallback = null;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                        break;
                }
                break;

            default:
                break;
        }

    }


    @Override
    protected void onClean() {
        // Drops the alert builder and the pending callback on cleanup; onActivityResult skips its
        // reply once mJsCallback is null.
        if (mAlert != null) {
            mAlert = null;
        }
        if (mJsCallback != null) {
            mJsCallback = null;
        }

    }

}
