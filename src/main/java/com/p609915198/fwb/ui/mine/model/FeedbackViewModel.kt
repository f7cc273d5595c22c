/*
 * feedback builds a parameter map and posts it to a trigger LiveData, and the switchMap in init
 * turns each posted map into a repository call exposed as feedbackResult.
 */
package com.p609915198.fwb.ui.mine.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.repository.FeedbackRepository

import javax.inject.Inject

class FeedbackViewModel @Inject constructor(
    private val repository: FeedbackRepository
) : ViewModel() {
    private val feedbackResultLiveData = MutableLiveData<HashMap<String, String>>()
    val feedbackResult: LiveData<Resource<Any>>

    /**
     * Keys are left out rather than sent empty: a null contact or the default uid "-1" adds no
     * key, so feedback("hi", null) sends only content.
     */
    fun feedback(content: String, contact: String?, uid: String = "-1") {
        val map = HashMap<String, String>()
        map["content"] = content
        if (contact != null) {
            map["contact"] = contact
        }
        if (uid != "-1") {
            map["uid"] = uid
        }
        feedbackResultLiveData.value = map
    }

    init {
        feedbackResult = Transformations.switchMap(feedbackResultLiveData) { input: HashMap<String, String> ->
            repository.feedback(input)
        }
    }
}
