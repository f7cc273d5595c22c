/*
 * Turns a comment ID and page into a request map and exposes the replies as observable state. Each
 * call posts a new map, and switchMap swaps in the LiveData the repository returns for it,
 * dropping the previous one.
 */
package com.p609915198.fwb.ui.player.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.result.MoreReplyListResult
import com.p609915198.fwb.repository.MoreReplyListRepository

import javax.inject.Inject

class MoreReplyListViewModel @Inject constructor(
    val repository: MoreReplyListRepository
) : ViewModel() {

    private val moreReplyListResultLiveData = MutableLiveData<HashMap<String, String>>()
    val moreReplyListResult: LiveData<Resource<MoreReplyListResult>> =
        Transformations.switchMap(moreReplyListResultLiveData) {
            repository.getReplyListByCommentId(it)
        }

    /**
     * 根据分页查询和 评论ID 查询回复
     */
    fun getReplyListByCommentId(commentId: Int, page: Int) {
        // For commentId 7 and page 2 the map is commentId=7, page=2, size=10, so the page size is
        // always 10.
        val map = HashMap<String, String>()
        map["commentId"] = commentId.toString()
        map["page"] = page.toString()
        map["size"] = "10"
        moreReplyListResultLiveData.value = map
    }

}
