/*
 * Exposes the recipe draft's images to the wizard image screen and turns crop results and reorder
 * gestures into RecipeCreate draft actions. The view state is mapped from the app store, so the
 * images list follows the draft's kept images. Changes reach the draft only through dispatch. Uris
 * for new files come from WizardImageDelegate and the common wizard actions from
 * RecipeCreateWizardActionsDelegate, both by delegation.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.image

import androidx.lifecycle.SavedStateHandle

import com.canhub.cropper.CropImageView

import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.model.cookbook.recipecreate.RecipeDraft
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.features.interfaces.IFileStorageFeature
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreate
import de.zendenia.tellero.app.redux.recipecreate.selectRecipeCreateDraft
import de.zendenia.tellero.app.screen.recipecreate.wizard.IRecipeCreateWizardActionsDelegate
import de.zendenia.tellero.app.screen.recipecreate.wizard.RecipeCreateWizardActionsDelegate

import kotlinx.collections.immutable.ImmutableList

import org.obratra.TypedStore

class WizardImageViewModel(
    fileStorageFeature: IFileStorageFeature,
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle
) : CkViewModel<AppState, WizardImageViewModel.ViewState>(store, savedStateHandle),
    IWizardImageDelegate by WizardImageDelegate(fileStorageFeature),
    IRecipeCreateWizardActionsDelegate by RecipeCreateWizardActionsDelegate(store.dispatch) {

    data class ViewState(
        val images: ImmutableList<RecipeDraft.Image>
    ) : CkViewState

    override fun mapViewState(appState: AppState): ViewState {
        val draft = appState.selectRecipeCreateDraft()
        return ViewState(
            images = draft.getImagesToBeKept()
        )
    }

    /**
     * An update is dispatched only when the crop result carries both the source Uri and the
     * cropped Uri, so the reducer can find the image by its original Uri and replace its content.
     * Any other result is dropped silently.
     */
    fun processImageCropResult(result: CropImageView.CropResult) {
        if (result.originalUri != null && result.uriContent != null) {
            val action = RecipeCreate.DraftSet.Image.Update(result.originalUri!!, result.uriContent!!)
            dispatch(action)
        }
    }

    /**
     * Both indices refer to the current view-state list and must lie within it. They are turned
     * into image Uris, so the action names the moved image and the target image rather than
     * positions.
     */
    fun reorderImage(from: Int, to: Int) {
        dispatch(
            RecipeCreate.DraftSet.Image.Reorder(
                viewState.value.images[from].uri,
                viewState.value.images[to].uri
            )
        )
    }
}
