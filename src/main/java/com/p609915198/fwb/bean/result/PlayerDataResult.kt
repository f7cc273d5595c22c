/*
 * Groups a book list, comments plus a separate comment total, and a collect flag.
 */
package com.p609915198.fwb.bean.result

import com.p609915198.fwb.bean.vo.CategoryListVO
import com.p609915198.fwb.bean.vo.CommentVO

data class PlayerDataResult(
		val  books: List<CategoryListVO>,
		val  comments: List<CommentVO>,
		val  commentsTotal: Int,
		val  collect: Boolean
		)
