/*
 * Builds the two-option speed dial for adding an image from the camera or the device gallery,
 * around the button from FabSpeedDialFabContent. The camera option hands off to the caller's crop
 * flow. The gallery option records an init event and opens the image picker. One shared dial state
 * ties the options, the button and the dismiss handler together.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.composables.button.CkFabSpeedDialState
import de.zendenia.tellero.app.screen.compose.composables.button.CkFabSpeedDials
import de.zendenia.tellero.app.screen.compose.composables.button.FabSpeedDialItem
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun SpeedDialContent(
    fabSpeedDialState: CkFabSpeedDialState,
    startCameraImageCrop: () -> Unit,
    viewModel: ImageGalleryViewModel,
    imagePicker: ManagedActivityResultLauncher<String, Uri?>,
    viewState: State<ImageGalleryViewState>
) {
    val cameraAction = { startCameraImageCrop() }
    val galleryAction =
        {
            viewModel.trackImageUploadInit("gallery")
            imagePicker.launch("image/*")
        }
    val options = persistentListOf(
        FabSpeedDialItem(
            text = stringResource(R.string.image_gallery_source_camera),
            icon = Icons.Filled.PhotoCamera,
            onClick = cameraAction
        ),
        FabSpeedDialItem(
            text = stringResource(R.string.image_gallery_source_gallery),
            icon = Icons.Filled.Image,
            onClick = galleryAction
        )
    )
    CkFabSpeedDials(
        fabSpeedDialState = fabSpeedDialState,
        options = options,
        dismissDialog = remember(viewModel) { ExpandedFabReference(viewModel) },
    ) {
        FabSpeedDialFabContent(fabSpeedDialState, viewModel, viewState)
    }
}
