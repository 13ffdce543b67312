/*
 * Wraps the view model's load-more search call as a plain (query, offset) function object.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

internal class LoadMoreRecipesSearchReference(private val viewModel: CookbookCollectionsViewModel):
    (String, Int) -> Unit {
    override fun invoke(query: String, offset: Int) {
        viewModel.onLoadMoreRecipesSearch(query = query, offset = offset)
    }
}
