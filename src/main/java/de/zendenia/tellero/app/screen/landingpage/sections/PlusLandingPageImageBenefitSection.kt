/*
 * Draws a Plus landing page benefit section with an image in its visual slot. It passes the
 * display model to PlusLandingPageBenefitSection and supplies an AsyncImage as the trailing
 * composable content.
 */
package de.zendenia.tellero.app.screen.landingpage.sections

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewScreenSizes

import coil.compose.AsyncImage

import de.tellero.foundation.dsy.res.AppTheme

@Composable
fun PlusLandingPageImageBenefitSection(
    displayModel: PlusLandingPageImageBenefitSectionDisplayModel,
) {
    PlusLandingPageBenefitSection(
        displayModel = displayModel,
    ) {
        // Coil loads the drawable resource id held in visual. FillWidth scales it to the full
        // width while keeping its aspect ratio. The null description gives it no accessibility
        // label.
        AsyncImage(
            model = displayModel.visual,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
    }
}

@Composable
@PreviewScreenSizes
@PreviewLightDark
private fun PlusLandingPageBenefitSectionPreview() {
    AppTheme {
    }
}
