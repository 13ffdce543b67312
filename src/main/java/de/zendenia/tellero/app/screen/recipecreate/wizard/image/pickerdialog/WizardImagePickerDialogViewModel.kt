/*
 * Backs the image picker dialog by working out how many more images the recipe-create draft may
 * take and by turning picker and cropper results into RecipeCreate draft actions for the store.
 * File helpers such as createUriForNewFile come from delegating IWizardImageDelegate to a
 * WizardImageDelegate built with the file storage feature. The only exposed state is ViewState,
 * which is mapped from AppState.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.image.pickerdialog

import android.content.Context
import android.net.Uri

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.SavedStateHandle

import com.canhub.cropper.CropImageView

import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.features.interfaces.IFileStorageFeature
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreate
import de.zendenia.tellero.app.redux.recipecreate.selectRecipeCreateDraft
import de.zendenia.tellero.app.screen.recipecreate.wizard.WizardConstants
import de.zendenia.tellero.app.screen.recipecreate.wizard.image.IWizardImageDelegate
import de.zendenia.tellero.app.screen.recipecreate.wizard.image.WizardImageDelegate

import org.obratra.TypedStore

internal class WizardImagePickerDialogViewModel(
    fileStorageFeature: IFileStorageFeature,
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle,
) : CkViewModel<AppState, WizardImagePickerDialogViewModel.ViewState>(store, savedStateHandle),
    IWizardImageDelegate by WizardImageDelegate(fileStorageFeature) {

    /**
     * The remaining slots are the maximum minus the images the draft keeps. For example, a maximum
     * of 5 with 2 kept images gives 3. The result can reach 0 or below, and the dialog then uses
     * the single picker.
     */
    override fun mapViewState(appState: AppState) = ViewState(
        allowedImagesUploadLimit = WizardConstants.MAX_LIMIT_IMAGES - appState.selectRecipeCreateDraft().getImagesToBeKept().size
    )

    /**
     * Nothing is dispatched when the crop result has no content URI, as happens after a cancel or
     * a failed crop.
     */
    fun processImageCropResult(result: CropImageView.CropResult) =
        result.uriContent?.let {
            dispatch(RecipeCreate.DraftSet.Image.Add(it))
        }

    fun importImages(result: List<Uri>) {
        // The whole list is dispatched unchanged, including an empty one.
        dispatch(RecipeCreate.DraftSet.Image.Import(result))
    }

    fun checkPhotoPickerAvailable(context: Context) {
        // When the picker is missing, this logs at Error priority, and only if the logger accepts
        // that priority. It returns nothing, and callers carry on either way.
        if (!ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(context)) {
            val priority = CkLogPriority.Error
            val logger = CkLogger.instance
            if (logger.isLoggable(priority)) {
                logger.log(
                    priority,
                    className(),
                    "Photo picker is not available! I will use ACTION_OPEN_DOCUMENT instead."
                )
            }
        }
    }

    data class ViewState(
        val allowedImagesUploadLimit: Int,
    ) : CkViewState
}
