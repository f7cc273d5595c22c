/*
 * Covers two server calls about followed hosts: fetching the list and cancelling one follow. Each
 * call is wrapped in a fresh NetworkBoundResource and exposed as LiveData of Resource. The
 * repository keeps no local list, so after cancelFocusHost succeeds, callers must call
 * focusHostList again if they want an updated list.
 */
package com.p609915198.fwb.repository

import androidx.lifecycle.LiveData
import com.p609915198.base.base.BaseResult
import com.p609915198.fwb.api.ApiResponse
import com.p609915198.fwb.api.ApiService
import com.p609915198.fwb.api.AppExecutors
import com.p609915198.fwb.api.NetworkBoundResource
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.vo.FocusHostVO
import javax.inject.Inject

class FocusHostListRepository  @Inject constructor(
        private val appExecutors: AppExecutors,
        private val apiService: ApiService){

    /**
     * The payload is a List of FocusHostVO built from the response's BaseResult wrapper.
     */
    @JvmName("focusHostList")
    fun focusHostList(map: HashMap<String, String>): LiveData<Resource<List<FocusHostVO>>> {
        return object : NetworkBoundResource<List<FocusHostVO>, BaseResult<List<FocusHostVO>>>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<List<FocusHostVO>>>> {
                return apiService.focusHostList(map)
            }
        }.asLiveData()
    }

    /**
     * Returns Any, so success or failure can be judged only from the Resource state, not from a
     * typed payload.
     */
    @JvmName("cancelFocusHost")
    fun cancelFocusHost(map: HashMap<String, String>): LiveData<Resource<Any>> {
        return object : NetworkBoundResource<Any, BaseResult<Any>>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResult<Any>>> {
                return apiService.cancelFocusHost(map)
            }
        }.asLiveData()
    }
}
