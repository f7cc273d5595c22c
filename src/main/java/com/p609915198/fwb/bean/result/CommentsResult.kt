/*
 * Holds one page of CommentVO items along with its page, size and total counters.
 */
package com.p609915198.fwb.bean.result

import com.p609915198.fwb.bean.vo.CommentVO

data class CommentsResult(
    val page: Int,
    val size: Int,
    val total: Int,
    val list: List<CommentVO>
)
