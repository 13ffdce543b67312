/*
 * Actions for saving a recipe being created or edited. Create or Update starts a save, and
 * UploadImages marks the image step. CreateSuccess, UpdateSuccess or Failure then reports the
 * outcome, and Reset returns the request status to idle. All are subtypes of one sealed class, so
 * a `when` over RecipeCreateSave can be checked for exhaustiveness.
 */
package de.zendenia.tellero.app.redux.recipecreate

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.cookbook.privaterecipe.CookbookPrivateRecipeScreen
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import java.io.IOException

/**
 * Image problems travel as a RecipeCreateImageUploadThrowable inside Failure. It keeps the recipe
 * id plus the failed uploads and deletions, and its message embeds both list sizes: 2 failed
 * uploads with the default empty deletions give counts 2 and 0. Its cause is always an
 * IOException.
 */
sealed class RecipeCreateSave : CkAction {
    /**
     * Start saving process (create)
     */
    data class Create(
            val recipeId: String? = null,
            val collectionId: String? = null,
            val hasFailedImages: Boolean = false,
    ) : RecipeCreateSave()

    /**
     * Saving process successful
     */
    data class CreateSuccess(
            val recipeId: String,
            val saveInCollectionResult: RecipeCreateState.RequestStatus.SaveInCollectionResult,
    ) : RecipeCreateSave()

    /**
     * Start saving process (update)
     */
    data class Update(
            val recipeId: String,
            val hasFailedImages: Boolean = false,
    ) : RecipeCreateSave()

    /**
     * Updating process successful
     */
    data class UpdateSuccess(val recipeScreen: CookbookPrivateRecipeScreen) : RecipeCreateSave()


    /**
     * Uploading images part
     */
    data object UploadImages : RecipeCreateSave()

    /**
     * Error while saving recipe
     */
    data class Failure(val throwable: Throwable) : RecipeCreateSave()

    /**
     * Reset all request status
     */
    data object Reset : RecipeCreateSave()

    /**
     * Special failure for image upload errors
     */
    class RecipeCreateImageUploadThrowable(
            val recipeId: String,
            val failedUploadedImages: PersistentList<ImageUpload>,
            val failedDeletedImages: PersistentList<ImageUpload> = persistentListOf()
    ) : Throwable(
            message = "Failed to upload images - failedUploadedImages count: ${failedUploadedImages.size}" +
                    " & failedDeletedImages count: ${failedDeletedImages.size}",
            cause = IOException("Failed to upload images")
    )
}
