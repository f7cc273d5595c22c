/*
 * Empty subclass that inherits all WeChat callback handling from Umeng's WXCallbackActivity.
 */
package com.p609915198.fwb.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity() {//微信要求的格式固定为 包名.wxapi.WXEntryActivity
}
