package com.p609915198.fwb.ui.player.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.bean.vo.CommentVO
import com.p609915198.fwb.repository.CommentRepository
import java.util.HashMap
import javax.inject.Inject

/**
 * Submits a comment using the same trigger pattern. comments turns its arguments into a map of
 * strings and posts it to commentResultLiveData. switchMap then passes that map to
 * repository.comments and exposes the returned Resource<CommentVO> as commentResult. Each new call
 * replaces the request being observed.
 */
class CommentViewModel @Inject constructor(val repository: CommentRepository) : ViewModel() {
    private val commentResultLiveData = MutableLiveData<HashMap<String, String>>()
    val commentResult: LiveData<Resource<CommentVO>> =
        Transformations.switchMap(commentResultLiveData) {
            repository.comments(it)
        }

    /**
     * commentsParentId defaults to 0 and is always sent, so a call without it puts "0" in the map.
     * The numeric values go through toString, while commentsUserId and commentsContent are copied
     * in unchanged.
     */
    fun comments(
        commentsType: Int,
        bookId: Int,
        commentsUserId: String,
        commentsContent: String,
        commentsParentId: Int = 0
    ) {
        val paramsMap = hashMapOf<String, String>()
        paramsMap["commentsType"] = commentsType.toString()
        paramsMap["bookId"] = bookId.toString()
        paramsMap["commentsUserId"] = commentsUserId
        paramsMap["commentsContent"] = commentsContent
        paramsMap["commentsParentId"] = commentsParentId.toString()
        // setValue must be called on the main thread.
        commentResultLiveData.value = paramsMap
    }

}
