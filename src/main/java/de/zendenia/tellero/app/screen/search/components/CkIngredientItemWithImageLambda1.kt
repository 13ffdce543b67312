/*
 * Draws the rounded Add icon at Dimens.size_20 with a null content description, so accessibility
 * services treat it as decorative.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.tellero.foundation.dsy.res.Dimens

@Composable
private fun CkIngredientItemWithImageLambda1() {
    // No tint is given, so Icon uses the current content color.
    Icon(
        imageVector = Icons.Rounded.Add,
        contentDescription = null,
        modifier = Modifier.size(Dimens.size_20)
    )
}
