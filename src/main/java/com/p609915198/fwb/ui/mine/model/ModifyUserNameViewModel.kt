/*
 * Sends a nickname change for a user. modifyUserInfo wraps the uid and the new name as plain-text
 * request bodies and sets that map on a private trigger. userResult then switches to the
 * repository's result for the map, so the request only runs while userResult is observed.
 */
package com.p609915198.fwb.ui.mine.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.UserResult
import com.p609915198.fwb.repository.ModifyUserInfoRepository
import java.util.HashMap
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 修改用户昵称
 */
class ModifyUserNameViewModel @Inject constructor(private val repository: ModifyUserInfoRepository) : ViewModel() {

    private val userResultLiveData = MutableLiveData<HashMap<String, RequestBody>>()

    val userResult: LiveData<Resource<UserResult>> = Transformations.switchMap(userResultLiveData) {
        repository.modifyUserInfo(it)
    }

    fun modifyUserInfo(uid: String, username: String) {
        val params = HashMap<String, RequestBody>()
        params["uid"] = uid.toRequestBody("text/plain".toMediaType())
        params["username"] = username.toRequestBody("text/plain".toMediaType())
        // Assigning value must happen on the main thread. switchMap drops the previous source, so
        // after two quick calls observers see only the second result.
        userResultLiveData.value = params
    }

}
