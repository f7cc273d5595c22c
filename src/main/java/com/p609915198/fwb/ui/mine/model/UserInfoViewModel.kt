/*
 * Uploads a new avatar for a user. modifyAvatar builds request bodies for the uid and the image
 * file and feeds them to the same modifyUserInfo repository call used for nickname changes, with
 * userResult carrying the response.
 */
package com.p609915198.fwb.ui.mine.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.UserResult
import com.p609915198.fwb.repository.ModifyUserInfoRepository
import java.io.File
import java.util.HashMap
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 更换头像
 */
class UserInfoViewModel @Inject constructor(private val repository: ModifyUserInfoRepository) : ViewModel() {

    private val userResultLiveData = MutableLiveData<HashMap<String, RequestBody>>()

    val userResult: LiveData<Resource<UserResult>> = Transformations.switchMap(userResultLiveData) {
        repository.modifyUserInfo(it)
    }

    fun modifyAvatar(uid: String, avatar: File) {
        val params = HashMap<String, RequestBody>()
        params["uid"] = uid.toRequestBody("text/plain".toMediaType())
        // The key carries its own quotes. If the map is sent as multipart parts named by quoting
        // the key, the name closes as avatar and a filename of touxiang.jpg is added, so the
        // server sees a file part. The file is read when the body is written, not here, so it must
        // still exist then.
        params["avatar\"; filename=\"touxiang.jpg"] = avatar.asRequestBody("image/jpeg".toMediaType())
        userResultLiveData.value = params
    }

}
