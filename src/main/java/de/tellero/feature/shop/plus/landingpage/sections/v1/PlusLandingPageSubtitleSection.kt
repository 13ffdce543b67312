/*
 * Draws a full-width column with two centered texts, the small subtitle above the large one. Both
 * texts are looked up with stringResource from the ids in
 * PlusLandingPageSubtitleSectionDisplayModel.
 */
package de.tellero.feature.shop.plus.landingpage.sections.v1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import de.tellero.foundation.dsy.res.CkTextStyle

/**
 * A subtitle section with 2 texts.
 */
@Composable
fun PlusLandingPageSubtitleSection(displayModel: PlusLandingPageSubtitleSectionDisplayModel) {
    // mergeDescendants makes accessibility services read both texts as one node; the empty block
    // adds no further semantics properties.
    Column(
        Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {

            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The serif H3 text comes first, so the h1 text appears below it, and the column's top
        // arrangement keeps both together at the top.
        Text(
            text = stringResource(displayModel.subtitleSmall),
            style = CkTextStyle.H3.Serif.style,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(displayModel.subtitleLarge),
            style = MaterialTheme.typography.h1,
            textAlign = TextAlign.Center
        )
    }
}
