/*
 * Loads the membership card list from the server by wrapping apiService.userCardList in a
 * NetworkBoundResource; callers observe the returned LiveData for Resource states holding the
 * list.
 */
package com.p609915198.fwb.repository

import androidx.lifecycle.LiveData
import com.p609915198.base.base.BaseResult
import com.p609915198.fwb.api.ApiResponse
import com.p609915198.fwb.api.ApiService
import com.p609915198.fwb.api.AppExecutors
import com.p609915198.fwb.api.NetworkBoundResource
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.vo.UserCardListVO
import java.util.HashMap
import javax.inject.Inject

class UserCardListRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val apiService: ApiService
) {

    /**
     * 会员卡列表
     */
    fun userCardList(map: HashMap<String, String>): LiveData<Resource<List<UserCardListVO>>> {
        // Only createCall is overridden; the query map the caller passed is captured by reference
        // and used when the request is made.
        return object : NetworkBoundResource<List<UserCardListVO>, BaseResult<List<UserCardListVO>>>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<List<UserCardListVO>>>> {
                return apiService.userCardList(map)
            }

        }.asLiveData()
    }
}
