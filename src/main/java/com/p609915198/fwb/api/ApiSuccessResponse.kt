/*
 * Holds a successful body plus the rel-to-URL pairs parsed from the HTTP link header. It derives
 * the next page number lazily from the page parameter of the next link.
 */
package com.p609915198.fwb.api

import java.util.regex.Pattern
import kotlin.collections.emptyMap
import kotlin.LazyThreadSafetyMode

/**
 * 成功响应
 */
data class ApiSuccessResponse<T>(
    val body: T?,
    val links: Map<String, String>
) : ApiResponse<T>() {
    constructor(body: T?, linkHeader: String?) : this(
        body = body,
        links = linkHeader?.extractLinks() ?: emptyMap()
    )

    /**
     * For example, a next link with page=3 gives 3. A missing next link, no page parameter, or a
     * number too big for Int gives null.
     */
    val nextPage: Int? by lazy(LazyThreadSafetyMode.NONE) {
        links[NEXT_LINK]?.let { next ->
            val matcher = PAGE_PATTERN.matcher(next)
            if (!matcher.find() || matcher.groupCount() != 1) {
                null
            } else {
                try {
                    Integer.parseInt(matcher.group(1)!!)
                } catch (ex: NumberFormatException) {
                    null
                }
            }
        }
    }

    companion object {
        private const val NEXT_LINK = "next"
        /**
         * Matches entries such as <url>; rel="next" and captures the URL and the alphanumeric rel
         * name.
         */
        private val LINK_PATTERN = Pattern.compile("<([^>]*)>[\\s]*;[\\s]*rel=\"([a-zA-Z0-9]+)\"")
        private val PAGE_PATTERN = Pattern.compile("\\bpage=(\\d+)")
        private fun String.extractLinks(): Map<String, String> {
            val links = mutableMapOf<String, String>()
            val matcher = LINK_PATTERN.matcher(this)
            while (matcher.find()) {
                val count = matcher.groupCount()
                if (count == 2) {
                    // If a rel name repeats, the last URL wins.
                    links[matcher.group(2)!!] = matcher.group(1)!!
                }
            }
            return links
        }
    }
}
