/*
 * Turns cookbook actions into a new immutable CookbookState. cookbookReducer picks a branch by the
 * action's type, then either copies the state inline or calls a private helper, and returns the
 * state unchanged for any other action. Async work is held as AsyncResult values that move from
 * Init through Loading to Success or Failure, and paged lists are held as PagingValue. An init or
 * refresh response starts a fresh PagingValue, while later pages build on the current one. Loading
 * steps often keep the earlier result, and some failures fall back to it when one exists. Settings
 * kept across logout live in persistedState, and note edits and recipe removals are copied into
 * each cached list they affect.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.feature.cookbook.redux.CookbookIdLoadSuccess
import de.tellero.feature.cookbook.redux.CookbookUserStatus
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.paging.PagingValue
import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import de.zendenia.tellero.app.model.cookbook.CookbookRecipe
import de.zendenia.tellero.app.model.cookbook.CookbookRecipeSearchResult
import de.zendenia.tellero.app.redux.cookbook.privaterecipes.CookbookPrivateRecipe
import de.zendenia.tellero.app.redux.cookbook.privaterecipes.cookbookPrivateRecipesReducer
import de.zendenia.tellero.app.redux.settings.InfoBoxReset
import de.zendenia.tellero.app.redux.user.UserLoggedOut

import java.util.Date

import kotlin.Unit

import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.collections.immutable.toPersistentMap

/**
 * Entry point for the cookbook slice: it is called with the current state and an untyped action,
 * and it never mutates the state it receives.
 */
fun cookbookReducer(state: CookbookState, action: Any): CookbookState {
    // Logout builds a fresh CookbookState that keeps only persistedState, so sorting, layouts and
    // info-box counters survive while loaded data is dropped. CookbookPrivateRecipe actions are
    // handed to the private-recipes sub-reducer, and the final else returns the same instance for
    // unrelated actions.
    return when (action) {
        is CookbookStateRestored -> state.copy(persistedState = action.state)

        is CookbookIdLoadSuccess -> state.copy(cookbookId = action.cookbookId)

        is UserLoggedOut -> CookbookState(persistedState = state.persistedState)

        is CookbookCollectionsLoad -> reduceCookbookCollectionsLoad(state)
        is CookbookCollectionsLoadSuccess -> reduceCookbookCollectionsLoadSuccess(state, action)
        is CookbookCollectionsLoadFailure -> reduceCookbookCollectionsLoadFailure(state, action)
        is CookbookRecipesLoad -> reduceCookbookRecipesLoad(state, action)
        is CookbookRecipesLoadSuccess -> reduceCookbookRecipesLoadSuccess(state, action)
        is CookbookRecipesLoadFailure -> reduceCookbookRecipesLoadFailure(state, action)
        is CookbookCollectionsSortingSet -> state.copy(
            persistedState = state.persistedState.copy(
                collectionSorting = action.sorting
            )
        )

        is CookbookCollectionsChangeLayout -> state.copy(
            persistedState = state.persistedState.copy(
                collectionLayout = action.layout
            )
        )

        is CookbookRecipesSortingSet -> state.copy(
            persistedState = state.persistedState.copy(
                recipesSorting = action.recipeSorting
            )
        )

        is CookbookLatestSavedRecipeSortingSet -> state.copy(
            persistedState = state.persistedState.copy(
                latestSavedRecipesSorting = action.recipeSorting
            )
        )

        is CookbookPrivateRecipesFilteringSet -> state.copy(privateRecipeFiltering = action.privateRecipeFiltering)
        is CookbookPrivateRecipesFilteringReset -> state.copy(privateRecipeFiltering = CookbookPrivateRecipesFiltering.default)

        is CookbookRecipesChangeLayout -> state.copy(
            persistedState = state.persistedState.copy(
                recipesLayout = action.layout
            )
        )

        is CookbookCollectionEdit -> state.copy(editCollection = AsyncResult.Loading())
        is CookbookCollectionEditSuccess -> reduceCollectionEditSuccess(state, action)
        is CookbookCollectionEditFailure -> state.copy(editCollection = AsyncResult.Failure(action.throwable))
        is CookbookCollectionEditReset -> state.copy(editCollection = AsyncResult.Init())
        is CookbookCollectionCreateSuccess -> reduceCollectionCreateSuccess(state, action)
        is CookbookCollectionCreateFailure -> state.copy(editCollection = AsyncResult.Failure(action.throwable))
        is CookbookLatestSavedRecipesLoad -> {
            // The previous set, or null if there was none, is carried into Loading so the list can
            // stay on screen while it reloads.
            state.copy(
                latestSavedRecipes = AsyncResult.Loading(state.latestSavedRecipes.result)
            )
        }

        is CookbookLatestSavedRecipesLoadSuccess -> {
            // A successful load replaces the whole set instead of merging it with the old one.
            state.copy(
                latestSavedRecipes = AsyncResult.Success(action.latestSavedRecipes)
            )
        }

        is CookbookLatestSavedRecipesLoadFailure -> {
            // A failed reload keeps earlier data when there is some. For example, three cached
            // recipes plus a failure give Success of those three, while a null or empty cache
            // gives Failure with the throwable.
            val latestSavedRecipes: ImmutableSet<CookbookRecipe>? =
                state.latestSavedRecipes.result
            state.copy(
                latestSavedRecipes = if (latestSavedRecipes.isNullOrEmpty()) {
                    AsyncResult.Failure(action.throwable)
                } else {
                    AsyncResult.Success(latestSavedRecipes)
                }
            )
        }

        is CookbookCollectionDelete -> state.copy(deleteCollection = AsyncResult.Loading())
        is CookbookCollectionDeleteSuccess -> reduceCollectionDeleteSuccess(state, action)
        is CookbookCollectionDeleteFailure -> state.copy(deleteCollection = AsyncResult.Failure(action.throwable))
        is CookbookCollectionDeleteReset -> state.copy(deleteCollection = AsyncResult.Init())

        is CookbookManageRecipeLoad -> reduceCategoriesLoadForRecipeId(action, state)
        is CookbookManageRecipeSuccess -> {
            // The recipe id is taken from the loaded object's recipeBase rather than from the
            // request, so the stored id matches the data that arrived.
            val recipeData = ManageRecipeState.RecipeData(
                recipeId = action.recipeWithCollections.recipeBase.id,
                recipeWithCollections = AsyncResult.Success(action.recipeWithCollections)
            )
            state.copy(
                manageRecipeState = state.manageRecipeState.copy(
                    recipeData = recipeData
                )
            )
        }

        is CookbookManageRecipeFailure -> {
            // On failure the id comes from the action, so a later load for the same id finds no
            // cached result and starts with Loading(null).
            val recipeData = ManageRecipeState.RecipeData(
                recipeId = action.recipeId,
                recipeWithCollections = AsyncResult.Failure(action.throwable)
            )
            state.copy(
                manageRecipeState = state.manageRecipeState.copy(
                    recipeData = recipeData
                )
            )
        }

        is CookbookManageRecipeReset -> {
            // Reset goes back to a default ManageRecipeState, which drops both the recipe data and
            // the collections paging.
            state.copy(
                manageRecipeState = ManageRecipeState()
            )
        }

        is CookbookQuickSaveInfoBoxSeen -> reduceQuickSaveInfoBoxDecrementCounterValue(state)

        is CookbookQuickSaveInfoBoxHide -> reduceHideQuickSaveInfoBox(state)

        is CookbookCreateRecipeTooltipHide -> reduceDismissCreateRecipeTooltip(state)

        is InfoBoxReset -> reduceResetInfoBoxes(state)

        is CookbookRecipesSearch.Loading -> state.copy(
            searchState = state.searchState.copy(recipeSearch = state.searchState.recipeSearch.setLoading())
        )
        is CookbookRecipesSearch.Failure -> state.copy(
            searchState = state.searchState.copy(
                recipeSearch = state.searchState.recipeSearch.failure(action.failure)
            )
        )

        is CookbookRecipesSearch.Success -> {
            // Choosing the paging base decides whether the response replaces the results or builds
            // on the pages already loaded.
            val paging = if (action.isInit) {
                // An initial search starts from an empty PagingValue, so results from an earlier
                // query are not mixed into the new one.
                PagingValue<CookbookRecipeSearchResult>()
            } else {
                // A follow-up page builds on the current paging value for the same query.
                state.searchState.recipeSearch
            }
            // The query is stored together with the results, so the state records which query
            // produced them.
            state.copy(
                searchState = state.searchState.copy(
                    recipeSearchQuery = action.query,
                    recipeSearch = paging.success(
                        totalCount = action.response.count,
                        items = action.response.results
                    )
                )
            )
        }

        is CookbookRecipesSearch.RecipeDelete -> state.copy(
            searchState = state.searchState.copy(
                recipeSearch = state.searchState.recipeSearch.removeIf {
                    // Removal matches on the nested recipe id and touches only search results;
                    // other caches are handled by the remove and cleanup actions.
                    it.recipe.id == action.recipeId
                }
            )
        )

        is CookbookRecipesSearch.Reset -> state.copy(searchState = CookbookSearchState())

        is CookbookRecipeNoteSaveSuccess -> {
            // A saved note must appear wherever the recipe is cached, so the latest saved recipes
            // are rebuilt according to their current AsyncResult kind.
            val latestRecipes = when (val latestSavedRecipes = state.latestSavedRecipes) {
                is AsyncResult.Failure -> state.latestSavedRecipes
                is AsyncResult.Init -> AsyncResult.Init<ImmutableSet<CookbookRecipe>>()
                is AsyncResult.Loading -> {
                    // While a reload is running, any earlier result is still patched, so the note
                    // shows once loading ends and the old data is reused. A null result stays
                    // null.
                    AsyncResult.Loading(
                        latestSavedRecipes.result?.map {
                            // Only the entry whose recipe id matches gets the new note; every
                            // other entry is passed through as the same object.
                            if (it.recipe.id == action.recipeId) {
                                it.copy(note = action.note)
                            } else {
                                it
                            }
                        }?.toImmutableSet()
                    )
                }
                is AsyncResult.Success -> {
                    // The Success case is handled like Loading, but its result is never null, so
                    // no null-safe calls are needed.
                    AsyncResult.Success(
                        latestSavedRecipes.result.map {
                            if (it.recipe.id == action.recipeId) {
                                it.copy(note = action.note)
                            } else {
                                it
                            }
                        }.toImmutableSet()
                    )
                }
            }

            // The open collection's recipes and the search results are patched with the same
            // predicate, so all three caches show the same note.
            state.copy(
                collectionState = state.collectionState.copy(
                    recipes = state.collectionState.recipes.update(
                        predicate = { it.recipe.id == action.recipeId },
                        update = { it.copy(note = action.note) }
                    )),
                latestSavedRecipes = latestRecipes,
                searchState = state.searchState.copy(
                    recipeSearch = state.searchState.recipeSearch.update(
                        predicate = { it.recipe.id == action.recipeId },
                        update = { it.copy(note = action.note) })
                )
            )
        }

        is CookbookRevertActionObject -> state.copy(revertActionObject = action.revertObject)

        is QuickSaveStatusSet -> state.copy(quickSaveStatus = state.quickSaveStatus.putAll(action.quickSaveRecipeIdStatus))
        is QuickSaveStatusLoading -> state.copy(
            quickSaveStatus = state.quickSaveStatus.putAll(
                action.recipeIds.associateWith { AsyncResult.Loading<Boolean>() }
            ))

        is QuickSaveStatusReset -> state.copy(quickSaveStatus = (state.quickSaveStatus - action.recipeIds).toPersistentMap())

        is CookbookRecipeRemoveSuccess -> reduceCookbookRecipeRemove(state, action)

        is CookbookManageRecipeCollectionsLoad -> reduceManageRecipeCollectionsLoad(state, action)
        is CookbookManageRecipeCollectionsSuccess -> reduceManageRecipeCollectionsSuccess(state, action)
        is CookbookManageRecipeCollectionsFailure -> reduceManageRecipeCollectionsFailure(
            state,
            action
        )

        is CookbookRecipesScrollToId -> state.copy(recipeIdToScrollTo = action.recipeId)

        is CookbookCleanup.Success -> reduceRecipesCleanup(state, action)

        is CookbookPrivateRecipe -> state.copy(privateRecipesState = cookbookPrivateRecipesReducer(state.privateRecipesState, action))

        is CookbookUserStatus -> reduceCookbookUserStatus(state, action)

        else -> state
    }
}

/**
 * Cleanup handles recipes deleted elsewhere. An empty deleted set returns the same state instance;
 * otherwise the open collection, latest saved recipes and quick-save statuses are all pruned with
 * the same id set.
 */
private fun reduceRecipesCleanup(state: CookbookState, action: CookbookCleanup.Success): CookbookState {
    return if (action.deleted.isNotEmpty()) {
        state.copy(
            collectionState = removeRecipesFromCollectionState(state, action.deleted),
            latestSavedRecipes = removeRecipesFromLatestSavedRecipes(state, action.deleted),
            quickSaveStatus = removeRecipesFromQuickSaveStatus(state, action.deleted)
        )
    } else {
        state
    }
}

/**
 * Removes the given recipes from the open collection's paging value and keeps the collection's
 * count in step with the pruned paging value.
 */
private fun removeRecipesFromCollectionState(
    state: CookbookState,
    recipeIds: Set<String>
): CookbookCollectionState {
    // Matching is done on the nested recipe id against the whole set, so several ids can be
    // removed in one pass.
    val newRecipes = state.collectionState.recipes.removeIf { recipeIds.contains(it.recipe.id) }
    return state.collectionState.copy(
        recipes = newRecipes,
        collection = state.collectionState.collection.mapResult {
            // recipeCount is copied from the pruned paging value's totalCount. mapResult keeps the
            // collection's AsyncResult kind, so a Loading collection stays Loading.
            it.copy(recipeCount = newRecipes.totalCount)
        }
    )
}

/**
 * Removes recipes from the latest saved set and may reset it completely when only a few recipes
 * remain.
 */
private fun removeRecipesFromLatestSavedRecipes(
    state: CookbookState,
    recipeIds: Set<String>
): AsyncResult<ImmutableSet<CookbookRecipe>> {
    // The cached set is copied into a mutable set so the shared immutable one is not changed. With
    // no cached result, the current value is returned as it is.
    val copy: MutableSet<CookbookRecipe> = state.latestSavedRecipes.result?.toMutableSet() ?: return state.latestSavedRecipes
    copy.removeIf { recipeIds.contains(it.recipe.id) }

    // With only a few cached recipes left after the removal,
    // re-init the whole thing, so it fetches all recipes again.
    return if (copy.size <= 6) {
        // For example, 8 cached recipes with 2 removed leave 6, which resets to Init, while 9
        // minus 2 leaves 7, which keeps the pruned set.
        AsyncResult.Init()
    } else {
        // mapResult keeps the current kind, so a Loading value stays Loading and a Success value
        // stays Success, now holding the smaller set.
        state.latestSavedRecipes.mapResult { copy.toImmutableSet() }
    }
}

/**
 * Maps the three user-status actions one to one onto AsyncResult. Load starts from an empty
 * Loading and does not keep the earlier user state.
 */
fun reduceCookbookUserStatus(state: CookbookState, action: CookbookUserStatus): CookbookState {
    return when (action) {
        is CookbookUserStatus.Failure -> state.copy(cookbookUserState = AsyncResult.Failure(action.throwable))
        is CookbookUserStatus.Load -> state.copy(cookbookUserState = AsyncResult.Loading())
        is CookbookUserStatus.Success -> state.copy(cookbookUserState = AsyncResult.Success(action.userState))
    }
}

/**
 * Replaces the edited collection in the list by id and stores its id as the edit result. The open
 * collection is updated only when it is the one edited, and mapResult keeps its AsyncResult kind.
 */
private fun reduceCollectionEditSuccess(
    state: CookbookState,
    action: CookbookCollectionEditSuccess
) =
    state.copy(
        collections = state.collections.update(
            predicate = { it.id == action.collection.id },
            update = { action.collection }),
        editCollection = AsyncResult.Success(action.collection.id),
        collectionState = if (action.collection.id == state.collectionState.collectionId) {
            state.collectionState.copy(
                collection = state.collectionState.collection.mapResult { action.collection }
            )
        } else {
            state.collectionState
        }
    )

/**
 * Deletion removes the collection from the paged list and reports Success(Unit); the open
 * collection state is left unchanged here.
 */
private fun reduceCollectionDeleteSuccess(
    state: CookbookState,
    action: CookbookCollectionDeleteSuccess
) =
    state.copy(
        collections = state.collections.removeIf { it.id == action.collection.id },
        deleteCollection = AsyncResult.Success(Unit)
    )

/**
 * Merges a page of collections for the manage-recipe screen, with distinct applied after every
 * merge.
 */
fun reduceManageRecipeCollectionsSuccess(
    state: CookbookState,
    action: CookbookManageRecipeCollectionsSuccess
): CookbookState {
    // Both Boolean cases are written out, so the when is exhaustive without an else branch.
    val pagingValue = when (action.isInitOrRefresh) {
        true -> {
            // Init or refresh starts from an empty PagingValue, so collections loaded earlier are
            // not kept.
            PagingValue<CookbookCollection>()
                .success(action.totalCount, action.result)
                .distinct()
        }
        false -> {
            // Other pages go onto the existing paging value before duplicates are removed.
            state.manageRecipeState.collections
                .success(action.totalCount, action.result)
                .distinct()
        }
    }
    return state.copy(
        manageRecipeState = state.manageRecipeState.copy(
            collections = pagingValue
        )
    )
}

/**
 * Marks the manage-recipe collections as loading. The when covers Init, NextPage and Refresh.
 */
fun reduceManageRecipeCollectionsLoad(
    state: CookbookState,
    action: CookbookManageRecipeCollectionsLoad
): CookbookState {
    return when (action) {
        is CookbookManageRecipeCollectionsLoad.Init -> {
            // Init throws away any earlier collections and starts from an empty loading value.
            state.copy(
                manageRecipeState = state.manageRecipeState.copy(
                    collections = PagingValue<CookbookCollection>().setLoading()
                )
            )
        }

        is CookbookManageRecipeCollectionsLoad.NextPage,
        is CookbookManageRecipeCollectionsLoad.Refresh -> {
            // NextPage and Refresh keep the current items and only set the loading flag, so the
            // list stays visible.
            state.copy(
                manageRecipeState = state.manageRecipeState.copy(
                    collections = state.manageRecipeState.collections.setLoading()
                )
            )
        }
    }
}

/**
 * The failure is recorded on the existing paging value rather than on a fresh one.
 */
fun reduceManageRecipeCollectionsFailure(
    state: CookbookState,
    action: CookbookManageRecipeCollectionsFailure
): CookbookState {
    return state.copy(
        manageRecipeState = state.manageRecipeState.copy(
            collections = state.manageRecipeState.collections.failure(action.throwable)
        )
    )
}

/**
 * Removes one recipe. The open collection is pruned when the action's collectionId matches the
 * loaded collection or is null. Latest saved recipes are pruned only when collectionId is null,
 * and the quick-save status is always dropped. For example, removing from collection "a" while "b"
 * is open changes only the quick-save status.
 */
private fun reduceCookbookRecipeRemove(
    state: CookbookState,
    action: CookbookRecipeRemoveSuccess
) =
    state.copy(
        collectionState = if (action.collectionId == state.collectionState.collection.result?.id || action.collectionId == null) {
            removeRecipesFromCollectionState(state, setOf(action.recipeId))
        } else {
            state.collectionState
        },
        latestSavedRecipes = if (action.collectionId == null) {
            removeRecipesFromLatestSavedRecipes(state, setOf(action.recipeId))
        } else {
            state.latestSavedRecipes
        },
        quickSaveStatus = removeRecipesFromQuickSaveStatus(state, setOf(action.recipeId))
    )

/**
 * Creation only records the new collection's id; the collections list is not extended here.
 */
private fun reduceCollectionCreateSuccess(
    state: CookbookState,
    action: CookbookCollectionCreateSuccess
) =
    state.copy(
        editCollection = AsyncResult.Success(action.collection.id)
    )

/**
 * Sets the quick-save info-box counter to 15 and clears the tooltip timestamp, so both hints can
 * appear again.
 */
private fun reduceResetInfoBoxes(state: CookbookState) =
    state.copy(
        persistedState = state.persistedState.copy(
            quickSaveInfoBoxCounter = 15,
            createRecipeTooltipDismissed = null
        ))

/**
 * Setting the counter to zero is how this reducer hides the quick-save info box.
 */
private fun reduceHideQuickSaveInfoBox(state: CookbookState) =
    state.copy(
        persistedState = state.persistedState.copy(
            quickSaveInfoBoxCounter = 0
        ))

/**
 * Each "seen" action lowers the persisted counter by one through Int.dec().
 */
private fun reduceQuickSaveInfoBoxDecrementCounterValue(state: CookbookState) =
    state.copy(
        persistedState = state.persistedState.copy(
            quickSaveInfoBoxCounter = state.persistedState.quickSaveInfoBoxCounter.dec()
        ))

/**
 * Dismissal is stored as the current time in epoch milliseconds, not as a boolean.
 */
private fun reduceDismissCreateRecipeTooltip(state: CookbookState) =
    state.copy(
        persistedState = state.persistedState.copy(
            createRecipeTooltipDismissed = Date().time
        ))

/**
 * Keeps the loaded collections and only marks the paging value as loading.
 */
private fun reduceCookbookCollectionsLoad(state: CookbookState) =
    state.copy(
        collections = state.collections.setLoading()
    )

/**
 * Applies a page of collections; init or refresh starts a fresh PagingValue, and other pages build
 * on the current one before distinct runs.
 */
private fun reduceCookbookCollectionsLoadSuccess(
    state: CookbookState,
    action: CookbookCollectionsLoadSuccess
): CookbookState {
    return state.copy(
        collections = state.collections
            .let { if (action.isInitOrRefresh) PagingValue() else it }
            .success(
                totalCount = action.totalCount,
                items = action.result
            )
            .distinct()
    )
}

/**
 * The failure is attached to the current paging value, so whatever is already loaded stays in it.
 */
private fun reduceCookbookCollectionsLoadFailure(
    state: CookbookState,
    action: CookbookCollectionsLoadFailure
): CookbookState {
    return state.copy(
        collections = state.collections.failure(
            throwable = action.throwable
        )
    )
}

/**
 * Starts loading recipes for a collection and keeps earlier data only when the same collection is
 * requested again.
 */
private fun reduceCookbookRecipesLoad(
    state: CookbookState,
    action: CookbookRecipesLoad
): CookbookState {
    // The check uses the loaded collection's id, not the collectionId field. While no collection
    // has loaded, result is null, so ids match only if action.collectionId is null too.
    val isSameCollection = state.collectionState.collection.result?.id == action.collectionId
    return if (isSameCollection) {
        state.copy(
            collectionState = state.collectionState.copy(
                collectionId = action.collectionId,
                collection = if (action.isInitOrRefresh) {
                    // Init or refresh shows the collection as Loading while keeping its old value.
                    // A next-page load leaves the collection untouched.
                    AsyncResult.Loading(state.collectionState.collection.result)
                } else {
                    state.collectionState.collection
                },
                recipes = state.collectionState.recipes.setLoading()
            )
        )
    } else {
        // Switching to a different collection drops the old recipes and collection, so data from
        // two collections is never mixed.
        state.copy(
            collectionState = CookbookCollectionState(
                collectionId = action.collectionId,
                collection = AsyncResult.Loading(),
                recipes = PagingValue<CookbookRecipe>().setLoading()
            )
        )
    }
}

/**
 * The collection id is taken from the loaded collection, so it overwrites the id set at load time.
 * Init or refresh replaces the recipe pages, and other pages build on them.
 */
private fun reduceCookbookRecipesLoadSuccess(
    state: CookbookState,
    action: CookbookRecipesLoadSuccess
): CookbookState {
    val collectionState = state.collectionState
    return state.copy(
        collectionState = collectionState.copy(
            collectionId = action.collection.id,
            collection = AsyncResult.Success(action.collection),
            recipes =
            collectionState.recipes.let { if (action.isInitOrRefresh) PagingValue() else it }
                .success(
                    totalCount = action.recipeCount,
                    items = action.recipes
                )
                .distinct()
        )
    )
}

/**
 * Records a recipe load failure, keeping cached data for the same collection where it is useful.
 */
private fun reduceCookbookRecipesLoadFailure(
    state: CookbookState,
    action: CookbookRecipesLoadFailure
): CookbookState {
    // The same-collection check as in reduceCookbookRecipesLoad, based on the loaded collection's
    // id.
    val isSameCollection = state.collectionState.collection.result?.id == action.collectionId
    return if (isSameCollection) {
        val collectionState = state.collectionState
        state.copy(
            collectionState = collectionState.copy(
                collectionId = action.collectionId,
                collection = when {
                    // A failed initial load always shows Failure, even when an older collection
                    // value is cached.
                    action.isInit -> AsyncResult.Failure(action.throwable)
                    // A later page that fails turns a cached collection back into Success, so its
                    // header stays visible. The result was checked for null just before the !! is
                    // used.
                    collectionState.collection.result != null -> AsyncResult.Success(collectionState.collection.result!!)
                    else -> AsyncResult.Failure(action.throwable)
                },
                recipes = when {
                    // A failed initial load stores the failure on an empty paging value. Later
                    // failures keep the pages already loaded.
                    action.isInit -> PagingValue<CookbookRecipe>().failure(action.throwable)
                    else -> collectionState.recipes.failure(action.throwable)
                }
            )
        )
    } else {
        // For a collection that is not loaded, both the collection and its recipes become failures
        // with the same throwable.
        state.copy(
            collectionState = CookbookCollectionState(
                collectionId = action.collectionId,
                collection = AsyncResult.Failure(action.throwable),
                recipes = PagingValue<CookbookRecipe>().failure(action.throwable)
            )
        )
    }
}

/**
 * Builds a new map without the given recipe ids. For example, statuses for a, b and c with ids {b}
 * leave a and c. An empty id set returns the existing map itself.
 */
private fun removeRecipesFromQuickSaveStatus(
    state: CookbookState,
    recipeIds: Set<String>
): PersistentMap<String, AsyncResult<Boolean>> {
    return if (recipeIds.isNotEmpty()) {
        val newQuickSaveStatus: MutableMap<String, AsyncResult<Boolean>> = mutableMapOf()
        for ((k, recipesState) in state.quickSaveStatus) {
            if (!recipeIds.contains(k)) {
                newQuickSaveStatus[k] = recipesState
            }
        }
        newQuickSaveStatus.toPersistentMap()
    } else {
        state.quickSaveStatus
    }
}

/**
 * Starts loading a recipe's collections for the manage screen and reuses cached data only for the
 * same recipe id.
 */
private fun reduceCategoriesLoadForRecipeId(
    action: CookbookManageRecipeLoad,
    state: CookbookState
): CookbookState {
    // Any earlier result for this recipe is put into Loading, so the screen can show it during the
    // reload. A different recipe id gets Loading(null).
    val cachedCategories: ManageRecipeState.RecipeWithCollections? =
        if (state.manageRecipeState.recipeData.recipeId == action.recipeId) {
            state.manageRecipeState.recipeData.recipeWithCollections.result
        } else {
            null
        }

    return state.copy(
        manageRecipeState = state.manageRecipeState.copy(
            recipeData = ManageRecipeState.RecipeData(
                recipeId = action.recipeId,
                recipeWithCollections = AsyncResult.Loading(cachedCategories)
            )
        )
    )
}

/**
 * The same state with its result (a loading one's earlier result too) transformed.
 */
private fun <T, R> AsyncResult<T>.mapResult(transform: (T) -> R): AsyncResult<R> = when (this) {
    is AsyncResult.Init -> AsyncResult.Init()
    is AsyncResult.Loading -> AsyncResult.Loading(result?.let(transform))
    is AsyncResult.Success -> AsyncResult.Success(transform(result))
    is AsyncResult.Failure -> AsyncResult.Failure(throwable)
}
