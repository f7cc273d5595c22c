package com.p609915198.fwb.ui.player.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.p609915198.fwb.db.vo.DBSkipTime
import com.p609915198.fwb.repository.SkipTimeRepository

import javax.inject.Inject

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SkipTimeViewModel @Inject constructor(
    val repository: SkipTimeRepository
) : ViewModel() {

    /**
     * This runs in viewModelScope, and the write is not cancelled when the ViewModel is cleared
     * (the dialog closes right after it). Callers can join the returned Job.
     */
    fun insert(vo: DBSkipTime) = viewModelScope.launch {
        withContext(NonCancellable) { repository.insert(vo) }
    }

    fun getSkipTimeByBookIdLiveData(bookId: Int): LiveData<DBSkipTime?> {
        return repository.getSkipTimeByBookIdLiveData(bookId)
    }

    fun delete(bookId: Int) = viewModelScope.launch {
        withContext(NonCancellable) { repository.delete(bookId) }
    }
}
