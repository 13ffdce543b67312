/*
 * Previews the recipe header information block for a sample recipe, filling the title and subtitle
 * with long German text to see how lengthy strings lay out.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.header

import androidx.compose.runtime.Composable

@DevicePreviews
@Composable
private fun RdsHeaderInformationPreview() {
    RKPreviewLayout {
        RdsHeaderInformation(
            RdsHeaderInformationDisplayModel(
                recipeId = "123",
                title = "Kartoffelsuppe mit Cheddar und Frühstücksspeck",
                subtitle = "Ein vegetarisches Gericht, das einfach glücklich macht",
            )
        )
    }
}
