/*
 * Renders a recipe's miscellaneous-information section as a top-aligned, start-aligned column: a
 * localized header, a small gap, the display model's miscInfo text in body1 style, then a larger
 * trailing gap that separates it from whatever follows.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import de.tellero.foundation.dsy.element.content.ContentHeader
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R

@Composable
fun RdsMiscInfo(
    displayModel: RdsMiscInfoDisplayModel,
    padding: Dp = Dimens.padding_0
) {
    // Padding is applied only horizontally, so the default padding_0 leaves the text flush with
    // the parent's edges and the vertical gaps come solely from the two spacers.
    Column(
        modifier = Modifier.padding(horizontal = padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ContentHeader(stringResource(id = R.string.recipe_misc_infos))

        Spacer(modifier = Modifier.height(Dimens.size_8))

        Text(
            text = displayModel.miscInfo,
            style = MaterialTheme.typography.body1
        )

        // This trailing spacer is part of the section itself, so callers stacking sections get the
        // gap without adding their own.
        Spacer(modifier = Modifier.height(Dimens.size_24))
    }
}
