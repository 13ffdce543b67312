/*
 * Updates an existing private recipe from a wizard draft and then syncs its images, emitting
 * actions as it goes. The recipe is sent first, and its screen state is emitted with the images
 * loaded earlier. Then local images are uploaded and images marked for deletion are removed. If
 * any upload or deletion fails, it emits an image id update and a save failure. Otherwise the
 * images are reordered and fetched again, and success actions are emitted.
 */
package de.zendenia.tellero.app.redux.recipecreate

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.cookbook.privaterecipe.CookbookPrivateRecipeImages
import de.zendenia.tellero.app.model.cookbook.privaterecipe.CookbookPrivateRecipeScreen
import de.zendenia.tellero.app.model.cookbook.privaterecipe.map
import de.zendenia.tellero.app.model.cookbook.recipecreate.RecipeDraft
import de.zendenia.tellero.app.model.cookbook.recipecreate.toApiCookbookPrivateRecipeRequest
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.cookbook.privaterecipes.CookbookPrivateRecipe
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class RecipeCreateUpdateRecipeCollector(
    private val authToken: String?,
    private val middleware: RecipeCreateMiddleware,
    private val store: TypedStore<AppState, Any>,
    private val action: RecipeCreate.Save.Update,
    private val recipeDraft: RecipeDraft,
    private val privateRecipeScreen: AsyncResult<CookbookPrivateRecipeScreen>
) {
    suspend operator fun invoke(collector: FlowCollector<CkAction>) {
        // A null token throws IllegalStateException here, before any request is made.
        val authToken = checkNotNull(this.authToken)
        val cookbookId = middleware.loadCookbookIdAppState(store)
        val apiRecipe = middleware.api.cookbook.updatePrivateRecipe(
            authToken,
            cookbookId,
            action.recipeId,
            recipeDraft.toApiCookbookPrivateRecipeRequest()
        ).findRecipe()
        val recipe = apiRecipe.map()
        // With no loaded screen result, an empty image set with count 0 is used until images are
        // fetched again on the success path.
        val images = privateRecipeScreen.result?.images ?: CookbookPrivateRecipeImages(0, emptyList())
        val cookbookPrivateRecipe = CookbookPrivateRecipeScreen(
            recipe,
            images,
            AsyncResult.Success(Unit)
        )
        collector.emit(CookbookPrivateRecipe.GetRecipe.Success(cookbookPrivateRecipe))
        collector.emit(RecipeCreate.Save.UploadImages)
        // Local images are uploaded, already uploaded ones are kept as they are
        val uploadedImages = recipeDraft.getImagesToBeKept().mapTo(persistentListOf<RecipeDraft.Image>().builder()) {
            if (it.isLocalImage) {
                middleware.tryToUploadImage(it, authToken, cookbookId, recipe.id)
            } else {
                it
            }
        }.build()
        // Any image without an imageId after the upload step counts as a failed upload, including
        // a non-local image that never had one.
        val failedImageUploads = uploadedImages
            .filterTo(persistentListOf<RecipeDraft.Image>().builder()) { it.imageId == null }
            .build()
        // Images without an imageId are skipped, so no delete request is made for them.
        val recipeDraftImagesToBeDeleted = recipeDraft.getImagesToBeDeleted()
            .filterTo(persistentListOf<RecipeDraft.Image>().builder()) { it.imageId != null }
            .build()
        // Images whose deletion failed
        val failedDeletedImages = recipeDraftImagesToBeDeleted.mapNotNullTo(persistentListOf<RecipeDraft.Image>().builder()) {
            // A false result from tryToDeleteImages keeps the image in the failure list; the !!
            // holds because of the filter above.
            if (!middleware.tryToDeleteImages(authToken, cookbookId, recipe.id, it.imageId!!)) it else null
        }.build()
        if (failedImageUploads.isNotEmpty() || failedDeletedImages.isNotEmpty()) {
            // Images whose deletion failed are added after the uploaded ones, so the draft keeps
            // them. For example, 3 uploaded and 1 not deleted give 4 images.
            val uploadedAndNotUploaded = uploadedImages.addAll(failedDeletedImages)
            collector.emit(RecipeCreate.DraftSet.Image.UpdateImageIds(uploadedAndNotUploaded))
            val throwable = RecipeCreate.Save.RecipeCreateImageUploadThrowable(recipe.id, failedImageUploads, failedDeletedImages)
            collector.emit(RecipeCreate.Save.Failure(throwable))
        } else {
            // The filter passes only images with an id; on this path every image has one, because
            // no upload failed.
            middleware.tryToOrderImages(
                uploadedImages.filterTo(persistentListOf<RecipeDraft.Image>().builder()) { it.imageId != null }.build(),
                authToken,
                cookbookId,
                recipe.id
            )

            // Images are fetched again so the success state matches the server after upload,
            // deletion and ordering.
            val cookbookPrivateRecipeImages = middleware.api.cookbook.getPrivateRecipeImages(
                authToken,
                cookbookId,
                action.recipeId
            ).map()
            val updatedCookbookPrivateRecipe = CookbookPrivateRecipeScreen(
                recipe,
                cookbookPrivateRecipeImages,
                AsyncResult.Success(Unit)
            )
            collector.emit(RecipeCreate.Save.UpdateSuccess(updatedCookbookPrivateRecipe))
            collector.emit(RecipeCreateTracking.RecipeCreate.Success(false))
            collector.emit(CookbookPrivateRecipe.GetRecipe.Success(updatedCookbookPrivateRecipe))
        }
    }
}
