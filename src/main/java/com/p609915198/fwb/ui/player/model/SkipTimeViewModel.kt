package com.p609915198.fwb.ui.player.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.p609915198.fwb.db.vo.DBSkipTime
import com.p609915198.fwb.repository.SkipTimeRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

class SkipTimeViewModel @Inject constructor(
    val repository: SkipTimeRepository
) : ViewModel() {

    /**
     * This runs in viewModelScope, so pending writes are cancelled once the ViewModel is cleared.
     * Callers can join the returned Job.
     */
    fun insert(vo: DBSkipTime) = viewModelScope.launch {
        repository.insert(vo)
    }

    fun getSkipTimeByBookIdLiveData(bookId: Int): LiveData<DBSkipTime?> {
        return repository.getSkipTimeByBookIdLiveData(bookId)
    }

    fun delete(bookId: Int) = viewModelScope.launch {
        repository.delete(bookId)
    }
}
