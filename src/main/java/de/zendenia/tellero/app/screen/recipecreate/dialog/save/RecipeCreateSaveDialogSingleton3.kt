/*
 * Previews LoadingState during the image upload with hasImages true, the counterpart of the
 * recipe-save preview.
 */
package de.zendenia.tellero.app.screen.recipecreate.dialog.save

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import de.zendenia.tellero.app.redux.recipecreate.RecipeCreateState

@Composable
@Preview
private fun LoadingImagesPreview() = LoadingState(
    requestStatus = RecipeCreateState.RequestStatus.ImageUpload,
    hasImages = true,
)
