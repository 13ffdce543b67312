/*
 * Redux middleware that turns recipe-creation actions into background work and then passes every
 * action on unchanged. Saving, updating, ingredient parsing and loading a private recipe each
 * build a flow on the io dispatcher. Their errors go to a catch handler, and their emitted actions
 * go to a collector that dispatches into the store. Image import and image-directory cleanup
 * launch plain io coroutines. The internal helpers for uploading, ordering and deleting images and
 * for resolving the cookbook id receive this instance from the collectors and functions it calls.
 */
package de.zendenia.tellero.app.redux.recipecreate

import androidx.core.net.toUri
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.api.client.CkApiClient
import de.tellero.api.model.cookbook.recipecreate.ApiCookbookPrivateRecipeImagesOrderRequest
import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.feature.cookbook.delegates.LoadCookbookIdDelegate
import de.tellero.feature.cookbook.delegates.SaveInCollectionDelegate
import de.tellero.feature.cookbook.enum_.SaveInCollectionResult
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.async.isLoading
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.redux.CkAction
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.R
import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import de.zendenia.tellero.app.model.cookbook.privaterecipe.CookbookPrivateRecipeScreen
import de.zendenia.tellero.app.model.cookbook.privaterecipe.map
import de.zendenia.tellero.app.model.cookbook.recipecreate.RecipeDraft
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.cookbook.privaterecipes.selectCookbookPrivateRecipeScreen
import de.zendenia.tellero.app.redux.cookbook.selectCookbookId
import de.zendenia.tellero.app.redux.features.interfaces.IFileStorageFeature
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import de.zendenia.tellero.app.redux.user.selectOAuthToken
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe
import de.zendenia.tellero.app.util.extensions.asCkAppState
import kotlinx.collections.immutable.mutate
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.obratra.Middleware
import org.obratra.TypedStore
import org.obratra.middleware
import java.io.File

/**
 * The coroutine scope combines a SupervisorJob with the main dispatcher. Every launch here
 * therefore starts on main unless a context is passed, and one failing job does not cancel the
 * others.
 */
class RecipeCreateMiddleware(
    internal val api: CkApiClient,
    internal val coroutineContextProvider: CoroutineContextProvider,
    internal val fileStorageFeature: IFileStorageFeature,
) : CoroutineScope by CoroutineScope(SupervisorJob() + coroutineContextProvider.main) {
    /**
     * The lambdas cast the generic state to AppState. They rely on the store handed to
     * loadCookbookId holding an AppState, which loadCookbookIdAppState provides through
     * asCkAppState.
     */
    private val loadCookbookIdDelegate = LoadCookbookIdDelegate(
        coroutineContextProvider,
        api,
        { (it as AppState).selectCookbookId() },
        { context, state -> selectOAuthTokenThreadSafe(context, state as AppState) },
        { (it as AppState).selectIsUserLoggedIn() },
    )
    /**
     * The delegate gets CookbookCollection.isOverviewOrLatestSavedCollection as its collection
     * predicate.
     */
    private val saveInCollectionDelegate = SaveInCollectionDelegate(
        api,
        {
            CookbookCollection.isOverviewOrLatestSavedCollection(
                it,
            )
        },
    )

    /**
     * The side effect is only scheduled here, and actions not listed in the when start nothing.
     * Because the launched work runs asynchronously, reducers usually see the triggering action
     * before any result action arrives.
     */
    val all: Middleware<AppState> = middleware { store, next, action ->
        when (action) {
            is RecipeCreate.Save.Create -> createRecipe(store, action)
            is RecipeCreate.Save.Update -> updateRecipe(store, action)
            is RecipeCreate.DraftSet.Ingredients.Parse -> parseIngredientText(store, action)
            is RecipeCreate.DraftSet.Image.Import -> importImages(store, action)
            is RecipeCreate.DraftClear -> deleteImageDir()
            is RecipeCreate.LoadPrivateRecipeIntoDraft -> loadPrivateRecipeAsDraft(store, action)
        }
        // This runs for every action, matched or not. For LoadPrivateRecipeIntoDraft, this means
        // LoadRecipe.Load reaches the reducers before the triggering action does.
        next(action)
    }

    private fun loadPrivateRecipeAsDraft(
        store: TypedStore<AppState, Any>,
        action: RecipeCreate.LoadPrivateRecipeIntoDraft,
    ) {
        // A logged-out user gets no Load dispatch and no request.
        if (!store.state.selectIsUserLoggedIn()) return
        store.dispatch(RecipeCreate.LoadRecipe.Load)

        // Any failure, even after LoadRecipe.Success was dispatched, ends as LoadRecipe.Failure.
        launch {
            flow<CkAction> {
                // This calls the other loadPrivateRecipeAsDraft, which takes the middleware as its
                // first argument, not this two-argument method.
                loadPrivateRecipeAsDraft(this@RecipeCreateMiddleware, store, action)
            }
                .flowOn(coroutineContextProvider.io)
                .catch { handleLoadPrivateRecipeFailure(it) }
                .collect(StoreDispatchCollector(store))
        }
    }

    /**
     * The cookbook id is resolved first, and that step may itself call the api through the
     * delegate. The recipe and its images are then fetched one after the other, so the screen is
     * returned only if both succeed. Any exception reaches the caller.
     */
    internal suspend fun loadPrivateRecipe(
        store: TypedStore<AppState, Any>,
        recipeId: String,
    ): CookbookPrivateRecipeScreen {
        val cookbookId = loadCookbookIdAppState(store)
        // The caller runs this on io, so the token is read through the thread-safe selector with
        // the main context.
        val authToken = selectOAuthTokenThreadSafe(coroutineContextProvider.main, store.state)

        val recipe =
            api.cookbook.getPrivateRecipe(authToken, cookbookId, recipeId).map()
        val images =
            api.cookbook.getPrivateRecipeImages(authToken, cookbookId, recipeId).map()

        return CookbookPrivateRecipeScreen(
            recipe,
            images,
            AsyncResult.Success(Unit),
        )
    }

    private fun updateRecipe(
        store: TypedStore<AppState, Any>,
        action: RecipeCreate.Save.Update,
    ) {
        // While a save request is loading, further Create or Update actions start nothing. They
        // are still passed on through next.
        if (store.state.selectRecipeCreateRequestStatus().isLoading()) return

        // Token, draft and screen are read before launch. The flow therefore works on a snapshot,
        // and draft edits made during the save are not part of it.
        val authToken = store.state.selectOAuthToken()
        val recipeDraft = store.state.selectRecipeCreateDraft()
        val privateRecipeScreen = store.state.selectCookbookPrivateRecipeScreen(action.recipeId)

        launch {
            flow<CkAction> {
                // The collector is built with every input and then invoked with the flow
                // collector, so it can emit actions.
                RecipeCreateUpdateRecipeCollector(
                    authToken, this@RecipeCreateMiddleware, store, action, recipeDraft, privateRecipeScreen
                )(this)
            }
                .flowOn(coroutineContextProvider.io)
                .catch { emitUpdateFailure(it) }
                .collect(RecipeCreateUpdateCollector(this@RecipeCreateMiddleware, store))
        }
    }

    private fun createRecipe(store: TypedStore<AppState, Any>, action: RecipeCreate.Save.Create) {

        // This shares the same request status as updateRecipe, so a create and an update never run
        // at once.
        if (store.state.selectRecipeCreateRequestStatus().isLoading()) return

        val authToken = store.state.selectOAuthToken()
        val recipeDraft = store.state.selectRecipeCreateDraft()

        launch {
            flow<CkAction> {
                // The flow collector is passed last so saveRecipe can emit progress and result
                // actions.
                saveRecipe(authToken, this@RecipeCreateMiddleware, store, action, recipeDraft, this)
            }
                .flowOn(coroutineContextProvider.io)
                .catch { emitCreateFailure(this, it) }
                .collect(RecipeCreateActionCollector(this@RecipeCreateMiddleware, action, store))
        }
    }

    /**
     * The image ids are sent in the order of uploadResult, and that order becomes the new image
     * order. An image without imageId makes the non-null assertion throw, which runCatching turns
     * into a failed Result, so no request is sent. Failures are recorded and logged but only
     * returned, not rethrown.
     */
    internal suspend fun tryToOrderImages(
        uploadResult: List<RecipeDraft.Image>,
        authToken: String,
        cookbookId: String,
        recipeId: String,
    ) = runCatching {
        api.cookbook.orderPrivateRecipeImages(
            authToken,
            cookbookId,
            recipeId,
            ApiCookbookPrivateRecipeImagesOrderRequest(
                persistentListOf<String>().mutate { list ->
                    uploadResult.forEach { list.add(it.imageId!!) }
                },
            ),
        )
    }.onFailure {
        Firebase.crashlytics.recordException(it)
        val logger = CkLogger.instance
        if (logger.isLoggable(CkLogPriority.Error)) {
            logger.log(CkLogPriority.Error, className(), null.plusError(it))
        }
    }

    internal suspend fun tryToDeleteImages(
        authToken: String,
        cookbookId: String,
        recipeId: String,
        imageId: String,
    ): Boolean = runCatching {
        // This counts as a success only when the call returns and its notification has no errors.
        // A thrown exception yields false after logging, as does a response with errors.
        val response = api.cookbook.deletePrivateRecipeImage(
            authToken,
            cookbookId,
            recipeId,
            imageId,
        )
        !response.notification.hasErrors
    }
        .onFailure {
            Firebase.crashlytics.recordException(it)
            val logger = CkLogger.instance
            if (logger.isLoggable(CkLogPriority.Error)) {
                logger.log(CkLogPriority.Error, className(), null.plusError(it))
            }
        }
        .getOrDefault(false)

    private fun parseIngredientText(
        store: TypedStore<AppState, Any>,
        action: RecipeCreate.DraftSet.Ingredients.Parse,
    ) {
        // The query and edit mode are captured here and passed both to the parse and to the
        // collector that merges its result.
        val (query, editMode) = action.query to action.editMode

        val alreadyLoading =
            store.state.selectRecipeCreateIngredientParseStatus().isLoading()
        // While a parse is loading, a new Parse action is dropped, not queued.
        if (alreadyLoading) return

        launch {
            flow<List<RecipeDraft.Ingredient.Item>> {
                parseIngredientText(this@RecipeCreateMiddleware, store, query, editMode)
            }
                .flowOn(coroutineContextProvider.io)
                .catch { IngredientParseErrorHandler(store)(this, it) }
                .collect(IngredientListCollector(editMode, store))
        }
    }

    private fun importImages(
        store: TypedStore<AppState, Any>,
        action: RecipeCreate.DraftSet.Image.Import,
    ) {
        // a draft holds at most 10 images
        val allowedAsDraftItems =
            10 - store.state.selectRecipeCreateDraft().getImagesToBeKept().size
        // With 7 images kept and 5 uris, the allowance is 10 - 7 = 3, so take(3) keeps the first
        // three uris and the snackbar is shown. With 10 kept, nothing is imported.
        val uris = action.uris.take(allowedAsDraftItems)

        if (uris.size < action.uris.size) store.dispatch(
            ShowSnackbar(
                CkSnackbarDisplayModel.StringResource(
                    R.string.cookbook_create_recipe_image_import_limit_error,
                    CkSnackbarDisplayModel.Category.Warning,
                ),
            ),
        )

        // Each imported image is added to the draft on its own as soon as it is stored.
        launch(coroutineContextProvider.io) {
            // Only the uris that fit under the limit are passed on.
            importImages(this@RecipeCreateMiddleware, uris, store)
        }
    }

    /**
     * The path is built again through fileStorageFeature on each access. DraftClear removes this
     * directory through deleteImageDir.
     */
    internal val imageDir: File
        get() = fileStorageFeature.getDir(fileStorageFeature.filesDir, "recipeCreateImages")

    /**
     * The Job is returned so a caller can wait for the deletion. A failure is recorded and logged,
     * not rethrown.
     */
    internal fun deleteImageDir(): Job = launch(coroutineContextProvider.io) {
        runCatching {
            imageDir.deleteRecursively()
        }
            .onFailure {
                Firebase.crashlytics.recordException(it)
                val logger = CkLogger.instance
                if (logger.isLoggable(CkLogPriority.Error)) {
                    logger.log(CkLogPriority.Error, className(), null.plusError(it))
                }
            }
    }

    internal suspend fun tryToUploadImage(
        image: RecipeDraft.Image,
        authToken: String,
        cookbookId: String,
        recipeId: String,
    ) = runCatching {
        when {
            // An image that already has an imageId is returned unchanged, with no upload.
            image.imageId != null -> image

            else -> {
                val fileData =
                    fileStorageFeature.getByteArrayFromUri(image.uri)!!.toRequestBody("image/jpeg".toMediaType())
                val result = api.cookbook.uploadPrivateRecipeImage(
                    authToken,
                    cookbookId,
                    recipeId,
                    fileData,
                    MultipartBody.Part.createFormData(
                        "image",
                        image.uri.pathSegments.last(),
                        fileData,
                    ),
                )
                // Only the id from the upload response is added. The uri and other fields stay as
                // they were.
                image.copy(imageId = result.findImageId())
            }
        }
    }
        .onFailure {
            Firebase.crashlytics.recordException(it)
            val logger = CkLogger.instance
            if (logger.isLoggable(CkLogPriority.Error)) {
                logger.log(CkLogPriority.Error, className(), null.plusError(it))
            }
        }
        .getOrDefault(image)

    /**
     * This adapts the AppState store to the CkAppState store type the delegate expects.
     */
    internal suspend fun loadCookbookIdAppState(store: TypedStore<AppState, Any>): String {
        return loadCookbookId(store.asCkAppState())
    }

    suspend fun loadCookbookId(store: TypedStore<CkAppState, Any>): String {
        return loadCookbookIdDelegate.loadCookbookId(store)
    }

    suspend fun saveInCollection(
        authToken: String,
        cookbookId: String,
        recipeId: String,
        collectionId: String?,
    ): SaveInCollectionResult {
        // A null collectionId is forwarded as it is, and the delegate decides how to treat it.
        return saveInCollectionDelegate.saveInCollection(
            authToken,
            cookbookId,
            recipeId,
            collectionId,
        )
    }

    private companion object {
        const val MAX_IMAGE_SIZE = 10 * 1024 * 1024 // 10 MiB
    }
}
