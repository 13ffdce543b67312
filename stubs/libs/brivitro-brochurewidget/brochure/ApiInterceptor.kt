// Stand-in for the brochure widget SDK's paging helper (brochure.ApiInterceptor, missing from the tree).
package brochure

object ApiInterceptor {
    /** Brochures per page. */
    const val PAGE_SIZE = 20

    /** The "limit" query value for a page: "offset,count", e.g. page 2 gives "40,20". */
    @JvmStatic
    fun offsetParam(page: Int): String = "${page * PAGE_SIZE},$PAGE_SIZE"
}
