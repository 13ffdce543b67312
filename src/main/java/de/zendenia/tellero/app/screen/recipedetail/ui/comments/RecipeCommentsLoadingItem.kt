/*
 * Draws one placeholder comment row while comments load: a title bar whose width is set by a
 * fraction, then a body bar whose height comes from a per-index list.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.comments

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.tellero.app.screen.compose.composables.placeholder.CkLoadingItem

/**
 * items holds one body height per placeholder row, so each index passed in must be below
 * items.size.
 */
internal class RecipeCommentsLoadingItem(
  private val items: List<Dp>,
  private val widthFraction: Float,
) {
  @Composable
  operator fun LazyItemScope.invoke(index: Int) {
    Spacer(Modifier.height(Dimens.padding_24))
    // widthFraction narrows the title bar relative to the row, so 0.5 gives half the width.
    CkLoadingItem(
      Modifier
        .fillMaxWidth(widthFraction)
        .height(Dimens.size_24),
    )

    Spacer(Modifier.height(Dimens.padding_8))

    // Padding sits outside the height, so this bar takes items[index] plus padding_8 above and
    // below.
    CkLoadingItem(
      Modifier
        .padding(vertical = Dimens.padding_8)
        .height(items[index]),
    )
  }
}
