/*
 * Sort options mapped to numeric orderBy and order codes; Asc entries use order 1 and Desc entries
 * use 0, and NameAsc is the default.
 */
package de.zendenia.tellero.app.redux.cookbook

enum class CookbookCollectionsSorting(val orderBy: Int, val order: Int) {
    ModifiedAsc(orderBy = 4, order = 1),
    ModifiedDesc(orderBy = 4, order = 0),
    NameAsc(orderBy = 2, order = 1),
    NameDesc(orderBy = 2, order = 0);

    companion object {
        val default = NameAsc
    }
}
