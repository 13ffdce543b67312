/*
 * Builds the save dialog's view state from the recipe-create store and, on the first view state,
 * starts the save request. An update is sent when a recipe id came in the navigation arguments;
 * otherwise a create is sent, into the optional collection. mapViewState reads the draft and the
 * request status from the store. onViewStateChanged dispatches the request, while retry, reset and
 * draft clearing are further dispatches the dialog UI calls as the request progresses.
 */
package de.zendenia.tellero.app.screen.recipecreate.dialog.save

import androidx.lifecycle.SavedStateHandle
import de.tellero.feature.cookbook.delegates.ManageRecipeSnackBarDelegate
import de.tellero.feature.cookbook.enum_.SaveInCollectionResult
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.async.isNullOrInit
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreate
import de.zendenia.tellero.app.redux.recipecreate.selectRecipeCreateDraft
import de.zendenia.tellero.app.redux.recipecreate.selectRecipeCreateRequestStatus
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreateState
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreateTracking
import org.obratra.TypedStore

internal class RecipeCreateSaveDialogViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle,
) : CkViewModel<AppState, RecipeCreateSaveDialogViewModel.ViewState>(store, savedStateHandle) {
    data class ViewState(
        val requestStatus: AsyncResult<RecipeCreateState.RequestStatus>,
        val hasImages: Boolean,
    ) : CkViewState

    private val manageRecipeSnackBarDelegate = ManageRecipeSnackBarDelegate(store.dispatch)

    /**
     * Read from the saved state under the destination's argument names; each is null when that
     * argument was not passed.
     */
    val collectionId: String? = savedStateHandle[RecipeCreateSaveDialogDestination.collectionIdArg.name]

    val recipeId: String? = savedStateHandle[RecipeCreateSaveDialogDestination.recipeIdArg.name]

    override fun mapViewState(appState: AppState): ViewState {
        val recipeDraft = appState.selectRecipeCreateDraft()

        // A new recipe counts only kept images. An edit also counts pending deletions, so removing
        // the last image of an existing recipe still gives true.
        val hasImages =
            if (recipeId == null) {
                recipeDraft.getImagesToBeKept().isNotEmpty()
            } else {
                recipeDraft.getImagesToBeDeleted().isNotEmpty() || recipeDraft.getImagesToBeKept().isNotEmpty()
            }

        return ViewState(
            requestStatus = appState.selectRecipeCreateRequestStatus(),
            hasImages = hasImages,
        )
    }

    override fun onViewStateChanged(
        viewState: ViewState,
        isInitial: Boolean,
    ) {
        // only trigger request when requestStatus was not set
        viewState.run {
            // The isInitial guard stops later emissions, such as status changes, from dispatching
            // a second save.
            if (isInitial && requestStatus.isNullOrInit()) {
                recipeId?.let {
                    dispatch(RecipeCreate.Save.Update(it))
                } ?: run {
                    dispatch(RecipeCreate.Save.Create(collectionId = collectionId))
                }
            }
        }
    }

    fun onUploadFinished() {
        // Empties the draft once the upload has finished.
        dispatch(RecipeCreate.DraftClear)
    }

    fun onResetRequestStatus() {
        dispatch(RecipeCreate.Save.Reset)
    }

    /**
     * Retrying an edit marks failedUploading when the throwable lists failed uploads or failed
     * deletions, and stays false for a null throwable. Retrying a create reuses the throwable's
     * recipe id, which is null without a throwable. For a create, hasFailedImages looks only at
     * failed uploads.
     */
    fun onRetry(throwable: RecipeCreate.Save.RecipeCreateImageUploadThrowable?) {
        recipeId?.let {
            var failedUploading = false
            if (throwable != null) {
                failedUploading =
                    throwable.failedUploadedImages.isNotEmpty() ||
                        throwable.failedDeletedImages.isNotEmpty()
            }
            dispatch(RecipeCreate.Save.Update(it, failedUploading))
        } ?: run {
            dispatch(
                RecipeCreate.Save.Create(
                    throwable?.recipeId,
                    collectionId,
                    hasFailedImages = throwable?.failedUploadedImages?.isNotEmpty() ?: false,
                ),
            )
        }
    }

    fun trackManageRecipeInit(id: String) {
        dispatch(RecipeCreateTracking.RecipeSave.Init(id))
    }

    fun showManageRecipeSnackBar(
        collectionId: String?,
        saveInCollectionResult: SaveInCollectionResult,
        onManageRecipe: () -> Unit,
    ) {
        manageRecipeSnackBarDelegate.showManageRecipeSnackBar(collectionId, saveInCollectionResult, onManageRecipe)
    }
}
