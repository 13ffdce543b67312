// Stand-in for the brochure widget SDK's sort attribute mapping (com.brivitro.brochurewidget.BrochureSort, missing from the tree).
package com.brivitro.brochurewidget

object BrochureSort {
    /** The API's "sort" value for the bwSortType attribute: the value trimmed, null when unset or blank. */
    @JvmStatic
    fun getSortType(attribute: String?): String? = attribute?.trim()?.takeIf { it.isNotEmpty() }
}
