/*
 * Shows a dialog with two entries: one takes a photo through the image cropper with the camera
 * enabled, and one picks images from the system media picker. The view state is read first because
 * the remaining upload limit decides whether the picker allows one or several images. Each
 * launcher passes its result to the view model, which dispatches it into the recipe draft, and
 * then calls onReturnAction, whether or not anything was chosen.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.image.pickerdialog

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageView

import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isTablet
import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.composables.contextmenu.CkContextMenuListItem
import de.zendenia.tellero.app.screen.recipecreate.wizard.image.wizardImageCropOptions

@Composable
internal fun WizardImagePickerDialog(
    viewModel: WizardImagePickerDialogViewModel,
    onReturnAction: () -> Unit,
) {
    // On tablets the width is capped at the dialog width, and otherwise it is unconstrained. Only
    // the top corners keep the large rounding, while the bottom corners are square.
    Surface(
        modifier = Modifier
            .widthIn(max = if (isTablet()) Dimens.tabletDialogWidth else Dp.Unspecified)
            .navigationBarsPadding(),
        shape = MaterialTheme.shapes.large.copy(bottomStart = CornerSize(0), bottomEnd = CornerSize(0)),
    ) {
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()
        val context = LocalContext.current

        // The callback is remembered with viewModel and onReturnAction as keys, so it only changes
        // when they do. processImageCropResult adds an image only when the crop yields a content
        // URI, while onReturnAction runs even on a cancelled crop.
        val cameraLauncher = rememberLauncherForActivityResult(
            contract = CropImageContract(),
            onResult = remember(viewModel, onReturnAction) {
                { result: CropImageView.CropResult ->
                    viewModel.processImageCropResult(result)
                    onReturnAction()
                }
            },
        )

        // PickMultipleVisualMedia needs a maximum above 1, so a limit of 1 or less falls back to
        // the single picker. For example, a limit of 3 lets the user select up to three images in
        // one go.
        val galleryLauncher = if (viewState.allowedImagesUploadLimit > 1) {
            rememberLauncherForActivityResult(
                contract = ActivityResultContracts.PickMultipleVisualMedia(viewState.allowedImagesUploadLimit),
                onResult = remember(viewModel, onReturnAction) {
                    { uri ->
                        viewModel.importImages(uri)
                        // The list is empty when the user backs out, and it is still passed to
                        // importImages.
                        onReturnAction()
                    }
                },
            )
        } else {
            rememberLauncherForActivityResult(
                contract = ActivityResultContracts.PickVisualMedia(),
                onResult = remember(viewModel, onReturnAction) {
                    { uri ->
                        uri?.let { viewModel.importImages(listOf(it)) }
                        onReturnAction()
                    }
                },
            )
        }

        Column(
            modifier = Modifier.padding(vertical = Dimens.padding_16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CkContextMenuListItem(
                buttonText = stringResource(id = R.string.cookbook_create_recipe_image_take),
                icon = ImageVector.vectorResource(id = R.drawable.ic_add_photo),
                onClick = remember(cameraLauncher, context, viewModel) {
                    {
                        // A null source URI together with includeCamera = true makes the cropper
                        // take its input from the camera. A new target file URI is requested from
                        // the view model on every click.
                        cameraLauncher.launch(
                            context.wizardImageCropOptions(
                                uri = null,
                                targetUri = viewModel.createUriForNewFile(),
                                includeCamera = true
                            )
                        )
                    }
                },
            )

            CkContextMenuListItem(
                buttonText = stringResource(id = R.string.cookbook_create_recipe_image_select),
                icon = ImageVector.vectorResource(id = R.drawable.ic_add_image),
                onClick = remember(viewModel, context, galleryLauncher) {
                    {
                        // This check only logs when the system photo picker is missing and does
                        // not stop the launch. The request limits the picker to images.
                        viewModel.checkPhotoPickerAvailable(context)
                        galleryLauncher.launch(
                            PickVisualMediaRequest(mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly)
                        )
                    }
                },
            )
        }
    }
}
