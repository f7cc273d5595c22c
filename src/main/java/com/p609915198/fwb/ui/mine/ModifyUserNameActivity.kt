/*
 * Lets a user change their nickname. initView fills the field from stored user info and observes
 * the view model's userResult. Tapping the right-hand text checks the input and login state, then
 * submits the new name. The observer shows the progress dialog while loading; on SUCCESS it stores
 * the returned data, posts a MessageEvent on the default EventBus and closes the screen.
 */
package com.p609915198.fwb.ui.mine

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.p609915198.base.view.ClearEditText
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.common.MessageEvent
import com.p609915198.fwb.common.UserManager
import com.p609915198.fwb.ui.mine.model.ModifyUserNameViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ModifyUserNameActivity : Hilt_ModifyUserNameActivity() {
    private val modifyUserNameViewModel: ModifyUserNameViewModel by viewModels()
    /**
     * Assigned in initView, which has to run before onClick reads it.
     */
    private lateinit var etUserName: ClearEditText
    override fun getIntentData(bundle: Bundle?) {}
    override fun showActionBar(): Boolean {
        return true
    }

    override fun setTitle(): String {
        return "修改昵称"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_modify_user_name)
    }

    override fun initView() {
        showRightText("保存")
        etUserName = findViewById(R.id.et_username)
        val userInfo = UserManager.getUserInfo(this)
        if (userInfo != null) {
            etUserName.setText(userInfo.username)
            // Moves the cursor to the end of the text, so a 5-character name puts it at index 5
            // and typing appends.
            etUserName.setSelection(userInfo.username.length)
        }
        modifyUserNameViewModel.userResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    removeProgressDialog()
                    showToast("修改成功")
                    val data = it.data
                    // The stored result is replaced only when the response carries data, but the
                    // event and finish still happen.
                    if (data != null) {
                        UserManager.setUserResult(this, data)
                    }

                    //发送通知更新用户信息
                    EventBus.getDefault().post(MessageEvent(7))
                    finish()
                }
                Status.ERROR -> {
                    removeProgressDialog()
                    showToast("网络异常")
                }
                // Handled like ERROR: the dialog closes and the screen stays open for another try.
                Status.FAIL -> {
                    removeProgressDialog()
                    showToast("网络异常")
                }
                Status.LOADING -> {
                    showProgressDialog()
                }
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_right -> {
                val userName = etUserName.text.toString()
                // Only a zero-length string is rejected, so a name made only of spaces is still
                // sent.
                if (TextUtils.isEmpty(userName)) {
                    showToast("请输入用户昵称")
                    return
                }
                if (!UserManager.isLogin(this)) {
                    showToast("请先登录")
                    // No request is sent here, so the user must tap save again after logging in.
                    intent(LoginActivity::class.java)
                    return
                }
                modifyUserNameViewModel.modifyUserInfo(
                    UserManager.getUserId(this),
                    userName
                )
            }
        }
    }

    override fun initData() {}
}
