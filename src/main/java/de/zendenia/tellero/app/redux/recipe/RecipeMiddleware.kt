/*
 * Intercepts recipe-related Redux actions, starts the side effect each one needs (API loads and
 * posts, sharing, report emails, tracking), then always passes the action on to the next
 * middleware. Asynchronous work is launched on this object's own coroutine scope; most handlers
 * build a flow whose upstream runs on the io context, turn failures into dispatched actions in
 * `catch`, and let a collector dispatch the results back into the store. Several handlers read the
 * current state first and skip the request when data is already loaded or the user is logged out.
 * The top-level helpers that do the actual requests receive this middleware as a parameter.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.api.client.CkApiClient
import de.tellero.api.model.recipe.comment.ApiRecipeCommentSavedResponse
import de.tellero.foundation.redux.CkAction
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.R
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.search.AlgoliaLoginStatus
import de.zendenia.tellero.app.model.search.Search
import de.zendenia.tellero.app.model.search.filter.SearchFilter
import de.zendenia.tellero.app.model.search.tags.SearchTags
import de.zendenia.tellero.app.model.user.mapToTag
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.features.SharingFeature
import de.zendenia.tellero.app.redux.features.interfaces.IEmailFeature
import de.zendenia.tellero.app.redux.recipe.imagedetail.RecipeImageDetailVoteLoad
import de.zendenia.tellero.app.redux.recipe.imagedetail.RecipeImageDetailVotePost
import de.zendenia.tellero.app.redux.recipe.imagedetail.selectRecipeImageDetailVotes
import de.zendenia.tellero.app.redux.recipe.imagegallery.RecipeImageUpload
import de.zendenia.tellero.app.redux.recipe.imagegallery.RecipeImagesLoad
import de.zendenia.tellero.app.redux.recipe.imagegallery.RecipeImagesLoading
import de.zendenia.tellero.app.redux.recipe.imagegallery.selectGalleryImages
import de.zendenia.tellero.app.redux.recipe.tracking.RecipeTracking
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import de.zendenia.tellero.app.redux.user.selectUserNutritionType
import de.zendenia.tellero.app.service.ResourcesService
import de.zendenia.tellero.app.util.errorhandling.catchAndHandle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import org.obratra.TypedStore
import org.obratra.middleware

class RecipeMiddleware(
    internal val api: CkApiClient,
    private val resourcesService: ResourcesService,
    internal val coroutineContextProvider: CoroutineContextProvider,
    private val emailFeature: IEmailFeature,
    private val sharingFeature: SharingFeature,
) : CoroutineScope {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope and every other
     * running request; main is the default context, and each flow moves its upstream to io itself.
     */
    private val scope = CoroutineScope(SupervisorJob() + coroutineContextProvider.main)
    /**
     * Delegating to `scope` makes every bare `launch` in this class a child of the supervisor
     * scope above.
     */
    override val coroutineContext
        get() = scope.coroutineContext

    /**
     * Handlers only start coroutines or do quick synchronous work, so reducers usually see the
     * action via `next` before any result action is dispatched. Actions matching no branch do
     * nothing here.
     */
    val all = middleware<AppState> { store, next, action ->
        when (action) {
            is RecipeLoad -> recipeLoad(store, action)
            is RecipeRateGet -> recipeRateGet(store, action)
            is RecipeRatePost -> recipeRatePost(store, action)
            is RecipeShare -> recipeShare(store, action)
            is RecipeImagesLoad -> loadRecipeImages(store, action)
            is RecipeImageUpload -> uploadRecipeImage(store, action)
            is RecipeCommentsLoad -> recipeCommentsLoad(store, action)
            is RecipeCommentSave -> recipeCommentSave(store, action)
            is RandomRecipeIdLoad -> randomRecipeIdLoad(store)
            is RecipeCommentReport -> recipeCommentReport(action)
            is RecipeReport -> recipeReport(action)
            is RecipeCommentUserReport -> recipeCommentUserReport(action)
            is RecipeImageDetailVoteLoad -> loadRecipeImageVote(store, action)
            is RecipeImageDetailVotePost -> postRecipeImageVote(store, action)
        }
        // Runs for every action, including ones that were handled, skipped or unmatched above.
        next(action)
    }

    /**
     * Appended verbatim to the recipe's site URL, so it supplies the whole query string starting
     * with "?".
     */
    private val utmParameter: String = "?utm_medium=sharing&utm_source=tellero_android_app&utm_campaign=sharing_rds_ck_android"

    /**
     * The returned Job is not kept, so an upload cannot be cancelled from here.
     */
    private fun uploadRecipeImage(store: TypedStore<AppState, Any>, action: RecipeImageUpload) = launch {
        uploadRecipeImage(store, this@RecipeMiddleware, action)
    }

    /**
     * Only a Success result short-circuits, so a gallery that is missing, failed or still loading
     * triggers a new request.
     */
    private fun loadRecipeImages(store: TypedStore<AppState, Any>, action: RecipeImagesLoad) {
        val gallery = store.state.selectGalleryImages(action.recipeId)
        if (gallery is AsyncResult.Success) {
            return
        }
        // inform the reducers that the loading has started
        store.dispatch(RecipeImagesLoading(action.recipeId))
        // Launched after the synchronous Loading dispatch, so the state already shows loading
        // before the request starts.
        launch { loadRecipeImages(this@RecipeMiddleware, action, store) }
    }

    /**
     * Shares `recipeCommentSendReport` with the comment report and differs only in passing
     * ReportType.User.
     */
    private fun recipeCommentUserReport(action: RecipeCommentUserReport) {
        recipeCommentSendReport(
            action.recipeId,
            action.commentId,
            action.userId,
            action.text,
            IEmailFeature.ReportType.User
        )
    }

    private fun recipeCommentReport(action: RecipeCommentReport) {
        recipeCommentSendReport(
            action.recipeId,
            action.commentId,
            action.userId,
            action.text,
            IEmailFeature.ReportType.Comment
        )
    }

    /**
     * Runs synchronously on the dispatching thread, with no coroutine.
     */
    private fun recipeReport(action: RecipeReport) {
        emailFeature.sendRecipeReportMail(action.recipeBase)
    }

    private fun recipeCommentSendReport(
        recipeId: String,
        commentId: String,
        userId: String,
        comment: String,
        type: IEmailFeature.ReportType,
    ) {
        emailFeature.sendReportCommentMail(recipeId, commentId, userId, comment, type)
    }

    private fun randomRecipeIdLoad(store: TypedStore<AppState, Any>) {
        val isUserLoggedIn = store.state.selectIsUserLoggedIn()
        // When `mapToTag` yields null for this nutrition type, the filter falls back to the plain
        // random-recipe tags.
        val nutritionType = store.state.selectUserNutritionType()
        // start random recipe loading task
        val search = with(SearchFilter(
            orderBy = SearchFilter.OrderBy.Random,
            tags = nutritionType.mapToTag()?.let { SearchTags.randomRecipeTags.add(it) } ?: SearchTags.randomRecipeTags
        )) {
            // Inside `with`, `this` is the SearchFilter just built. The login state is converted
            // to the analytics user status, and click analytics stay off for this query.
            Search(filter = this).fillAlgoliaAnalyticsProperties(
                analyticsTag = "random_recipe",
                userStatus = AlgoliaLoginStatus.fromIsUserLoggedIn(isUserLoggedIn).value,
                isEnableClickAnalytics = false
            )
        }
        // Errors anywhere upstream go to `randomRecipeIdError`. The value emitted by
        // `loadRandomRecipe` reaches `randomRecipeIdSuccess` on the main context.
        launch {
            flow { loadRandomRecipe(this@RecipeMiddleware, search) }
                .flowOn(coroutineContextProvider.io)
                .catch { randomRecipeIdError(store, this, it) }
                .collect { randomRecipeIdSuccess(store, it) }
        }
    }

    private fun recipeLoad(
        store: TypedStore<AppState, Any>,
        action: RecipeLoad,
    ) = launch {
        // `catch` only sees exceptions from `emitRecipeScreen` on the io side. An exception thrown
        // inside the collector is not logged by it.
        flow { emitRecipeScreen(this, action) }
            .flowOn(coroutineContextProvider.io)
            .catch { logRecipeLoadFailure(this, store, action, it) }
            .collect(RecipeLoadSuccessCollector(store))
    }

    /**
     * Same shape as recipe loading: the post runs on io, failures go to
     * `handleRecipeRatePostError`, and the collector gets the original action to build its result.
     */
    private fun recipeRatePost(store: TypedStore<AppState, Any>, action: RecipeRatePost) = launch {
        flow { postRecipeRate(this@RecipeMiddleware, store, action) }
            .flowOn(coroutineContextProvider.io)
            .catch { handleRecipeRatePostError(it, store, action) }
            .collect(RecipeRatePostCollector(store, action))
    }

    /**
     * Fetching the rating mirrors the post: an io upstream, a dedicated error handler, and a
     * collector bound to the store and the action.
     */
    private fun recipeRateGet(store: TypedStore<AppState, Any>, action: RecipeRateGet) = launch {
        flow { fetchRecipeRate(this@RecipeMiddleware, store, action) }
            .flowOn(coroutineContextProvider.io)
            .catch { handleRecipeRateGetError(it, store, action) }
            .collect(RecipeRateGetCollector(store, action))
    }

    private fun recipeShare(
        store: TypedStore<AppState, Any>,
        action: RecipeShare,
    ) {
        val recipe = action.recipeBase
        // The headline and subject come from string resources, and the subject is formatted with
        // the recipe title.
        sharingFeature.shareText(
            headline = resourcesService.string(R.string.share_recipe),
            text = createShareRecipeText(recipe),
            sharingIdentifier = 1919,
            subject = resourcesService.string(R.string.share_subject, recipe.title)
        )
        // The tracking event is dispatched right after `shareText` returns and does not wait for
        // the share to complete.
        with(recipe) {
            store.dispatch(
                RecipeTracking.Share.Init(
                    recipeId = id,
                    isPlus = isPlus,
                    isPrivate = isPrivateRecipe,
                )
            )
        }
    }

    /**
     * A null or blank subtitle picks the two-argument format (title, URL). Otherwise the subtitle
     * sits between them: a recipe titled "Soup" with subtitle "Quick" formats share_text_with_body
     * with "Soup", "Quick" and the URL with its UTM suffix.
     */
    private fun createShareRecipeText(recipe: RecipeBase): String {
        val urlWithUtmParameter = recipe.siteUrl + utmParameter
        val text = if (recipe.subtitle.isNullOrBlank()) {
            val text = resourcesService.string(R.string.share_text)
            String.format(text, recipe.title, urlWithUtmParameter)
        } else {
            val text = resourcesService.string(R.string.share_text_with_body)
            String.format(text, recipe.title, recipe.subtitle, urlWithUtmParameter)
        }
        return text
    }

    private fun recipeCommentsLoad(
        store: TypedStore<AppState, Any>,
        action: RecipeCommentsLoad,
    ) = launch {
        // All loading and error handling for comments lives in `loadRecipeComments`, which runs
        // inside this launched coroutine.
        loadRecipeComments(store, action)
    }

    private fun recipeCommentSave(
        store: TypedStore<AppState, Any>,
        action: RecipeCommentSave,
    ) = launch {
        // `catchAndHandle` dispatches through the store, uses the comment-send error message, and
        // then calls `recipeCommentSaveError`. Each emitted value is cast to
        // ApiRecipeCommentSavedResponse, so any other type throws in the collector.
        flow { recipeCommentSaveFlow(store, action, this) }
            .flowOn(coroutineContextProvider.io)
            .catchAndHandle(
                { store.dispatch(it) },
                R.string.recipe_comment_send_error_message,
                { recipeCommentSaveError(store, it) },
            )
            .collect { RecipeCommentSaveResponseCollector(store, action).emit(it as ApiRecipeCommentSavedResponse) }
    }

    private fun loadRecipeImageVote(
        store: TypedStore<AppState, Any>,
        action: RecipeImageDetailVoteLoad,
    ) {
        // Votes are keyed by image id, and a missing key gives null, which counts as not loaded.
        val votes = store.state.selectRecipeImageDetailVotes(action.recipeId)
        val vote = votes[action.imageId]
        val isSuccess = vote is AsyncResult.Success
        // Loads only for logged-in users and only when this image's vote is not already a Success.
        if (store.state.selectIsUserLoggedIn() && !isSuccess) {
            launch {
                // Errors go to `emitRecipeImageVoteError`, which gets only the action and the
                // exception, not the store. Emitted values must be CkAction, which the emitter
                // dispatches.
                flow { emitRecipeImageVote(action, this@RecipeMiddleware, store) }
                    .flowOn(coroutineContextProvider.io)
                    .catch { emitRecipeImageVoteError(action, it) }
                    .collect { RecipeImageVoteEmitter(store).emit(it as CkAction) }
            }
        }
    }

    private fun postRecipeImageVote(
        store: TypedStore<AppState, Any>,
        action: RecipeImageDetailVotePost,
    ) {
        // A vote from a logged-out user is dropped silently here, although the action still
        // reaches `next`.
        if (!store.state.selectIsUserLoggedIn()) {
            return
        }

        launch {
            // `postRecipeImageVoteFlow` receives the flow collector and emits the post result on
            // io. Success and error handlers both receive the original action along with the
            // store.
            flow { postRecipeImageVoteFlow(store, action, this) }
                .flowOn(coroutineContextProvider.io)
                .catch { postRecipeImageVoteError(store, action, it) }
                .collect { postRecipeImageVoteSuccess(store, action, it) }
        }
    }
}
