/*
 * Renders one loading placeholder row for the comments list, selected by index. It stacks a top
 * spacer, a title bar sized by widthFraction, a small gap and a body block whose height comes from
 * items.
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

// Placeholder row shown while comments load: a title bar and a body block of the item's height.
class RecipeCommentsLoadingItemsDefault4(
   private val items: List<Dp>,
   private val widthFraction: Float
) {

   @Composable
   operator fun invoke(scope: LazyItemScope, index: Int) {
      // index must lie within items or the lookup throws; items [40.dp, 80.dp] at index 1 give an
      // 80 dp body block.
      val height = items[index]
      Spacer(Modifier.height(Dimens.padding_24))

      CkLoadingItem(Modifier.fillMaxWidth(widthFraction).height(Dimens.size_24))
      Spacer(Modifier.height(Dimens.padding_8))
      CkLoadingItem(Modifier.padding(vertical = Dimens.padding_8).height(height))
   }
}
