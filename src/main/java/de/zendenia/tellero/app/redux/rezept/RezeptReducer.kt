/*
 * Folds recipe-related actions into a new RezeptState, whose main part is the rezepte cache map
 * from recipe id to RezeptData. rezeptReducer picks a handler by action type. Most handlers get a
 * map from toMutableMap and read the entry for the action's recipe id. They then store either a
 * copy with one field changed or, when no entry exists, a fresh RezeptData with only that field
 * set and the rest at their defaults. Loading handlers mark a field as loading and the matching
 * success or failure handlers fill it, so one entry gathers load result, base, vote, comments,
 * images, deep link, mapping id, servings and note. Comment responses are applied only while their
 * filter and sorting still match the entry's current ones.
 */
package de.zendenia.tellero.app.redux.rezept

import de.tellero.api.model.recipe.RecipeBase
import de.tellero.api.model.recipe.RecipeComment
import de.tellero.api.model.recipe.RecipeScreenV4
import de.zendenia.tellero.app.redux.remoteconfig.FeatureFlag
import de.zendenia.tellero.app.redux.bring.BringDeeplinkLoadFailure
import de.zendenia.tellero.app.redux.bring.BringDeeplinkLoadSuccess
import de.zendenia.tellero.app.redux.bring.BringRezeptAdd
import de.zendenia.tellero.app.redux.common.AsyncValue
import de.zendenia.tellero.app.redux.common.BaseAsyncValue
import de.zendenia.tellero.app.redux.common.PagingValue
import de.zendenia.tellero.app.redux.remoteconfig.RemoteConfigStateUpdated
import de.zendenia.tellero.app.redux.rewe.ReweMappingIdLoad
import de.zendenia.tellero.app.redux.rewe.ReweMappingIdLoadFailure
import de.zendenia.tellero.app.redux.rewe.ReweMappingIdLoadSuccess
import de.zendenia.tellero.app.redux.rezept.RezeptState.CommentFiltering
import de.zendenia.tellero.app.redux.rezept.RezeptState.CommentSorting
import de.zendenia.tellero.app.redux.rezept.imagegallery.RecipeImagesLoadSuccess
import de.zendenia.tellero.app.redux.user.UserStateChanged
import de.zendenia.tellero.app.screen.rezeptdetail.RezeptLoadResult
import de.zendenia.tellero.app.service.user.UserLoginState
import de.tellero.foundation.data.cache.CacheMap

/**
 * Single entry point of this reducer: an action type not listed in the when leaves result
 * untouched, so the very same state instance is returned.
 */
internal fun rezeptReducer(
  state: RezeptState,
  action: Any
): RezeptState {
  var result = state
  when (action) {
    is RezeptOpen -> result = reduceRezeptOpen(state, action)
    is RezeptLoad -> result = reduceRezeptLoad(state, action)
    is RezeptLoadSuccess -> result = reduceRezeptLoadSuccess(state, action)
    is RezeptLoadFailure -> result = reduceRezeptLoadFailure(state, action)
    is RezeptRatePost -> result = reduceRezeptRatePost(state, action)
    is RezeptRatePostSuccess -> result = reduceRezeptRatePostSuccess(state, action)
    is RezeptRatePostFailure -> result = reduceRezeptRatePostFailure(state, action)
    is RezeptRateGet -> result = reduceRezeptRateGet(state, action)
    is RezeptRateGetSuccess -> result = reduceRezeptRateGetSuccess(state, action)
    is RezeptRateGetFailure -> result = reduceRezeptRateGetFailure(state, action)
    is RezeptAddServing -> result = reduceRezeptAddServing(state, action)
    is RezeptRemoveServing -> result = reduceRezeptRemoveServing(state, action)
    is RezeptKommentareLoad -> result = reduceRezeptKommentareLoad(state, action)
    is RezeptKommentareLoadSuccess -> result = reduceRezeptKommentareLoadSuccess(state, action)
    is RezeptKommentareLoadFailure -> result = reduceRezeptKommentareLoadFailure(state, action)
    is RezeptKommentareChangeFilter -> result = reduceRezeptKommentareChangeFilter(state, action)
    is RezeptKommentareChangeSorting -> result = reduceRezeptKommentareChangeSorting(state, action)
    is RezeptKommentarSaveSuccess -> result = reduceRezeptKommentarSaveSuccess(state, action)
    is RecipeImagesLoadSuccess -> result = reduceRecipeImagesLoadSuccess(state, action)
    is ZufallsrezeptIdLoad -> result = reduceZufallsrezeptIdLoad(state)
    is ZufallsrezeptIdSuccess -> result = reduceZufallsrezeptIdSuccess(state, action)
    is ZufallsrezeptIdFailure -> result = reduceZufallsrezeptIdFailure(state, action)
    is ZufallsrezeptOpen -> result = reduceZufallsrezeptOpen(state)
    is BringRezeptAdd -> result = reduceBringRezepteAdd(state, action)
    is BringDeeplinkLoadSuccess -> result = reduceBringDeeplingLoadSuccess(state, action)
    is BringDeeplinkLoadFailure -> result = reduceBringDeeplinkLoadFailure(state, action)
    is ReweMappingIdLoad -> result = reduceReweMappingIdLoad(state, action)
    is ReweMappingIdLoadSuccess -> result = reduceReweMappingIdLoadSuccess(state, action)
    is ReweMappingIdLoadFailure -> result = reduceReweMappingIdLoadFailure(state, action)
    is RemoteConfigStateUpdated -> result = reduceRemoteConfigStateUpdated(state, action)
    is RezeptKommentarReport -> result = reduceRezeptKommentarReport(state, action)
    is UserStateChanged -> result = deleteUserVotes(state, action)
    is RecipeNoteChanged -> result = reduceRecipeNote(state, action)
  }

  return result
}

/**
 * Replaces shoppingListState as a whole with one built from the two feature flags, so any other
 * value it held is not carried over.
 */
private fun reduceRemoteConfigStateUpdated(
  state: RezeptState,
  action: RemoteConfigStateUpdated
): RezeptState {
  val showBringEnabled = action.values.isFeatureEnabled(FeatureFlag.ShowBringButton)
  val showReweEnabled = action.values.isFeatureEnabled(FeatureFlag.ShowReweButton)
  return state.copy(
    shoppingListState = RezeptState.ShoppingListState(
      showBringButton = showBringEnabled,
      showReweButton = showReweEnabled
    )
  )
}

/**
 * Resetting to init clears a previous random id or error before a new random recipe is opened.
 */
private fun reduceZufallsrezeptOpen(state: RezeptState): RezeptState {
  return state.copy(zufallsRezeptId = AsyncValue.init())
}

private fun reduceZufallsrezeptIdFailure(
  state: RezeptState,
  action: ZufallsrezeptIdFailure
): RezeptState {
  return state.copy(
    zufallsRezeptId = AsyncValue.failure(action.exception)
  )
}

private fun reduceZufallsrezeptIdLoad(state: RezeptState): RezeptState {
  return state.copy(
    zufallsRezeptId = AsyncValue.loading()
  )
}

/**
 * Stores the received base in the recipe cache first, so the screen opened with the returned id
 * can show its summary at once, then records the id as success.
 */
private fun reduceZufallsrezeptIdSuccess(
  state: RezeptState,
  action: ZufallsrezeptIdSuccess
): RezeptState {
  return state.copy(
    rezepte = state.reduceRecipeBase(
      recipeId = action.recipeBase.id,
      recipeBase = action.recipeBase
    ),
    zufallsRezeptId = AsyncValue.success(action.recipeBase.id)
  )
}

/**
 * A base already loaded stays success and only the full load result goes to loading, so the
 * summary stays visible. An entry without a successful base has both fields set to loading, and an
 * unknown id gets a new entry with both loading.
 */
private fun reduceRezeptLoad(
  state: RezeptState,
  action: RezeptLoad
): RezeptState {
  val rezepte = state.rezepte.toMutableMap()
  val data = rezepte[action.recipeId]
  rezepte[action.recipeId] = when {
    data != null && data.recipeBase.isSuccess() -> {
      data.copy(rezeptLoadResult = AsyncValue.loading())
    }
    data != null -> {
      data.copy(
        recipeBase = AsyncValue.loading(),
        rezeptLoadResult = AsyncValue.loading()
      )
    }
    else -> {
      RezeptState.RezeptData(
        recipeBase = AsyncValue.loading(),
        rezeptLoadResult = AsyncValue.loading()
      )
    }
  }

  return state.copy(
    rezepte = rezepte
  )
}

/**
 * Seeds the cache with a base passed along when a recipe is opened; a null base yields a loading
 * entry.
 */
private fun reduceRezeptOpen(
  state: RezeptState,
  action: RezeptOpen
): RezeptState {
  return state.copy(
    rezepte = state.reduceRecipeBase(
      recipeId = action.recipeId,
      recipeBase = action.recipeBase
    )
  )
}

/**
 * Returns the updated map rather than a state so callers can combine it with other changes in one
 * copy. With an entry and a base, only recipeBase becomes success and the load result, vote and
 * comments are kept. Without a base, the else branch builds a new RezeptData with a loading base
 * and init load result. That replaces any existing entry for the id and resets its other fields to
 * defaults.
 */
private fun RezeptState.reduceRecipeBase(
  recipeId: String,
  recipeBase: RecipeBase?
): CacheMap<String, RezeptState.RezeptData> {
  val rezepte = rezepte.toMutableMap()
  val data = rezepte[recipeId]
  rezepte[recipeId] = when {
    data != null && recipeBase != null -> {
      data.copy(
        recipeBase = AsyncValue.success(recipeBase)
      )
    }
    recipeBase != null -> {
      RezeptState.RezeptData(
        recipeBase = AsyncValue.success(recipeBase),
        rezeptLoadResult = AsyncValue.init()
      )
    }
    else -> {
      RezeptState.RezeptData(
        recipeBase = AsyncValue.loading(),
        rezeptLoadResult = AsyncValue.init()
      )
    }
  }

  return rezepte
}

/**
 * Posting a rating, its success and failure, and the rating get handlers all write the same vote
 * field, so whichever of these actions is reduced last decides the stored vote.
 */
private fun reduceRezeptRatePost(
  state: RezeptState,
  action: RezeptRatePost
): RezeptState {
  val rezepte = state.rezepte.toMutableMap()
  val data = rezepte[action.recipeId]
  rezepte[action.recipeId] = when {
    data != null -> {
      data.copy(vote = AsyncValue.loading())
    }
    else -> {
      RezeptState.RezeptData(vote = AsyncValue.loading())
    }
  }

  return state.copy(rezepte = rezepte)
}

private fun reduceRezeptRatePostSuccess(
  state: RezeptState,
  action: RezeptRatePostSuccess
): RezeptState {
  val rezepte = state.rezepte.toMutableMap()
  val data = rezepte[action.recipeId]
  rezepte[action.recipeId] = when {
    data != null -> {
      data.copy(vote = AsyncValue.success(action.vote))
    }
    else -> {
      RezeptState.RezeptData(vote = AsyncValue.success(action.vote))
    }
  }

  return state.copy(rezepte = rezepte)
}

private fun reduceRezeptRatePostFailure(
  state: RezeptState,
  action: RezeptRatePostFailure
): RezeptState {
  val rezepte = state.rezepte.toMutableMap()
  val data = rezepte[action.recipeId]
  rezepte[action.recipeId] = when {
    data != null -> {
      // The throwable is wrapped in a new Exception with the original as its cause, since the
      // failure value is built from an exception.
      data.copy(vote = AsyncValue.failure(Exception(action.throwable)))
    }
    else -> {
      RezeptState.RezeptData(vote = AsyncValue.failure(Exception(action.throwable)))
    }
  }

  return state.copy(rezepte = rezepte)
}

/**
 * With a result, the base is rebuilt from the full recipe via asRecipeBase and servings are taken
 * from the recipe, or 0 when missing. This overwrites any servings set earlier by the add and
 * remove actions. Without a result only rezeptLoadResult is set and an existing base is left as it
 * was.
 */
private fun reduceRezeptLoadSuccess(
  state: RezeptState,
  action: RezeptLoadSuccess
): RezeptState {
  val rezepte = state.rezepte.toMutableMap()
  val data = rezepte[action.loadResult.recipeId]

  rezepte[action.loadResult.recipeId] = when {
    data != null -> {
      when {
        action.loadResult.hasResult() -> {
          // This branch dereferences recipeScreen with !!, so it requires hasResult() to be true
          // only when recipeScreen is set; the same holds for the new-entry branch below.
          data.copy(
            recipeBase = AsyncValue.success(action.loadResult.recipeScreen!!.recipe.asRecipeBase()),
            rezeptLoadResult = AsyncValue.success(action.loadResult),
            servings = action.loadResult.recipeScreen?.recipe?.servings ?: 0
          )
        }
        else -> {
          data.copy(
            rezeptLoadResult = AsyncValue.success(action.loadResult)
          )
        }
      }
    }
    action.loadResult.hasResult() -> {
      RezeptState.RezeptData(
        recipeBase = AsyncValue.success(action.loadResult.recipeScreen!!.recipe.asRecipeBase()),
        rezeptLoadResult = AsyncValue.success(action.loadResult),
        servings = action.loadResult.recipeScreen?.recipe?.servings ?: 0
      )
    }
    else -> {
      // A load that finished without a result still counts as success for rezeptLoadResult, while
      // the base is left at init.
      RezeptState.RezeptData(
        rezeptLoadResult = AsyncValue.success(action.loadResult),
        recipeBase = AsyncValue.init()
      )
    }
  }

  return state.copy(
    rezepte = rezepte
  )
}

/**
 * Only a LOGGED_OUT change touches the map: every entry is copied into a new CacheMap with vote
 * back at init and all other fields kept. Any other login state returns the same state.
 */
internal fun deleteUserVotes(
  state: RezeptState,
  action: UserStateChanged
) : RezeptState {
  return if (action.loginState == UserLoginState.LOGGED_OUT){
    val newRezepteMap = CacheMap<String, RezeptState.RezeptData>()
    state.rezepte.entries.forEach {
      val newRezeptData = it.value.copy(vote = AsyncValue.init())
      newRezepteMap[it.key] = newRezeptData
    }
    state.copy(rezepte = newRezepteMap)
  } else {
    state
  }
}

/**
 * With no cached entry, both the base and the load result take the same exception, so there is no
 * summary to fall back on.
 */
private fun reduceRezeptLoadFailure(
  state: RezeptState,
  action: RezeptLoadFailure
): RezeptState {
  val rezepte = state.rezepte.toMutableMap()
  val data = rezepte[action.recipeId]
  rezepte[action.recipeId] = when {
    data != null -> {
      when {
        // A base read earlier is kept as success so the summary stays visible after the full load
        // fails.
        data.recipeBase.result != null -> {
          // Whatever state recipeBase was in, a non-null result is set back to success here, and
          // servings stay as they were.
          data.copy(
            recipeBase = AsyncValue.success(data.recipeBase.result!!),
            rezeptLoadResult = AsyncValue.failure(action.exception),
            servings = data.servings
          )
        }
        else -> {
          // No base result exists: only the load result fails and recipeBase keeps its current
          // state.
          data.copy(
            rezeptLoadResult = AsyncValue.failure(action.exception)
          )
        }
      }
    }
    else -> {
      RezeptState.RezeptData(
        recipeBase = AsyncValue.failure(action.exception),
        rezeptLoadResult = AsyncValue.failure(action.exception)
      )
    }
  }

  return state.copy(
    rezepte = rezepte
  )
}

/**
 * Reading the rating puts vote into loading just as posting one does, creating an entry if the
 * recipe is not cached yet.
 */
private fun reduceRezeptRateGet(
  state: RezeptState,
  action: RezeptRateGet
): RezeptState {
  val rezepte = state.rezepte.toMutableMap()
  val data = rezepte[action.recipeId]
  rezepte[action.recipeId] = when {
    data != null -> {
      data.copy(vote = AsyncValue.loading())
    }
    else -> {
      RezeptState.RezeptData(vote = AsyncValue.loading())
    }
  }

  return state.copy(
    rezepte = rezepte
  )
}

private fun reduceRezeptRateGetSuccess(
  state: RezeptState,
  action: RezeptRateGetSuccess
): RezeptState {
  val rezepte = state.rezepte.toMutableMap()
  val data = rezepte[action.recipeId]
  rezepte[action.recipeId] = when {
    data != null -> {
      // The success value is built with the AsyncValue constructor directly: SUCCESS state, the
      // received vote, and no error.
      data.copy(vote = AsyncValue(BaseAsyncValue.State.SUCCESS, action.vote, null))
    }
    else -> {
      RezeptState.RezeptData(vote = AsyncValue(BaseAsyncValue.State.SUCCESS, action.vote, null))
    }
  }

  return state.copy(
    rezepte = rezepte
  )
}

private fun reduceRezeptRateGetFailure(
  state: RezeptState,
  action: RezeptRateGetFailure
): RezeptState {
  val rezepte = state.rezepte.toMutableMap()
  val data = rezepte[action.recipeId]
  rezepte[action.recipeId] = when {
    data != null -> {
      data.copy(vote = AsyncValue.failure(Exception(action.throwable)))
    }
    else -> {
      RezeptState.RezeptData(vote = AsyncValue.failure(Exception(action.throwable)))
    }
  }

  return state.copy(
    rezepte = rezepte
  )
}

/**
 * Both serving handlers store the count given by the action as is; they do not add or subtract,
 * and no bound is applied here. Remove and add have the same effect, e.g. 4 servings and a
 * RezeptRemoveServing with newServings 3 stores 3.
 */
private fun reduceRezeptRemoveServing(
  state: RezeptState,
  action: RezeptRemoveServing
): RezeptState {
  val rezepte = state.rezepte.toMutableMap()
  val data = rezepte[action.recipeId]
  rezepte[action.recipeId] = when {
    data != null -> {
      data.copy(servings = action.newServings)
    }
    else -> {
      RezeptState.RezeptData(servings = action.newServings)
    }
  }

  return state.copy(
    rezepte = rezepte
  )
}

private fun reduceRezeptAddServing(
  state: RezeptState,
  action: RezeptAddServing
): RezeptState {
  val rezepte = state.rezepte.toMutableMap()
  val data = rezepte[action.recipeId]
  rezepte[action.recipeId] = when {
    data != null -> {
      data.copy(servings = action.newServings)
    }
    else -> {
      RezeptState.RezeptData(servings = action.newServings)
    }
  }

  return state.copy(
    rezepte = rezepte
  )
}

/**
 * Calls addLoading on the existing paging value and keeps filter, sorting and totalCount. A recipe
 * without an entry starts from an empty PagingValue with the other RezeptKommentare fields at
 * their defaults.
 */
private fun reduceRezeptKommentareLoad(
  state: RezeptState,
  action: RezeptKommentareLoad
): RezeptState {
  val rezepte = state.rezepte.toMutableMap()
  val data = rezepte[action.recipeId]
  rezepte[action.recipeId] = when {
    data != null -> {
      data.copy(
        comments = data.comments.copy(
          comments = data.comments.comments.addLoading()
        )
      )
    }
    else -> {
      RezeptState.RezeptData(
        comments = RezeptState.RezeptKommentare(
          comments = PagingValue<RecipeComment>().addLoading()
        )
      )
    }
  }

  return state.copy(
    rezepte = rezepte
  )
}

/**
 * A response is applied only if the entry still has the filter and sorting carried by the action;
 * otherwise the state is returned unchanged. For example, if the filter changes while a page is
 * loading, the change handler has already reset the comments, and the late page is dropped instead
 * of being mixed into the new list. A recipe without an entry is ignored as well.
 */
private fun reduceRezeptKommentareLoadSuccess(
  state: RezeptState,
  action: RezeptKommentareLoadSuccess
): RezeptState {
  val rezepte = state.rezepte.toMutableMap()
  val data = rezepte[action.recipeId]
  return when {
    data != null -> {
      when {
        data.comments.filter == action.filter &&
          data.comments.sorting == action.sorting -> {
          // Sets totalCount from the response together with the received page via success on the
          // paging value.
          rezepte[action.recipeId] = data.copy(
            comments = data.comments.copy(
              totalCount = action.totalCount,
              comments = data.comments.comments.success(
                action.comments
              )
            )
          )
          state.copy(
            rezepte = rezepte
          )
        }
        else -> state
      }
    }
    else -> {
      state
    }
  }
}

/**
 * Same staleness check as on success, so an error from an outdated filter or sorting does not mark
 * the current list as failed.
 */
private fun reduceRezeptKommentareLoadFailure(
  state: RezeptState,
  action: RezeptKommentareLoadFailure
): RezeptState {
  val rezepte = state.rezepte.toMutableMap()
  val data = rezepte[action.recipeId]
  return when {
    data != null -> {
      when {
        data.comments.filter == action.filter &&
          data.comments.sorting == action.sorting -> {
          rezepte[action.recipeId] = data.copy(
            comments = data.comments.copy(
              comments = data.comments.comments.failure(action.throwable)
            )
          )
          state.copy(
            rezepte = rezepte
          )
        }
        else -> state
      }
    }
    else -> {
      state
    }
  }
}

/**
 * Changing the filter replaces the comments with a new RezeptKommentare that keeps only the
 * sorting, so loaded pages and totalCount go back to their defaults. Without an entry the sorting
 * falls back to CommentSorting.DESC.
 */
private fun reduceRezeptKommentareChangeFilter(
  state: RezeptState,
  action: RezeptKommentareChangeFilter
): RezeptState {
  val rezepte = state.rezepte.toMutableMap()
  val data = rezepte[action.recipeId]
  rezepte[action.recipeId] = data?.copy(
    comments = RezeptState.RezeptKommentare(
      filter = action.newFilter,
      sorting = data.comments.sorting
    )
  ) ?: RezeptState.RezeptData(
    comments = RezeptState.RezeptKommentare(
      filter = action.newFilter,
      sorting = CommentSorting.DESC.value
    )
  )

  return state.copy(rezepte = rezepte)
}

/**
 * Mirror of the filter change: keeps the filter, takes the new sorting and resets the rest of the
 * comment state. It falls back to CommentFiltering.ALL when the recipe has no entry.
 */
private fun reduceRezeptKommentareChangeSorting(
  state: RezeptState,
  action: RezeptKommentareChangeSorting
): RezeptState {
  val rezepte = state.rezepte.toMutableMap()
  val data = rezepte[action.recipeId]
  rezepte[action.recipeId] = data?.copy(
    comments = RezeptState.RezeptKommentare(
      filter = data.comments.filter,
      sorting = action.newSorting
    )
  ) ?: RezeptState.RezeptData(
    comments = RezeptState.RezeptKommentare(
      filter = CommentFiltering.ALL.value,
      sorting = action.newSorting
    )
  )

  return state.copy(rezepte = rezepte)
}

/**
 * After a comment is saved, the comment list is reset to a new RezeptKommentare keeping only the
 * current sorting and filter (DESC and ALL if none), so the next load starts over. The saved
 * comment may also be put into the top comments of the loaded recipe screen.
 */
private fun reduceRezeptKommentarSaveSuccess(
  state: RezeptState,
  action: RezeptKommentarSaveSuccess
): RezeptState {
  val rezepte = state.rezepte.toMutableMap()
  val data = rezepte[action.recipeId]
  val comments = RezeptState.RezeptKommentare(
    sorting = data?.comments?.sorting ?: CommentSorting.DESC.value,
    filter = data?.comments?.filter ?: CommentFiltering.ALL.value
  )

  // topComments is null when there is no entry, no load result or no recipe screen.
  val topComments = (data?.rezeptLoadResult?.result as? RezeptLoadResult)?.recipeScreen?.topComments
  // True when fewer than 3 top comments exist, counting a null list as 0. For example, 2 top
  // comments give a new list of 3 with the saved comment first. With 3 or more, newLoadResult is
  // null and the load result is kept unchanged.
  val topCommentsFull = (topComments?.size ?: 0) < 3

  // If topComments is null the let block is skipped, so newLoadResult is null even though the flag
  // is true.
  val newLoadResult = if (topCommentsFull) {
    // add comment to top comments
    topComments?.let {
      val newTopComments = it.toMutableList()
      newTopComments.add(0, action.comment)

      // Reaching this point means topComments was non-null, so the entry, its load result and its
      // recipe screen all existed, which these !! lookups rely on.
      val loadResult = rezepte[action.recipeId]!!.rezeptLoadResult.result!!
      val recipeScreen = loadResult.recipeScreen!!
      // Rebuilds RecipeScreenV4 with every field copied over except topComments, which gets the
      // new list.
      AsyncValue.success(
        loadResult.copy(
          recipeScreen = RecipeScreenV4(
            recipeScreen.recipe,
            recipeScreen.howToVideos,
            recipeScreen.campaign,
            recipeScreen.recipeImages,
            newTopComments,
            recipeScreen.similarRecipes
          )
        )
      )
    }
  } else null

  // An existing load result is kept unless a new one was built; a new entry gets init.
  rezepte[action.recipeId] = data?.copy(
    comments = comments,
    rezeptLoadResult = newLoadResult ?: data.rezeptLoadResult
  ) ?: RezeptState.RezeptData(
    comments = comments,
    rezeptLoadResult = newLoadResult ?: AsyncValue.init()
  )

  return state.copy(rezepte = rezepte)
}

/**
 * Calls add directly on the reportedComments collection taken from the current state, passes that
 * collection into the copy, and lowers the recipe's total comment count by one.
 */
private fun reduceRezeptKommentarReport(
  state: RezeptState,
  action: RezeptKommentarReport
): RezeptState {
  val reportedComments = state.reportedComments
  reportedComments.add(action.comment)

  return state.copy(
    rezepte = decreaseCommentTotalCount(state, action),
    reportedComments = reportedComments
  )
}

/**
 * Returns the map with totalCount one lower, e.g. 12 becomes 11. A null totalCount stays null, and
 * a recipe without an entry is not changed.
 */
private fun decreaseCommentTotalCount(
  state: RezeptState,
  action: RezeptKommentarReport
): CacheMap<String, RezeptState.RezeptData> {
  val rezepte = state.rezepte.toMutableMap()
  val data = rezepte[action.recipeId]
  val comments = data?.comments
  if (data != null && comments != null) {
    rezepte[action.recipeId] = data.copy(
      comments = comments.copy(
        totalCount = comments.totalCount?.minus(1)
      )
    )
  }

  return rezepte
}

/**
 * Stores the gallery images as success, creating an entry with only images set if the recipe was
 * not cached.
 */
private fun reduceRecipeImagesLoadSuccess(
  state: RezeptState,
  action: RecipeImagesLoadSuccess
) : RezeptState {
  val rezepte = state.rezepte.toMutableMap()
  val data = rezepte[action.recipeId]
  rezepte[action.recipeId] = data?.copy(
    images = AsyncValue.success(action.images)
  ) ?: RezeptState.RezeptData(
    images = AsyncValue.success(action.images)
  )

  return state.copy(
    rezepte = rezepte
  )
}

/**
 * BringRezeptAdd puts bringDeeplink into loading; the success and failure handlers below then
 * replace it.
 */
private fun reduceBringRezepteAdd(
  state: RezeptState,
  action: BringRezeptAdd
) : RezeptState {

  val rezepte = state.rezepte.toMutableMap()
  val data = rezepte[action.recipeId]
  rezepte[action.recipeId] = data?.copy(
    bringDeeplink = AsyncValue.loading()
  ) ?: RezeptState.RezeptData(
    bringDeeplink = AsyncValue.loading()
  )

  return state.copy(
    rezepte = rezepte
  )
}

/**
 * The throwable is wrapped in a new Exception, as with the vote failures.
 */
private fun reduceBringDeeplinkLoadFailure(
  state: RezeptState,
  action: BringDeeplinkLoadFailure
) : RezeptState {
  val rezepte = state.rezepte.toMutableMap()
  val data = rezepte[action.recipeId]
  rezepte[action.recipeId] = data?.copy(
    bringDeeplink = AsyncValue.failure(Exception(action.throwable))
  ) ?: RezeptState.RezeptData(
    bringDeeplink = AsyncValue.failure(Exception(action.throwable))
  )

  return state.copy(
    rezepte = rezepte
  )
}

private fun reduceBringDeeplingLoadSuccess(
  state: RezeptState,
  action: BringDeeplinkLoadSuccess
) : RezeptState {
  val rezepte = state.rezepte.toMutableMap()
  val data = rezepte[action.recipeId]
  rezepte[action.recipeId] = data?.copy(
    bringDeeplink = AsyncValue.success(action.deeplink)
  ) ?: RezeptState.RezeptData(
    bringDeeplink = AsyncValue.success(action.deeplink)
  )

  return state.copy(
    rezepte = rezepte
  )
}

/**
 * reweMappingId follows the same loading, success and failure sequence as bringDeeplink, keyed by
 * the same recipe id.
 */
private fun reduceReweMappingIdLoad(
  state: RezeptState,
  action: ReweMappingIdLoad
) : RezeptState {
  val rezepte = state.rezepte.toMutableMap()
  val data = rezepte[action.recipeId]
  rezepte[action.recipeId] = data?.copy(
    reweMappingId = AsyncValue.loading()
  ) ?: RezeptState.RezeptData(
    reweMappingId = AsyncValue.loading()
  )

  return state.copy(
    rezepte = rezepte
  )
}

private fun reduceReweMappingIdLoadSuccess(
  state: RezeptState,
  action: ReweMappingIdLoadSuccess
) : RezeptState {
  val rezepte = state.rezepte.toMutableMap()
  val data = rezepte[action.recipeId]
  rezepte[action.recipeId] = data?.copy(
    reweMappingId = AsyncValue.success(action.mappingId)
  ) ?: RezeptState.RezeptData(
    reweMappingId = AsyncValue.success(action.mappingId)
  )

  return state.copy(
    rezepte = rezepte
  )
}

/**
 * Unlike the bringDeeplink failure, the exception from the action is stored as is, without
 * wrapping.
 */
private fun reduceReweMappingIdLoadFailure(
  state: RezeptState,
  action: ReweMappingIdLoadFailure
) : RezeptState {
  val rezepte = state.rezepte.toMutableMap()
  val data = rezepte[action.recipeId]
  rezepte[action.recipeId] = data?.copy(
    reweMappingId = AsyncValue.failure(action.exception)
  ) ?: RezeptState.RezeptData(
    reweMappingId = AsyncValue.failure(action.exception)
  )

  return state.copy(
    rezepte = rezepte
  )
}

/**
 * The note is written without checks and keyed by recipeIdForNote rather than recipeId; a recipe
 * without an entry gets one holding only the note.
 */
internal fun reduceRecipeNote(state: RezeptState, actionChanged: RecipeNoteChanged): RezeptState {
  val rezepte = state.rezepte.toMutableMap()
  val currentRecipeData = rezepte[actionChanged.recipeIdForNote]
  rezepte[actionChanged.recipeIdForNote] = currentRecipeData?.copy(
    note = actionChanged.recipeNote
  ) ?: RezeptState.RezeptData(
    note = actionChanged.recipeNote
  )

  return state.copy(
    rezepte = rezepte
  )
}
