/*
 * Holds one page of DBChapter items, taken straight from the db.vo package rather than a bean VO.
 */
package com.p609915198.fwb.bean.result

import com.p609915198.fwb.db.vo.DBChapter

data class ChapterListResult(
    val page: Int,
    val size: Int,
    val total: Int,
    val list: List<DBChapter>
)
