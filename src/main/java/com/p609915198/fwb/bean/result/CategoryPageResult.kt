/*
 * Pairs a header list of CategoryListVO with a paged CategoryListResult built from the same item
 * type.
 */
package com.p609915198.fwb.bean.result

import com.p609915198.fwb.bean.vo.CategoryListVO

data class CategoryPageResult(val header: List<CategoryListVO>, val list: CategoryListResult)
