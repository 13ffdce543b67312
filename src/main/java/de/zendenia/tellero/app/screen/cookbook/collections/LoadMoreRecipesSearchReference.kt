package de.zendenia.tellero.app.screen.cookbook.collections

internal class LoadMoreRecipesSearchReference(private val viewModel: CookbookCollectionsViewModel):
    (String, Int) -> Unit {
    /**
     * A named function object lets callers remember one instance per viewModel; query and offset
     * are forwarded unchanged.
     */
    override fun invoke(q: String, offset: Int) {
        viewModel.onLoadMoreRecipesSearch(query = q, offset = offset)
    }
}
