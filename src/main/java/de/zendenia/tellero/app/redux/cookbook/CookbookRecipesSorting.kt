/*
 * Pairs an orderBy code with an order flag; every Asc entry uses 1, every Desc entry 0.
 */
package de.zendenia.tellero.app.redux.cookbook

enum class CookbookRecipesSorting(
    val orderBy: Int,
    val order: Int
) {
    ModifiedAsc(4, 1),
    ModifiedDesc(4, 0),
    NameAsc(1, 1),
    NameDesc(1, 0),
    LatestAsc(2, 1),
    LatestDesc(2, 0);

    companion object {
        val default = NameAsc
    }
}
