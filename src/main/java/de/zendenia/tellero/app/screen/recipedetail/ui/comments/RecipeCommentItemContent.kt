/*
 * Renders one comment row inside a lazy list. The holder keeps the whole comment list and the
 * author callback, and each list item calls it with its own position. That call draws the matching
 * comment padded to the grid, then a divider below it.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.comments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsComment
import kotlinx.collections.immutable.ImmutableList

class RecipeCommentItemContent(
    private val items: ImmutableList<RecipeCommentDisplayModel>,
    private val onOpenAuthor: (userId: String) -> Unit
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must lie within items; an index outside it throws from the list lookup.
        val model = items[index]

        Column(
            modifier = Modifier.padding(horizontal = Dimens.padding_Grid),
            verticalArrangement = Arrangement.spacedBy(Dimens.defaultPadding),
            horizontalAlignment = Alignment.Start,
        ) {
            RdsComment(model = model, onOpenAuthor = onOpenAuthor)
            // The divider follows every comment, the last one included.
            Divider()
        }
    }
}
