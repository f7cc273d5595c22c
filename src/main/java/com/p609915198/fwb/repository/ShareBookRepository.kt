/*
 * Fetches a shared book's details: shareBookInfo wraps apiService.shareBookInfo in a
 * NetworkBoundResource and returns its LiveData, which reports the request as Resource states
 * carrying a ShareBookResult.
 */
package com.p609915198.fwb.repository

import androidx.lifecycle.LiveData
import com.p609915198.base.base.BaseResult
import com.p609915198.fwb.api.ApiResponse
import com.p609915198.fwb.api.ApiService
import com.p609915198.fwb.api.AppExecutors
import com.p609915198.fwb.api.NetworkBoundResource
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.ShareBookResult
import java.util.HashMap
import javax.inject.Inject

class ShareBookRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val apiService: ApiService
) {

    /**
     * 分享的书籍详情
     */
    fun shareBookInfo(map: HashMap<String, String>): LiveData<Resource<ShareBookResult>> {
        // Only createCall is overridden; the caller's map is held by reference inside the
        // anonymous object until the request is made.
        return object : NetworkBoundResource<ShareBookResult, BaseResult<ShareBookResult>>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<ShareBookResult>>> {
                return apiService.shareBookInfo(map)
            }
        }.asLiveData()
    }

}
