/*
 * Holds one listening-history entry: book and chapter identity, display data, durations, total and
 * systemTime. @JvmOverloads adds a constructor without update for Java callers, where update
 * defaults to false; update is the only mutable field.
 */
package com.p609915198.fwb.db.vo

data class DBListenHistory @JvmOverloads constructor(val durations: Long,
                           val total: Long,
                           val bookId: Int,
                           val chapterId: Int,
                           val position: Int,
                           val bookTitle: String,
                           val chapterTitle: String,
                           val bookHost: String,
                           val bookImage: String,
                           val chapterUrl: String,
                           val page: Int,
                           val systemTime: Long,
                           var update: Boolean = false)
