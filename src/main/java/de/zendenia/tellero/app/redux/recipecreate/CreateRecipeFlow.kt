/*
 * Saves a recipe draft and reports every outcome as actions emitted into the collector. It creates
 * the private recipe on the API unless the action already has a recipe id, then uploads the
 * draft's kept images. Finally it saves the recipe into a collection and emits success and
 * tracking actions. If any upload comes back without an image id, it emits the updated ids and a
 * Failure naming the recipe and the failed images, then stops.
 */
package de.zendenia.tellero.app.redux.recipecreate

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.cookbook.recipecreate.RecipeDraft
import de.zendenia.tellero.app.model.cookbook.recipecreate.toApiCookbookPrivateRecipeRequest
import de.zendenia.tellero.app.redux.app.AppState
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

private class CreateRecipeFlow(
    private val middleware: RecipeCreateMiddleware,
    private val authToken: String?,
    private val store: TypedStore<AppState, Any>,
    private val action: RecipeCreate.Save.Create,
    private val recipeDraft: RecipeDraft
) {

    suspend operator fun invoke(flowCollector: FlowCollector<CkAction>) {
        // A null token throws IllegalStateException before any API call is made.
        checkNotNull(authToken)
        val cookbookId = middleware.loadCookbookId(store)

        // A non-null recipeId skips creation, so image uploads and the collection save target that
        // existing recipe.
        val recipeId = action.recipeId ?: run {
            val apiRequest = recipeDraft.toApiCookbookPrivateRecipeRequest()
            val apiResponse = middleware.api.cookbook.createPrivateRecipe(authToken, cookbookId, apiRequest)
            val apiRecipe = apiResponse.findRecipe()
            return@run apiRecipe.id
        }

        flowCollector.emit(RecipeCreate.Save.UploadImages)

        // Upload all selected images
        val imagesWithIdOrError = recipeDraft.imagesToBeKept.map {
            middleware.tryToUploadImage(it, authToken, cookbookId, recipeId)
        }.toPersistentList()

        // For example, three uploads with one null imageId give one failed entry, and the flow
        // ends below without saving to a collection.
        val imagesWithError = imagesWithIdOrError.filter { it.imageId == null }.toPersistentList()
        if (imagesWithError.isNotEmpty()) {
            // persist image ids, then report the failed image uploads
            flowCollector.emit(RecipeCreate.DraftSet.Image.UpdateImageIds(imagesWithIdOrError))
            flowCollector.emit(
                RecipeCreate.Save.Failure(
                    RecipeCreate.Save.RecipeCreateImageUploadThrowable(
                        recipeId = recipeId,
                        failedUploadedImages = imagesWithError
                    )
                )
            )
            return
        }
        // Reordering runs only when the action is flagged with failed images. Its result is not
        // checked before the save.
        if (action.hasFailedImages) {
            middleware.tryToOrderImages(imagesWithIdOrError, authToken, cookbookId, recipeId)
            // continue code execution -> trigger success by saving in collection
        }

        // Save recipe in provided or default collection
        val saveInCollectionResult =
            middleware.saveInCollection(authToken, cookbookId, recipeId, action.collectionId)
        // Success carries the collection save result so the dispatcher can pick which cookbook
        // list to reload.
        flowCollector.emit(RecipeCreate.Save.CreateSuccess(recipeId, saveInCollectionResult))

        // Tracking
        flowCollector.emit(RecipeCreateTracking.RecipeCreate.Success(true))
    }

}
