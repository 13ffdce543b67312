/*
 * Adds a placeholder item to a lazy list that fills the visible area. The caller's description
 * sits at the top. An illustration is centred in the height that is left, and it dims whenever
 * that area is shorter than the tallest height it has had. The preview shows the no-ingredients
 * illustration inside a LazyColumn.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.elements

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp

import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.tellero.app.R

import androidx.annotation.DrawableRes

/**
 * Emits one item with the fixed key "placeholder". Lazy list keys must be unique, so this can be
 * added at most once per list and must not clash with another item using that key.
 */
fun LazyListScope.ingredientsAndInstructionsPlaceholder(
  @DrawableRes illustrationId: Int,
  description: @Composable () -> Unit
) = item(
  key = "placeholder",
  contentType = "placeholder"
) {
  // fillParentMaxSize makes the column as large as the list viewport, so the placeholder fills the
  // visible area instead of wrapping its content.
  Column(
    modifier = Modifier
      .fillParentMaxSize()
      .padding(horizontal = Dimens.padding_Grid, vertical = 0.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    description()

    // Holds the tallest box height in pixels seen by this item. It only ever grows and starts
    // again at zero only when the item leaves composition.
    val lastKnownHeight = remember { mutableFloatStateOf(0f) }
    // The weight gives the box whatever height the description and the trailing spacer leave.
    // Because the state is read inside the graphicsLayer block, height changes redo only the layer
    // and do not cause recomposition.
    Box(
      modifier = Modifier
        .weight(1f)
        .fillMaxWidth()
        .graphicsLayer {
          // Remember the largest height seen so far and fade the illustration while the box is smaller
          if (size.height > lastKnownHeight.floatValue) {
            lastKnownHeight.floatValue = size.height
          }

          // Any shrink of one pixel or more clamps to 1 and gives the minimum alpha. For example,
          // with a largest height of 800 px and a current height of 600 px, the factor is 1 - 1 =
          // 0, so alpha is 0.3; at 800 px alpha is 1.
          alpha = lerp(
            0.3f,
            1f,
            1f - (lastKnownHeight.floatValue - size.height).coerceIn(0f, 1f)
          )
        },
      contentAlignment = Alignment.Center
    ) {
    // The image takes half the box height and is scaled to fill that height. The null
    // contentDescription makes accessibility services skip it.
    Image(
      painter = painterResource(illustrationId),
      contentDescription = null,
      modifier = Modifier.fillMaxHeight(0.5f),
      contentScale = ContentScale.FillHeight,
    )
  } ;  Spacer(Modifier.fillMaxHeight(0.1f))
  }
}

/**
 * Wraps the item in a LazyColumn because fillParentMaxSize needs a lazy list parent.
 */
@PreviewScreenSizes
@Composable
private fun IngredientsAndInstructionsPlaceholderPreview() {
  AppTheme {
    LazyColumn {
      ingredientsAndInstructionsPlaceholder(
        illustrationId = R.drawable.illustration_no_ingredients,
        description = {
          WizardStepDescription(
            modifier = Modifier.fillMaxWidth(),
            text = "Tippe auf das Wort ‚Zutat‘, um deine erste Zutat zu schreiben!"
          )
        }
      )
    }
  }
}
