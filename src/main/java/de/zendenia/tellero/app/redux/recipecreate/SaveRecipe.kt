/*
 * Saves a recipe draft in steps: it creates the recipe unless the action already has an id,
 * uploads the kept images, then saves the recipe to a collection. Each step reports to the
 * collector, and an image failure stops before the collection step, carrying the recipe id.
 */
package de.zendenia.tellero.app.redux.recipecreate

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.cookbook.recipecreate.RecipeDraft
import de.zendenia.tellero.app.model.cookbook.recipecreate.toApiCookbookPrivateRecipeRequest
import de.zendenia.tellero.app.redux.app.AppState
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal suspend fun saveRecipe(
    authToken: String?,
    middleware: RecipeCreateMiddleware,
    store: TypedStore<AppState, Any>,
    action: RecipeCreate.Save.Create,
    recipeDraft: RecipeDraft,
    collector: FlowCollector<CkAction>,
) {
    // A null token throws IllegalStateException here, before any server request is made.
    checkNotNull(authToken)
    val cookbookId = middleware.loadCookbookIdAppState(store)

    // When the action already carries an id, creation is skipped and the images attach to that
    // existing recipe.
    val recipeId = action.recipeId ?: run {
        val cookbook = middleware.api.cookbook
        val request = recipeDraft.toApiCookbookPrivateRecipeRequest()
        cookbook.createPrivateRecipe(authToken, cookbookId, request)
            .findRecipe()
            .id
    }

    collector.emit(RecipeCreate.Save.UploadImages)

    val images = recipeDraft.getImagesToBeKept()
        .map { middleware.tryToUploadImage(it, authToken, cookbookId, recipeId) }
        .toPersistentList()
    // Images still without an id failed to upload.
    val failedImages = images
        .filter { it.imageId == null }
        .toPersistentList()

    // The updated image list is emitted first, so images that did upload keep their ids in the
    // draft.
    if (failedImages.isNotEmpty()) {
        collector.emit(RecipeCreate.DraftSet.Image.UpdateImageIds(images))
        collector.emit(
            RecipeCreate.Save.Failure(
                RecipeCreate.Save.RecipeCreateImageUploadThrowable(
                    recipeId = recipeId,
                    failedUploadedImages = failedImages,
                ),
            ),
        )
        return
    } else if (action.hasFailedImages) {
        middleware.tryToOrderImages(images, authToken, cookbookId, recipeId)
    }

    val saveInCollectionResult = middleware.saveInCollection(authToken, cookbookId, recipeId, action.collectionId)

    collector.emit(RecipeCreate.Save.CreateSuccess(recipeId, saveInCollectionResult))
    collector.emit(RecipeCreateTracking.RecipeCreate.Success(isNewRecipe = true))
}
