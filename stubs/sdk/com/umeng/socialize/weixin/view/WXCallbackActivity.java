// Stand-in for the Umeng share SDK (com.umeng.socialize), which the registry does not serve:
// the base of wxapi.WXEntryActivity, the screen WeChat returns to. WeChat is not here, so it has
// no answer to hand on and closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
