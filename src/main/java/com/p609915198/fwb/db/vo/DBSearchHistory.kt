/*
 * Stores one search string with its systemTime; only id is mutable.
 */
package com.p609915198.fwb.db.vo

data class DBSearchHistory(var id: Int,
                           val search: String,
                           val systemTime: Long)
