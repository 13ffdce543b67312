/*
 * Builds a food image URL from the preview template at the current screen density; null when there
 * is no template.
 */
package de.zendenia.tellero.app.util.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import de.tellero.foundation.dsy.util.ImageProcessorUtil
import de.zendenia.tellero.app.model.search.ingredient.SuggestedSearchIngredient

@Composable
fun SuggestedSearchIngredient.processedImage() = previewImageUrlTemplate?.let { url ->
    ImageProcessorUtil.getFoodImageUrl(url, LocalDensity.current.density)
}
