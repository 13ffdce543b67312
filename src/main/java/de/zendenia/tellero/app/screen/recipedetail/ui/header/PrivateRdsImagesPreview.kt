/*
 * Design-time preview of the private recipe image area, rendered with an empty image list and an
 * empty URL template.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.header

import androidx.compose.runtime.Composable

@DevicePreviews
@Composable
private fun PrivateRdsImagesPreview() {
    RKPreviewLayout {
        PrivateRdsImages(
            PrivateRdsImagesDisplayModel(
                recipeId = "123",
                images = listOf(),
                previewImageUrlTemplate = "",
                false
            )
        )
    }
}
