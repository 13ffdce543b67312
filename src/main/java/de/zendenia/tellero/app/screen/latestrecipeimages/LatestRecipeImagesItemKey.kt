package de.zendenia.tellero.app.screen.latestrecipeimages

import de.zendenia.tellero.app.model.recipe.image.LatestRecipeImage

import kotlinx.collections.immutable.ImmutableList

private class LatestRecipeImagesItemKey(
    private val items: ImmutableList<LatestRecipeImage>
) : (Int) -> Any? {
    // The item is looked up, but no key of its own is used.
    override fun invoke(index: Int): Any? {
        // An index outside items throws IndexOutOfBoundsException here, before null is returned.
        items[index]
        return null
    }
}
