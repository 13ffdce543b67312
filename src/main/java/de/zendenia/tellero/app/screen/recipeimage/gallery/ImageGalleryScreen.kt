/*
 * Shows a gallery of recipe images as a grid, with a toolbar, a back button and an add button, all
 * driven by the view state of ImageGalleryViewModel. The add button first checks login through the
 * model, then opens the image cropper, and the finished crop is handed back to the model. The
 * images result decides whether the grid or an empty state is shown. A tap on a grid cell is
 * turned back into the image at that index before onOpenImage is called.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.canhub.cropper.CropImageContract
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.animation.CkAnimatedVisibility
import de.tellero.foundation.dsy.element.button.toolbar.CkBackButton
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.tellero.foundation.dsy.res.isPortrait
import de.tellero.foundation.dsy.res.isTablet
import de.tellero.foundation.util.lifecycle.CkOnResumeHandler
import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.composables.button.ckFabSpeedDialScrim
import de.zendenia.tellero.app.screen.compose.composables.button.rememberCkFabSpeedDialState
import de.zendenia.tellero.app.util.extensions.ckCropOptions

@Composable
fun ImageGalleryScreen(
    model: ImageGalleryViewModel,
    onOpenImage: (image: ImageGalleryDisplayModel) -> Unit,
    onBack: () -> Unit
) {
    // The model's trackPi runs on every resume, so it fires again each time the user returns to
    // this screen.
    CkOnResumeHandler(model::trackPi)
    // The State holder is kept as well as the delegated value, because the remembered click lambda
    // must read the current login flag rather than the value captured at first composition.
    val viewStateState = model.viewState.collectAsStateWithLifecycle()
    val viewState by viewStateState

    // Every crop result, including a cancelled crop, is passed straight to the model.
    val imageCropLauncher = rememberLauncherForActivityResult(
        contract = CropImageContract(),
        onResult = model::processImageCropResult
    )

    val context = LocalContext.current

    // Builds the cropper options for both entry points, so both get the same button title. The
    // gallery source is always turned off, and the camera is included only when the caller asks
    // for it.
    fun cropOptions(
        uri: Uri? = null,
        includeCamera: Boolean = false
    ) = context.ckCropOptions(uri = uri) {
        cropImageOptions.apply {
            cropMenuCropButtonTitle = context.getString(R.string.image_gallery_crop_button_title)
            imageSourceIncludeCamera = includeCamera
            imageSourceIncludeGallery = false
        }
    }

    val imagePickerLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent(),
        onResult = { uri ->
            // Only crop if result is not null (e.g. if user presses 'back' on the file picker)
            uri?.let { imageCropLauncher.launch(cropOptions(uri = it)) }
        }
    )

    // remember keeps the same lambda instance across recompositions. The login flag is read at the
    // click; a logged-out user gets the login prompt instead of the cropper. The cropper is launched
    // with no uri, and this is the only caller that enables the camera source.
    val onAddClick = remember {
        {
            if (model.checkForUserLoggedIn(viewStateState.value.isUserLoggedIn)) {
                imageCropLauncher.launch(cropOptions(includeCamera = true))
            }
        }
    }
    // The speed-dial state provides the add button's content description and the scrim applied to
    // both the toolbar and the content.
    val fabSpeedDialState = rememberCkFabSpeedDialState(R.string.image_gallery_upload)

    Scaffold(
        topBar = {
            CkToolbar(
                modifier = Modifier.ckFabSpeedDialScrim(state = fabSpeedDialState),
                title = stringResource(R.string.image_gallery),
                navigationIcon = { CkBackButton(onBack) }
            )
        },
        floatingActionButton = {
            FloatingActionButton(onClick = onAddClick) {
                Icon(
                    imageVector = Icons.Filled.Add,
                    contentDescription = stringResource(id = fabSpeedDialState.contentDescription)
                )
            }
        }
    ) { contentPadding ->
        Box(
            modifier = Modifier.ckFabSpeedDialScrim(state = fabSpeedDialState),
            contentAlignment = Alignment.TopStart
        ) {
            // For example, a tablet gets 3 columns in portrait and 4 in landscape, and a phone
            // always gets 2.
            val columnCount = if (isTablet()) if (isPortrait()) 3 else 4 else 2
            // The empty state appears only after a successful load with a null or empty list, so
            // loading and failed results still show the content.
            val noImagesVisible =
                viewState.images.let { it is AsyncResult.Success && it.result.isNullOrEmpty() }

            // The two visibility blocks use opposite conditions, so exactly one of them is visible
            // at a time.
            CkAnimatedVisibility(visible = noImagesVisible, content = ImageGalleryScreenComposables.screenEmptyState)

            CkAnimatedVisibility(visible = !noImagesVisible) {
                // A tapped index outside the list, or a missing result, is ignored and onOpenImage
                // is not called.
                ImageGalleryContent(
                    viewModel = model,
                    viewState = viewStateState,
                    paddingValues = contentPadding,
                    columns = columnCount,
                    onImageClick = { index -> viewState.images.result?.getOrNull(index)?.let(onOpenImage) }
                )
            }
        }
    }
}
