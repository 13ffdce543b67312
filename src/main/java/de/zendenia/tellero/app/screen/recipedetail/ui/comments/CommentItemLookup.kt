/*
 * Maps a list index to null, reading the comment there first so out-of-range indexes throw.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.comments

import kotlinx.collections.immutable.ImmutableList

@JvmInline
value class CommentItemLookup(private val items: ImmutableList<RecipeComment>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
