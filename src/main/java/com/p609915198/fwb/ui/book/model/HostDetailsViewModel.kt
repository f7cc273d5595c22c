/*
 * Turns host-related requests into observable results. Each public method builds a string map of
 * request parameters and sets it on its own private trigger LiveData. The matching switchMap then
 * passes that map to the repository and exposes the repository's LiveData. A newer request on the
 * same trigger replaces the earlier source, so observers see only the latest request's results.
 * Because the triggers are set with value, these methods must be called on the main thread.
 */
package com.p609915198.fwb.ui.book.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.CategoryListResult
import com.p609915198.fwb.bean.result.HostDetailsResult
import com.p609915198.fwb.repository.HostDetailsRepository
import javax.inject.Inject

/**
 * @Description    作者详情ViewModel
 */
class HostDetailsViewModel @Inject constructor(
        private val repository: HostDetailsRepository
) : ViewModel() {
    private val hostDetailsResultLiveData = MutableLiveData<HashMap<String, String>>()
    /**
     * The repository is called only while hostDetailsResult has an active observer. A map set
     * before anything observes is delivered once observation starts.
     */
    val hostDetailsResult: LiveData<Resource<HostDetailsResult>> =
            Transformations.switchMap(hostDetailsResultLiveData) {
                repository.hostDetails(it)
            }
    private val hostBookListResultLiveData = MutableLiveData<HashMap<String, String>>()
    val hostBookListResult: LiveData<Resource<CategoryListResult>> =
            Transformations.switchMap(hostBookListResultLiveData) {
                repository.hostBookList(it)
            }
    private val focusHostResultLiveData = MutableLiveData<HashMap<String, String>>()
    val focusHostResult: LiveData<Resource<Any>> =
        Transformations.switchMap(focusHostResultLiveData) {
            repository.focusHost(it)
        }
    /**
     * Follow and unfollow use separate triggers, so a pending follow result is not replaced by an
     * unfollow request.
     */
    private val cancelFocusHostResultLiveData = MutableLiveData<HashMap<String, String>>()
    val cancelFocusHostResult: LiveData<Resource<Any>> =
        Transformations.switchMap(cancelFocusHostResultLiveData) {
            repository.cancelFocusHost(it)
        }

    /**获取作者详情*/
    fun hostDetails(hostId: Int, uid: String = "-1") {
        val map = HashMap<String, String>()
        map["hostId"] = hostId.toString()
        // The default "-1" means there is no user, so the uid key is left out. For example,
        // hostDetails(5) sends only hostId=5, while hostDetails(5, "abc") also sends uid=abc.
        if (uid != "-1") {
            map["uid"] = uid
        }
        hostDetailsResultLiveData.value = map
    }

    /**获取作者书籍列表*/
    fun hostBookList(hostId: Int, page: Int) {
        val map = HashMap<String, String>()
        map["hostId"] = hostId.toString()
        map["page"] = page.toString()
        // Page size is fixed at 10, so callers paging through a host's books choose only the page
        // number.
        map["size"] = "10"
        hostBookListResultLiveData.value = map
    }

    fun focusHost(hostId: Int, uid: String) {
        val map = HashMap<String, String>()
        map["hostId"] = hostId.toString()
        // Follow and unfollow send the user under the key userId, unlike hostDetails, which uses
        // uid. Both methods build identical maps and differ only in which trigger they set.
        map["userId"] = uid
        focusHostResultLiveData.value = map
    }

    fun cancelFocusHost(hostId: Int, uid: String) {
        val map = HashMap<String, String>()
        map["hostId"] = hostId.toString()
        map["userId"] = uid
        cancelFocusHostResultLiveData.value = map
    }
}
