/*
 * Holds one page of CategoryListVO items with page, size and total counters, declared on a single
 * line.
 */
package com.p609915198.fwb.bean.result

import com.p609915198.fwb.bean.vo.CategoryListVO

data class CategoryListResult(val page: Int, val size: Int, val total: Int, val list: List<CategoryListVO>)
