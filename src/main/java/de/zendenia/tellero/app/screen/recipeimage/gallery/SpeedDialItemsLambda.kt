/*
 * Builds the image-source speed dial, which sits above the main button drawn by
 * FabSpeedDialContentLambda. One entry starts the camera crop flow and the other launches the
 * picker for images. The dial state is shared with that button, whose toggle opens and closes this
 * list. The titles come from string resources, so invoke must run inside composition.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import android.net.Uri
import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.composables.button.CkFabSpeedDialState
import de.zendenia.tellero.app.screen.compose.composables.button.CkFabSpeedDials
import de.zendenia.tellero.app.screen.compose.composables.button.FabSpeedDialItem
import kotlinx.collections.immutable.persistentListOf

class SpeedDialItemsLambda(
    private val fabSpeedDialState: CkFabSpeedDialState,
    private val startCameraImageCrop: () -> Unit,
    private val imagePicker: ManagedActivityResultLauncher<String, Uri?>,
    private val viewModel: ImageGalleryViewModel,
    private val viewState: State<ImageGalleryViewState>
) {
    @Composable
    operator fun invoke() {
        val cameraAction = FabSpeedDialItem(
            title = stringResource(id = R.string.image_gallery_source_camera),
            icon = Icons.Filled.PhotoCamera,
            onItemClicked = startCameraImageCrop
        )

        val imagePickAction = FabSpeedDialItem(
            title = stringResource(id = R.string.image_gallery_source_gallery),
            icon = Icons.Filled.Image,
            onItemClicked = remember(imagePicker) {
                {
                    // Any image MIME type is requested. The launcher's result type is a nullable
                    // Uri, so its callback receives either the chosen image or null.
                    imagePicker.launch("image/*")
                }
            }
        )

        // The camera entry is listed first and the gallery entry second.
        CkFabSpeedDials(
            state = fabSpeedDialState,
            items = persistentListOf(cameraAction, imagePickAction),
            fabContent = { FabSpeedDialContentLambda(fabSpeedDialState, viewModel, viewState)() }
        )
    }
}
