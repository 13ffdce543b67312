/*
 * Redux middleware that turns cookbook actions into background API work and result dispatches for
 * the app store. The all middleware matches each action against the cookbook action types and
 * starts the matching side effect. It then always passes the action on with next, so reducers
 * still see every action. Most handlers first check login and a loading state in the store, then
 * launch a coroutine whose flow runs on the io dispatcher through helper flow, error-handler and
 * collector objects that receive the store and often this middleware. Results and failures return
 * to the store only as dispatched actions, and the only mutable field kept here is the current
 * search job.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.api.client.CkApiClient
import de.tellero.api.model.cookbook.ApiCookbookCollectionsResponse
import de.tellero.api.model.notification.ApiAbstractNotification
import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.feature.cookbook.delegates.LoadCookbookIdDelegate
import de.tellero.feature.cookbook.redux.CookbookUserStatus
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.async.isLoading
import de.tellero.foundation.data.async.isSuccess
import de.tellero.foundation.data.paging.PagingValue
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.R
import de.zendenia.tellero.app.model.cookbook.map
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.features.interfaces.ICookbookSyncCleanupFeature
import de.zendenia.tellero.app.redux.recipe.selectRecipeBase
import de.zendenia.tellero.app.redux.recipe.selectRecipeCookbookInfo
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import de.zendenia.tellero.app.redux.user.selectOAuthTokenForImageInterceptorIfRequired
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe
import de.zendenia.tellero.app.util.extensions.asCkAppState
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.obratra.TypedStore
import org.obratra.middleware

/**
 * The class is its own coroutine scope on the main context with a SupervisorJob, so one failing
 * launched job does not cancel the other cookbook jobs started from this scope.
 */
class CookbookMiddleware(
    internal val api: CkApiClient,
    internal val coroutineContextProvider: CoroutineContextProvider,
    private val cookbookSyncCleanupFeature: ICookbookSyncCleanupFeature,
) : CoroutineScope by CoroutineScope(SupervisorJob() + coroutineContextProvider.main) {

    /**
     * Holds only the latest search job so searchRecipes can cancel it when a new query arrives; no
     * other launched job is tracked.
     */
    private var searchJob: Job? = null
    /**
     * Shared cookbook id loader used by loadCookbookId. Its selectors cast the generic state to
     * AppState, so the store behind it must hold an AppState, or the cast fails with a
     * ClassCastException.
     */
    private val cookbookIdDelegate = LoadCookbookIdDelegate(
        coroutineContextProvider = coroutineContextProvider,
        api = api,
        selectCookbookId = { (it as AppState).selectCookbookId() },
        selectOAuthTokenThreadSafe = { context, state -> CookbookOAuthTokenSelector(context, state) },
        selectIsUserLoggedIn = { (it as AppState).selectIsUserLoggedIn() }
    )

    /**
     * Handlers run before next(action), so synchronous dispatches inside them, such as loading
     * markers or the optimistic quick-save status, reach the store first. Work inside launch
     * finishes later and reports through separate dispatches. Actions of any other type skip the
     * when and are only forwarded.
     */
    val all = middleware<AppState> { store, next, action ->
        when (action) {
            is CookbookSyncCleanup -> cleanUpSyncDb()
            is CookbookLatestSavedRecipesLoad -> loadLatestSavedRecipes(store)
            is CookbookCollectionsLoad -> getAllCookbookCollections(store, action)
            is CookbookCollectionCreate -> createCollection(store, action)
            is CookbookCollectionEdit -> editCollection(store, action)
            is CookbookCollectionDelete -> deleteCollection(store, action)
            is QuickSaveStatusCheck -> checkQuickSaveStatus(store, action)
            is QuickSaveFromDeeplinkInit -> quickSaveFromDeeplinkInit(store, action)
            is CookbookToggleQuickSave -> toggleQuickSave(store, action)
            is CookbookRecipeSave -> saveRecipe(store, action)
            is CookbookRecipeManage -> manageRecipe(store, action)
            is CookbookRecipeRemove -> removeRecipe(store, action)
            is CookbookRecipesLoad -> loadCollectionRecipes(store, action)
            is CookbookRecipesSearch.Load -> searchRecipes(store, action)
            is CookbookManageRecipeLoad -> getCollectionsAndRecipeToManage(store, action)
            is CookbookManageRecipeCollectionsLoad -> getAllCollectionsForManageDialog(store, action)
            is RecipeCookbookInfoLoad -> loadRdsInfo(store, action)
            is CookbookRecipeNoteSave -> saveRecipeNote(store, action)
            is CookbookRevertRemove -> revertAction(store)
            is CookbookCleanup.Init -> cleanupRecipes(store)
            is CookbookUserStatus.Load -> loadCookbookUserState(store)
        }

        // Runs for every action, matched or not, so this middleware never swallows an action.
        next(action)
    }

    /**
     * Runs the cleanup on the io dispatcher with no login check and no result dispatch.
     */
    private fun cleanUpSyncDb() = launch(coroutineContextProvider.io) {
        cookbookSyncCleanupFeature.cleanUpSyncDb()
    }

    private fun cleanupRecipes(store: TypedStore<AppState, Any>) {
        if (!store.state.selectIsUserLoggedIn()) return
        launch {
            // flowOn moves the upstream work to the io dispatcher while collect stays on the
            // scope's main context, and catch handles only failures thrown upstream of it; every
            // pipeline below uses the same pattern.
            flow<Set<String>> {
                CleanupRecipesCollector(this@CookbookMiddleware, store)(this)
            }
                .flowOn(coroutineContextProvider.io)
                .catch { CleanupRecipesErrorHandler(store)(this, it) }
                .collect(CleanupRecipesSuccessCollector(store))
        }
    }

    private fun loadLatestSavedRecipes(store: TypedStore<AppState, Any>) {
        // The Loading check stops a second fetch while the store still marks one as loading, so
        // repeated dispatches start at most one running request.
        if (
            !store.state.selectIsUserLoggedIn()
            || store.state.selectLatestSavedRecipes() is AsyncResult.Loading
        ) return

        launch {
            flow {
                LatestSavedRecipesFetch(this@CookbookMiddleware, store)(this)
            }
                .flowOn(coroutineContextProvider.io)
                .catch { LatestSavedRecipesErrorHandler(store).handle(this, it) }
                .collect(LatestSavedRecipesCollector(store))
        }
    }

    /**
     * Loads collections for the manage dialog, always sorted by name ascending, and pages against
     * the dialog's own list in the store rather than the main collections list.
     */
    private fun getAllCollectionsForManageDialog(
        store: TypedStore<AppState, Any>,
        action: CookbookManageRecipeCollectionsLoad,
    ) {
        loadCookbookCollections(
            store,
            store.state.selectManageRecipeCollections(),
            isNextPage = action is CookbookManageRecipeCollectionsLoad.NextPage,
            isRefresh = action is CookbookManageRecipeCollectionsLoad.Refresh,
            sortDirection = CookbookCollectionsSorting.NameAsc,
            onFailure = { throwable ->
                store.dispatch(CookbookManageRecipeCollectionsFailure(throwable))
            },
            onSuccess = { response ->
                store.dispatch(
                    CookbookManageRecipeCollectionsSuccess(
                        response.count,
                        response.results.map { it.map() },
                        action.isInitOrRefresh
                    )
                )
            }
        )
    }

    /**
     * Same paging logic for the main cookbook list, but with the sort order currently stored in
     * state.
     */
    private fun getAllCookbookCollections(
        store: TypedStore<AppState, Any>,
        action: CookbookCollectionsLoad,
    ) {
        loadCookbookCollections(
            store,
            store.state.selectCookbookCollections(),
            isNextPage = action is CookbookCollectionsLoad.NextPage,
            isRefresh = action is CookbookCollectionsLoad.Refresh,
            sortDirection = store.state.selectCookbookCollectionSorting(),
            onFailure = { throwable ->
                store.dispatch(CookbookCollectionsLoadFailure(throwable))
            },
            onSuccess = { response ->
                store.dispatch(
                    CookbookCollectionsLoadSuccess(
                        response.count,
                        response.results.map { it.map() },
                        action.isInitOrRefresh()
                    )
                )
            }
        )
    }

    /**
     * Shared paging routine: computes offset and limit from the list already loaded, fetches one
     * page and hands the response to the caller's callbacks, so each caller picks its own success
     * and failure actions.
     */
    private fun loadCookbookCollections(
        store: TypedStore<AppState, Any>,
        pagingValue: PagingValue<*>,
        isNextPage: Boolean,
        isRefresh: Boolean,
        sortDirection: CookbookCollectionsSorting,
        onFailure: (Throwable) -> Unit,
        onSuccess: (ApiCookbookCollectionsResponse) -> Unit,
    ) {
        // The loading guard reads the list passed in by the caller.
        if (
            !store.state.selectIsUserLoggedIn()
            || pagingValue.isLoading
        ) return

        // A next page starts after the loaded items, while init and refresh start at 0. Example:
        // with 50 collections loaded, NextPage gives offset 50 and limit 50.
        val offset = if (isNextPage) pagingValue.size() else 0
        // A refresh reloads everything already shown in one request, with CollectionsLimit as the
        // minimum. Example: 30 loaded gives limit 50, and 80 loaded gives limit 80.
        val limit = if (isRefresh) max(pagingValue.size(), CollectionsLimit) else CollectionsLimit
        // Refreshes above 100 items return without a request: with 120 collections loaded the
        // limit becomes 120 and nothing is fetched. Non-refresh loads always use 50 and pass this
        // check.
        if (limit > RefreshCollectionsLimit) return

        // The token selector is called inside the flow, so on the io dispatcher, and receives the
        // main context as an argument. Failures are routed to the caller's onFailure through the
        // handler, so the caller decides which failure action is dispatched.
        launch {
            flow {
                emitCookbookCollections(
                    this@CookbookMiddleware,
                    store,
                    selectOAuthTokenThreadSafe(coroutineContextProvider.main, store.state),
                    offset,
                    limit,
                    sortDirection,
                    this
                )
            }
                .flowOn(coroutineContextProvider.io)
                .catch { CookbookCollectionsLoadFailure.Handler(onFailure)(it) }
                .collect { onSuccess(it) }
        }
    }

    /**
     * Create, edit and delete have no login or loading guard, so each dispatch starts its own
     * request. The Job returned by launch is not used by the action switch.
     */
    private fun createCollection(
        store: TypedStore<AppState, Any>,
        action: CookbookCollectionCreate,
    ) = launch {
        flow {
            CreateCollectionFlow(this@CookbookMiddleware, store, action)(this)
        }
            .flowOn(coroutineContextProvider.io)
            .catch { CookbookCreateCollectionErrorHandler(store)(this, it) }
            .collect(CookbookCreateCollectionSuccessCollector(store, action))
    }

    private fun editCollection(
        store: TypedStore<AppState, Any>,
        action: CookbookCollectionEdit,
    ) = launch {
        flow {
            CookbookEditCollectionFlow(this@CookbookMiddleware, store, action)(this)
        }
            .flowOn(coroutineContextProvider.io)
            .catch { CookbookEditCollectionErrorHandler(store)(this, it) }
            .collect(CookbookEditCollectionSuccessCollector(store, action))
    }

    private fun deleteCollection(
        store: TypedStore<AppState, Any>,
        action: CookbookCollectionDelete,
    ) = launch {
        flow {
            CookbookDeleteCollectionFlow(this@CookbookMiddleware, store, action)(this)
        }
            .flowOn(coroutineContextProvider.io)
            .catch { CookbookDeleteCollectionErrorHandler(store)(this, it) }
            .collect(CookbookDeleteCollectionSuccessCollector(store))
    }

    private fun loadCollectionRecipes(
        store: TypedStore<AppState, Any>,
        action: CookbookRecipesLoad,
    ) {
        if (!store.state.selectIsUserLoggedIn()) return

        // The latest-saved view is requested through this fixed collection id and uses its own
        // sort setting instead of the collection recipe sort.
        val isLatestSavedRecipes = action.collectionId == "ck-android_latest-saved"
        val collectionState = store.state.selectCookbookCollectionState()
        // The current collection, sort and private filter are read from state at dispatch time and
        // passed into the flow as plain values.
        val currentCollection = collectionState.collection.result
        val sortDirection = if (isLatestSavedRecipes) {
            store.state.selectCookbookLatestSavedRecipesSorting()
        } else {
            store.state.selectCookbookRecipesSorting()
        }
        val privateRecipeFilter = store.state.selectCookbookPrivateRecipeFiltering()
        // Init and refresh start from 0, and a next-page load continues after the recipes already
        // loaded; for example, 50 loaded gives offset 50.
        val offset = if (action.isInitOrRefresh) 0 else collectionState.recipes.size()
        // max refresh limit
        val limit =
            if (action is CookbookRecipesLoad.Refresh) max(
                collectionState.recipes.size(),
                CollectionRecipesLimit
            ) else CollectionRecipesLimit
        // RefreshCollectionRecipesLimit is 400. A refresh with 120 recipes loaded asks for 120 in
        // one call, a refresh with 450 loaded returns here without a request, and a non-refresh
        // load always asks for 50.
        if (limit > RefreshCollectionRecipesLimit) return

        launch {
            flow<CookbookRecipesLoadSuccess> {
                CollectionRecipesLoadFlow(
                    middleware = this@CookbookMiddleware,
                    store = store,
                    isLatestSavedRecipes = isLatestSavedRecipes,
                    sortDirection = sortDirection,
                    privateRecipeFilter = privateRecipeFilter,
                    offset = offset,
                    limit = limit,
                    action = action,
                    currentCollection = currentCollection,
                )()
            }
                .flowOn(coroutineContextProvider.io)
                .catch { handleCollectionRecipesError(store, action, this, it) }
                .collect(CollectionRecipesSuccessCollector(store))
        }
    }

    private fun getCollectionsAndRecipeToManage(
        store: TypedStore<AppState, Any>,
        action: CookbookManageRecipeLoad,
    ) {
        val manageRecipeState = store.state.selectManageRecipeStateRecipeData(action.recipeId)
        // Skipped when logged out or when this recipe's manage data is already loading. The state
        // is looked up per recipe id, so different recipes can load at the same time.
        if (!store.state.selectIsUserLoggedIn() || manageRecipeState.isLoading()) return

        // Local recipe data and the image auth token are read from state on the calling thread
        // before the work moves to io.
        val localRecipeBase = store.state.selectRecipeBase(action.recipeId)
        val recipeAuthToken =
            store.state.selectOAuthTokenForImageInterceptorIfRequired(action.recipeId)

        launch {
            flow {
                RecipeManageFlow(
                    middleware = this@CookbookMiddleware,
                    store = store,
                    action = action,
                    localRecipeBase = localRecipeBase,
                    recipeAuthToken = recipeAuthToken
                )
            }
                .flowOn(coroutineContextProvider.io)
                .catch {
                    RecipeManageErrorHandler(
                        store = store,
                        action = action,
                        e = it
                    )
                }
                .collect(
                    RecipeManageCollector(
                        store = store,
                        middleware = this@CookbookMiddleware,
                        action = action
                    )
                )
        }
    }

    private fun checkQuickSaveStatus(
        store: TypedStore<AppState, Any>,
        action: QuickSaveStatusCheck,
    ) {
        if (!store.state.selectIsUserLoggedIn()) return
        // Ids whose status is already loading or successful are dropped, so repeated checks for
        // the same list query only new ids or ids whose earlier check did not succeed.
        val existingSaveIds = store.state.selectQuickSaveRecipeIdStatus().filterValues {
            it.isLoading() || it.isSuccess()
        }
        // Remaining ids are sent in batches of at most 50. Example: 130 ids with 10 already known
        // leave 120, which become batches of 50, 50 and 20.
        action.recipeIds
            .minus(existingSaveIds.keys)
            .chunked(50)
            .forEach { executeContainmentCheck(it.toSet(), store) }
    }

    private fun executeContainmentCheck(recipeIds: Set<String>, store: TypedStore<AppState, Any>) {
        // Marking the batch as loading before launching means a check dispatched right after this
        // one already filters these ids out.
        store.dispatch(QuickSaveStatusLoading(recipeIds))
        launch {
            // Each batch runs in its own job, and the error handler gets only this batch's ids, so
            // one failed batch leaves the others unaffected.
            ContainmentCheckFlow(
                middleware = this@CookbookMiddleware,
                store = store,
                recipeIds = recipeIds
            )
                .flowOn(coroutineContextProvider.io)
                .catch { ContainmentCheckErrorHandler(store, recipeIds, it) }
                .collect(ContainmentCheckCollector(store))
        }
    }

    private fun quickSaveFromDeeplinkInit(
        store: TypedStore<AppState, Any>,
        action: QuickSaveFromDeeplinkInit,
    ) {
        if (!store.state.selectIsUserLoggedIn()) return

        launch {
            flow {
                // Checks containment for the deeplinked recipe first, and the result goes to
                // QuickSaveContainmentCollector, which gets this middleware and the action rather
                // than just the store.
                checkQuickSaveContainment(
                    middleware = this@CookbookMiddleware,
                    store = store,
                    action = action,
                )
            }
                .flowOn(coroutineContextProvider.io)
                .catch { handleQuickSaveError(it, store) }
                .collect(
                    QuickSaveContainmentCollector(
                        middleware = this@CookbookMiddleware,
                        store = store,
                        action = action
                    )
                )
        }
    }

    /**
     * Internal entry point for the deeplink save itself. It is not reached through the action
     * switch above and does no login check of its own.
     */
    internal fun quickSaveFromDeeplink(store: TypedStore<AppState, Any>, recipeId: String) {
        launch {
            flow {
                QuickSaveFromDeeplinkFlow(
                    middleware = this@CookbookMiddleware,
                    store = store,
                    recipeId = recipeId
                )(this)
            }
                .flowOn(coroutineContextProvider.io)
                .catch { QuickSaveFromDeeplinkErrorHandler(store)(this, it) }
                .collect {
                    // The collector takes ApiAbstractNotification values, so each emitted value is
                    // cast to that type before it is passed on.
                    QuickSaveFromDeeplinkSavedCollector(store).emit(it as ApiAbstractNotification)
                }
        }
    }

    private fun toggleQuickSave(
        store: TypedStore<AppState, Any>,
        action: CookbookToggleQuickSave,
    ) {
        // Optimistic update: the new saved state is written to the store before the request runs,
        // so the UI changes at once, and the error handler receives the action that carries the
        // intended state.
        store.dispatch(QuickSaveStatusSet(mapOf(action.recipeId to AsyncResult.Success(action.isSaved))))

        launch {
            flow {
                // The emissions of ToggleQuickSaveFlow are forwarded into this flow, and each
                // resulting value is dispatched to the store as-is.
                ToggleQuickSaveFlow(
                    action = action,
                    middleware = this@CookbookMiddleware,
                    store = store
                ).collect(this)
            }
                .flowOn(coroutineContextProvider.io)
                .catch { ToggleQuickSaveErrorHandler(store, action).handle(this, it) }
                .collect { store.dispatch(it) }
        }
    }

    /**
     * saveRecipeFlow builds the flow itself, and each emitted value is passed to
     * onSaveRecipeSuccess as the recipe id.
     */
    private fun saveRecipe(store: TypedStore<AppState, Any>, action: CookbookRecipeSave) = launch {
        saveRecipeFlow(
            store = store,
            action = action
        )
            .flowOn(coroutineContextProvider.io)
            .catch { handleSaveRecipeError(store, this, it) }
            .collect {
                onSaveRecipeSuccess(
                    store = store,
                    recipeId = it
                )
            }
    }

    private fun manageRecipe(store: TypedStore<AppState, Any>, action: CookbookRecipeManage) = launch {
        flow {
            ManageRecipeFlow(
                middleware = this@CookbookMiddleware,
                store = store,
                action = action
            )(this)
        }
            .flowOn(coroutineContextProvider.io)
            .catch { ManageRecipeErrorHandler(store)(this, it) }
            .collect(
                ManageRecipeCollector(
                    store = store,
                    action = action
                )
            )
    }

    private fun removeRecipe(store: TypedStore<AppState, Any>, action: CookbookRecipeRemove) = launch {
        flow {
            // The named arguments select the removeRecipe function that takes middleware, store
            // and action, not this method, which has no middleware parameter.
            removeRecipe(
                middleware = this@CookbookMiddleware,
                store = store,
                action = action
            )
        }
            .flowOn(coroutineContextProvider.io)
            .catch { handleRemoveRecipeError(it, store, action) }
            .collect(
                RemoveRecipeCollector(
                    store = store,
                    action = action,
                    middleware = this@CookbookMiddleware
                )
            )
    }

    internal fun showRemoveRecipeMessage(
        store: TypedStore<AppState, Any>,
        recipeId: String,
        isPlus: Boolean,
        isFromQuickSave: Boolean,
        trackQuickSaveUndo: ((String, Boolean) -> Unit)?,
    ) {
        // Quick-save removals get a snackbar with an undo button, and other removals get a plain
        // success snackbar. When trackQuickSaveUndo is null, undo only dispatches
        // CookbookRevertRemove, which this middleware routes to revertAction.
        if (isFromQuickSave) {
            store.dispatch(
                ShowSnackbar(
                    model = CkSnackbarDisplayModel.StringResource(
                        id = R.string.cookbook_recipe_removed_from_cookbook,
                        category = CkSnackbarDisplayModel.Category.Success,
                        CkSnackbarDisplayModel.Action(
                            name = R.string.cookbook_revert_btn_title,
                            action = {
                                trackQuickSaveUndo?.invoke(recipeId, isPlus)
                                store.dispatch(CookbookRevertRemove())
                            }
                        )
                    )
                )
            )
        } else {
            store.dispatch(
                ShowSnackbar(
                    model = CkSnackbarDisplayModel.StringResource(
                        id = R.string.cookbook_collection_recipe_remove_success,
                        category = CkSnackbarDisplayModel.Category.Success,
                    )
                )
            )
        }
    }

    private fun revertAction(store: TypedStore<AppState, Any>) = launch {
        // launchRevertAction receives this middleware as its scope, the same scope that launched
        // the surrounding coroutine.
        launchRevertAction(
            store = store,
            scope = this@CookbookMiddleware
        )
    }

    private fun searchRecipes(store: TypedStore<AppState, Any>, action: CookbookRecipesSearch.Load) {
        // Cancelling first means every new query, even one too short to search, stops the search
        // still running, so results of an older query are not collected after a newer one arrives.
        searchJob?.cancel()
        // Queries under 3 characters reset the search: "ab" dispatches Reset, while "abc"
        // dispatches Loading and starts a request.
        if (action.query.length < CookbookSearchQueryMinLength) {
            store.dispatch(CookbookRecipesSearch.Reset)
            return
        }
        store.dispatch(CookbookRecipesSearch.Loading)
        // The new job is stored so the next query can cancel it.
        searchJob = launch {
            flow {
                searchCookbookRecipes(
                    middleware = this@CookbookMiddleware,
                    store = store,
                    action = action
                )
            }
                .flowOn(coroutineContextProvider.io)
                .catch { handleCookbookRecipesSearchError(store, it) }
                .collect(
                    CookbookRecipesSearchCollector(
                        store = store,
                    )
                )
        }
    }


    private fun loadRdsInfo(store: TypedStore<AppState, Any>, action: RecipeCookbookInfoLoad) {
        // The loading check is per recipe id, so info for different recipes can load in parallel,
        // while a repeated load for one recipe is ignored as long as its result is Loading.
        if (
            !store.state.selectIsUserLoggedIn()
            || store.state.selectRecipeCookbookInfo(action.recipeId) is AsyncResult.Loading
        ) {
            return
        }
        launch {
            flow {
                RdsInfoLoader(
                    middleware = this@CookbookMiddleware,
                    store = store,
                    action = action
                ).load(this)
            }
                .flowOn(coroutineContextProvider.io)
                .catch {
                    LoadRdsInfoErrorHandler(
                        middleware = this@CookbookMiddleware,
                        store = store,
                        action = action
                    )(this, it)
                }
                .collect(
                    LoadRdsInfoCollector(
                        middleware = this@CookbookMiddleware,
                        store = store,
                        action = action
                    )
                )
        }
    }

    private fun saveRecipeNote(
        store: TypedStore<AppState, Any>,
        action: CookbookRecipeNoteSave,
    ) {
        // Skipped for logged-out users; otherwise each dispatch starts a save, with no check for a
        // save already running.
        if (!store.state.selectIsUserLoggedIn()) return

        launch {
            flow {
                collectCookbookRecipeNoteSave(
                    middleware = this@CookbookMiddleware,
                    store = store,
                    action = action
                )
            }
                .flowOn(coroutineContextProvider.io)
                .catch {
                    handleCookbookRecipeNoteSaveError(store, this, it)
                }
                .collect(
                    CookbookRecipeNoteSaveCollector(
                        store = store,
                        action = action,
                        middleware = this@CookbookMiddleware
                    )
                )
        }
    }

    /**
     * Writes the per-recipe cookbook info and the quick-save status map together, so both views of
     * whether a recipe is saved agree; for example, isInCookbook false marks the recipe as not
     * saved in both.
     */
    internal fun setRecipeCookbookInfo(
        store: TypedStore<AppState, Any>,
        recipeId: String,
        isInCookbook: Boolean,
        note: String?,
    ) {
        store.dispatch(
            RecipeCookbookInfoSuccess(
                recipeId = recipeId,
                isInCookbook = isInCookbook,
                note = note
            )
        )
        store.dispatch(
            QuickSaveStatusSet(mapOf(recipeId to AsyncResult.Success(isInCookbook)))
        )
    }

    private fun loadCookbookUserState(store: TypedStore<AppState, Any>) {
        // Loads the cookbook user status with no login or loading check, and results and failures
        // reach the store through the CookbookUserState collector and error handler.
        launch {
            flow {
                CookbookUserStateFetch(
                    middleware = this@CookbookMiddleware,
                    store = store
                )(this)
            }
                .flowOn(coroutineContextProvider.io)
                .catch { CookbookUserStateErrorHandler(store).handle(this, it) }
                .collect(CookbookUserStateCollector(store))
        }
    }

    /**
     * Adapts the app store to the CkAppState view that the shared delegate expects, and the
     * delegate's selectors then cast that state back to AppState.
     */
    suspend fun loadCookbookIdAppState(store: TypedStore<AppState, Any>): String =
        loadCookbookId(store.asCkAppState())

    suspend fun loadCookbookId(store: TypedStore<CkAppState, Any>): String =
        cookbookIdDelegate.loadCookbookId(store)

    /**
     * Page sizes and limits for cookbook requests. The Refresh limits cap how much a single
     * refresh may reload in one request.
     */
    companion object {
        const val RequestRecipesLimit = 50
        const val RequestLatestSavedRecipesLimit = 12
        const val SearchRecipesLimit = 50
        const val CollectionsLimit = 50
        const val RefreshCollectionsLimit = 100
        const val CollectionRecipesLimit = 50
        // Equals 400, so a collection-recipes refresh can reload up to eight normal recipe pages
        // at once.
        const val RefreshCollectionRecipesLimit = RequestRecipesLimit * 8
        const val CookbookSearchQueryMinLength = 3
        const val CookbookSearchRequestDelayInMillis = 500L
    }
}
