/*
 * Turns actions into a new RecipeState. recipeReducer picks a private reducer by the action's
 * type. Most reducers act on one recipe id: they copy state.recipes to a mutable map, build or
 * update that id's RecipeData and return it through state.copy. The original map is never changed.
 * If an id has no entry yet, a RecipeData is created that sets only the field the action carries.
 * Each async part (recipe, vote, comments, images, cookbook info) moves through Init, Loading,
 * Success and Failure. Comment results count only while the filter and sorting still match, and
 * logging out clears the per-user fields.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.async.AsyncResult.Failure
import de.tellero.foundation.data.async.AsyncResult.Init
import de.tellero.foundation.data.async.AsyncResult.Loading
import de.tellero.foundation.data.async.AsyncResult.Success
import de.tellero.foundation.data.cache.CacheMap
import de.tellero.foundation.data.paging.PagingValue
import de.zendenia.tellero.app.model.recipe.comment.RecipeComment
import de.zendenia.tellero.app.redux.cookbook.RecipeCookbookInfoFailure
import de.zendenia.tellero.app.redux.cookbook.RecipeCookbookInfoLoad
import de.zendenia.tellero.app.redux.cookbook.RecipeCookbookInfoSuccess
import de.zendenia.tellero.app.redux.recipe.RecipeState.CookbookInfo
import de.zendenia.tellero.app.redux.recipe.RecipeState.RecipeComments
import de.zendenia.tellero.app.redux.recipe.RecipeState.RecipeData
import de.zendenia.tellero.app.redux.recipe.imagedetail.RecipeImageDetailVoteFailure
import de.zendenia.tellero.app.redux.recipe.imagedetail.RecipeImageDetailVoteLoading
import de.zendenia.tellero.app.redux.recipe.imagedetail.RecipeImageDetailVoteReset
import de.zendenia.tellero.app.redux.recipe.imagedetail.RecipeImageDetailVoteSuccess
import de.zendenia.tellero.app.redux.recipe.imagegallery.RecipeImagesLoadFailure
import de.zendenia.tellero.app.redux.recipe.imagegallery.RecipeImagesLoadSuccess
import de.zendenia.tellero.app.redux.recipe.imagegallery.RecipeImagesLoading
import de.zendenia.tellero.app.redux.user.UserLoggedOut
import kotlinx.collections.immutable.persistentMapOf
import de.zendenia.tellero.app.model.recipe.image.RecipeImage
import de.zendenia.tellero.app.model.vote.Vote
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap

/**
 * Actions that match no branch return the same state object unchanged. Each branch hands the work
 * to one reducer, and every reducer returns a new RecipeState built with copy.
 */
fun recipeReducer(state: RecipeState, action: Any): RecipeState {
  return when (action) {
    is PersistedRecipeStateRestored ->
      state.copy(
        persistedState = action.persistedState,
      )

    is RecipeLoad -> reduceRecipeLoad(state, action)
    is RecipeLoadSuccess -> reduceRecipeLoadSuccess(state, action)
    is RecipeLoadFailure -> reduceRecipeLoadFailure(state, action)

    is RecipeRatePost -> reduceRecipeRatePost(state, action)
    is RecipeRatePostSuccess -> reduceRecipeRatePostSuccess(state, action)
    is RecipeRatePostFailure -> reduceRecipeRatePostFailure(state, action)

    is RecipeRateGet -> reduceRecipeRateGet(state, action)
    is RecipeRateGetSuccess -> reduceRecipeRateGetSuccess(state, action)
    is RecipeRateGetFailure -> reduceRecipeRateGetFailure(state, action)

    is RecipeServingsSet -> reduceRecipeServingsSet(state, action)

    is RecipeCommentsLoad -> reduceRecipeCommentsLoad(state, action)
    is RecipeCommentsLoadSuccess -> reduceRecipeCommentsLoadSuccess(state, action)
    is RecipeCommentsLoadFailure -> reduceRecipeCommentsLoadFailure(state, action)
    is RecipeCommentsChangeFilter -> reduceRecipeCommentsChangeFilter(state, action)
    is RecipeCommentsChangeSorting -> reduceRecipeCommentsChangeSorting(state, action)
    is RecipeCommentSaveSuccess -> reduceRecipeCommentsSaveSuccess(state, action)
    is RecipeCommentSave -> reduceRecipeCommentSave(state)
    is NewCommentFailure -> reduceNewCommentFailure(state, action)
    is RecipeCommentStatusReset -> reduceCommentStatusReset(state)

    is RecipeImagesLoading -> reduceRecipeImagesLoading(state, action)
    is RecipeImagesLoadSuccess -> reduceRecipeImagesLoadSuccess(state, action)
    is RecipeImagesLoadFailure -> reduceRecipeImagesLoadFailure(state, action)

    is RandomRecipeIdLoad -> reduceRandomRecipeIdLoad(state)
    is RandomRecipeIdSuccess -> reduceRandomRecipeIdSuccess(state, action)
    is RandomRecipeIdFailure -> reduceRandomRecipeIdFailure(state, action)

    is UserLoggedOut -> reduceUserLoggedOut(state)
    is RecipeImageDetailVoteFailure -> reduceRecipeImageVoteFailure(state, action)
    is RecipeImageDetailVoteLoading -> reduceRecipeImageVoteLoading(state, action)
    is RecipeImageDetailVoteSuccess -> reduceRecipeImageVoteSuccess(state, action)
    is RecipeImageDetailVoteReset -> reduceRecipeImageVoteReset(state, action)

    is RecipeCookbookInfoLoad -> reduceRecipeCookbookInfoLoad(state, action)
    is RecipeCookbookInfoSuccess -> reduceRecipeCookbookInfoSuccess(state, action)
    is RecipeCookbookInfoFailure -> reduceRecipeCookbookInfoFailure(state, action)

    else -> state
  }
}

/**
 * The random-recipe lookup keeps only an id at the top level of the state, outside the recipes
 * map. Its Load, Success and Failure steps each replace randomRecipeId as a whole.
 */
private fun reduceRandomRecipeIdFailure(state: RecipeState, action: RandomRecipeIdFailure): RecipeState {
  return state.copy(
    randomRecipeId = Failure(action.exception),
  )
}

/**
 * Loading() is created without a result, so any id from an earlier random lookup is dropped here.
 */
private fun reduceRandomRecipeIdLoad(state: RecipeState): RecipeState {
  return state.copy(
    randomRecipeId = Loading(),
  )
}

/**
 * Only the id is taken from the loaded recipe base. The base itself is not stored in recipes.
 */
private fun reduceRandomRecipeIdSuccess(state: RecipeState, action: RandomRecipeIdSuccess): RecipeState {
  return state.copy(
    randomRecipeId = Success(action.recipeBase.id),
  )
}

/**
 * Marks a recipe as loading. If a recipe base was already loaded, it is kept and only recipeScreen
 * becomes Loading. For example, an entry with base Success and screen Failure ends up as base
 * Success and screen Loading. Otherwise both fields reset to Loading().
 */
private fun reduceRecipeLoad(state: RecipeState, action: RecipeLoad): RecipeState {
  val newRecipes = state.recipes.toMutableMap()

  val newRecipeData = when (val recipeData = newRecipes[action.recipeId]) {
    null -> RecipeData(
      recipeBase = Loading(),
      recipeScreen = Loading(),
    )
    else -> if (recipeData.recipeBase is Success) {
      recipeData.copy(
        recipeScreen = Loading(),
      )
    } else {
      recipeData.copy(
        recipeBase = Loading(),
        recipeScreen = Loading(),
      )
    }
  }

  // The entry is replaced in the copied map only, so state.recipes stays untouched until the new
  // state is returned.
  newRecipes[action.recipeId] = newRecipeData

  return state.copy(
    recipes = newRecipes,
  )
}

/**
 * The vote field is shared by posting a rating (RecipeRatePost*) and reading one (RecipeRateGet*).
 * Whichever response comes last decides the stored vote.
 */
private fun reduceRecipeRatePost(state: RecipeState, action: RecipeRatePost): RecipeState {
  val newRecipes = state.recipes.toMutableMap()

  val newRecipeData = when (val recipeData = newRecipes[action.recipeId]) {
    null -> RecipeData(
      vote = Loading(),
    )
    else -> recipeData.copy(
      vote = Loading(),
    )
  }

  newRecipes[action.recipeId] = newRecipeData

  return state.copy(
    recipes = newRecipes,
  )
}

/**
 * The vote returned after posting replaces whatever vote was stored. The rest of the entry is
 * kept.
 */
private fun reduceRecipeRatePostSuccess(state: RecipeState, action: RecipeRatePostSuccess): RecipeState {
  val newRecipes = state.recipes.toMutableMap()

  val newRecipeData = when (val recipeData = newRecipes[action.recipeId]) {
    null -> RecipeData(
      vote = Success(action.vote),
    )
    else -> recipeData.copy(
      vote = Success(action.vote),
    )
  }

  newRecipes[action.recipeId] = newRecipeData

  return state.copy(
    recipes = newRecipes,
  )
}

/**
 * A failed post replaces the vote with Failure. Any vote that was shown before is lost.
 */
private fun reduceRecipeRatePostFailure(state: RecipeState, action: RecipeRatePostFailure): RecipeState {
  val newRecipes = state.recipes.toMutableMap()

  val newRecipeData = when (val recipeData = newRecipes[action.recipeId]) {
    null -> RecipeData(
      vote = Failure(action.throwable),
    )
    else -> recipeData.copy(
      vote = Failure(action.throwable),
    )
  }

  newRecipes[action.recipeId] = newRecipeData

  return state.copy(
    recipes = newRecipes,
  )
}

/**
 * The entry key comes from the loaded recipe's id, not from a recipeId on the action. Servings are
 * reset to the recipe's own value, so a count the user chose earlier is overwritten: with 8 set
 * and a recipe that serves 4, servings becomes 4.
 */
private fun reduceRecipeLoadSuccess(state: RecipeState, action: RecipeLoadSuccess): RecipeState {
  val newRecipes = state.recipes.toMutableMap()

  val newRecipeData = when (val recipeData = newRecipes[action.loadResult.recipe.id]) {
    null -> RecipeData(
      recipeBase = Success(action.loadResult.recipe.asRecipeBase()),
      recipeScreen = Success(action.loadResult),
      servings = action.loadResult.recipe.servings,
    )
    else -> recipeData.copy(
      recipeBase = Success(action.loadResult.recipe.asRecipeBase()),
      recipeScreen = Success(action.loadResult),
      servings = action.loadResult.recipe.servings,
    )
  }

  newRecipes[action.loadResult.recipe.id] = newRecipeData

  return state.copy(
    recipes = newRecipes,
  )
}

/**
 * A failed screen load does not discard a recipe base that holds a result. That base is re-wrapped
 * as Success so it stays usable, and only recipeScreen becomes Failure.
 */
private fun reduceRecipeLoadFailure(state: RecipeState, action: RecipeLoadFailure): RecipeState {
  val newRecipes = state.recipes.toMutableMap()

  val newRecipeData = when (val recipeData = newRecipes[action.recipeId]) {
    null -> RecipeData(
      recipeBase = Failure(action.exception),
      recipeScreen = Failure(action.exception),
    )
    else ->
      if (recipeData.recipeBase.result != null) {
        // This runs when recipeBase holds a result whatever its phase, for example a Success kept
        // by reduceRecipeLoad. Servings are carried over unchanged.
        recipeData.copy(
          recipeBase = Success(recipeData.recipeBase.result!!),
          recipeScreen = Failure(action.exception),
          servings = recipeData.servings,
        )
      } else {
        // With no base result, recipeBase is left as it was. After reduceRecipeLoad that is a
        // Loading() with no result. Only recipeScreen records the failure.
        recipeData.copy(
          recipeScreen = Failure(action.exception),
        )
      }
  }

  newRecipes[action.recipeId] = newRecipeData

  return state.copy(
    recipes = newRecipes,
  )
}

/**
 * This writes the same vote field as posting a rating, so a pending post shows as Loading here
 * too.
 */
private fun reduceRecipeRateGet(state: RecipeState, action: RecipeRateGet): RecipeState {
  val newRecipes = state.recipes.toMutableMap()

  val newRecipeData = when (val recipeData = newRecipes[action.recipeId]) {
    null -> RecipeData(
      vote = Loading(),
    )
    else -> recipeData.copy(
      vote = Loading(),
    )
  }

  newRecipes[action.recipeId] = newRecipeData

  return state.copy(
    recipes = newRecipes,
  )
}

/**
 * The fetched vote replaces the stored one, even one that was just written by a post.
 */
private fun reduceRecipeRateGetSuccess(state: RecipeState, action: RecipeRateGetSuccess): RecipeState {
  val newRecipes = state.recipes.toMutableMap()

  val newRecipeData = when (val recipeData = newRecipes[action.recipeId]) {
    null -> RecipeData(
      vote = Success(action.vote),
    )
    else -> recipeData.copy(
      vote = Success(action.vote),
    )
  }

  newRecipes[action.recipeId] = newRecipeData

  return state.copy(
    recipes = newRecipes,
  )
}

private fun reduceRecipeRateGetFailure(state: RecipeState, action: RecipeRateGetFailure): RecipeState {
  val newRecipes = state.recipes.toMutableMap()

  val newRecipeData = when (val recipeData = newRecipes[action.recipeId]) {
    null -> RecipeData(
      vote = Failure(action.throwable),
    )
    else -> recipeData.copy(
      vote = Failure(action.throwable),
    )
  }

  newRecipes[action.recipeId] = newRecipeData

  return state.copy(
    recipes = newRecipes,
  )
}

/**
 * Servings can be set before the recipe is loaded, which creates an entry holding only the
 * servings.
 */
private fun reduceRecipeServingsSet(state: RecipeState, action: RecipeServingsSet): RecipeState {
  val newRecipes = state.recipes.toMutableMap()

  // Clamps the count to 1..50: 0 becomes 1, 60 becomes 50 and 12 stays 12.
  val newServings = action.newServings.coerceIn(1, 50)

  val newRecipeData = when (val recipeData = newRecipes[action.recipeId]) {
    null -> RecipeData(
      servings = newServings,
    )
    else -> recipeData.copy(
      servings = newServings,
    )
  }

  newRecipes[action.recipeId] = newRecipeData

  return state.copy(
    recipes = newRecipes,
  )
}

/**
 * An existing entry keeps its paging value and only switches it to loading. A new entry starts
 * from an empty PagingValue that is switched to loading.
 */
private fun reduceRecipeCommentsLoad(state: RecipeState, action: RecipeCommentsLoad): RecipeState {
  val newRecipes = state.recipes.toMutableMap()

  val newRecipeData = when (val recipeData = newRecipes[action.recipeId]) {
    null -> RecipeData(
      comments = RecipeComments(
        comments = PagingValue<RecipeComment>().setLoading(),
      ),
    )
    else -> recipeData.copy(
      comments = recipeData.comments.copy(
        comments = recipeData.comments.comments.setLoading(),
      ),
    )
  }

  newRecipes[action.recipeId] = newRecipeData

  return state.copy(
    recipes = newRecipes,
  )
}

/**
 * Builds a fresh CacheMap and copies every entry into it. Vote, image votes and cookbook info,
 * which depend on the user, go back to their initial values. Recipe data, comments, images and
 * servings are kept. Unlike most reducers here, this one is public.
 */
@Suppress("MaxLineLength")
fun reduceUserLoggedOut(state: RecipeState): RecipeState {
  val newRecipes = CacheMap<String, RecipeData>()

  state.recipes.forEach { entry ->
    val newRecipeData = entry.value.copy(
      vote = Init(),
      imageVotes = persistentMapOf(),
      cookbookInfo = Init(),
    )

    newRecipes[entry.key] = newRecipeData
  }

  return state.copy(
    recipes = newRecipes,
  )
}

/**
 * A result for an id with no entry is ignored. The result is applied only if the filter and
 * sorting it was requested with still match the current ones. After a change,
 * reduceRecipeCommentsChangeFilter or ...ChangeSorting has already cleared the comments, so a late
 * page from the old query is dropped.
 */
private fun reduceRecipeCommentsLoadSuccess(state: RecipeState, action: RecipeCommentsLoadSuccess): RecipeState {
  val newRecipes = state.recipes.toMutableMap()

  val recipeData = newRecipes[action.recipeId] ?: return state

  return if (
    state.commentFiltering == action.filter &&
    state.persistedState.commentSorting == action.sorting
  ) {
    // success receives the total count, and the same count is also stored on RecipeComments.
    newRecipes[action.recipeId] = recipeData.copy(
      comments = recipeData.comments.copy(
        comments = recipeData.comments.comments.success(
          action.totalCount,
          action.comments,
        ),
        totalCount = action.totalCount,
      ),
    )

    state.copy(
      recipes = newRecipes,
    )
  } else {
    state
  }
}

/**
 * Follows the same rules as the success case: no entry, or a filter or sorting that no longer
 * matches, leaves the state unchanged.
 */
private fun reduceRecipeCommentsLoadFailure(state: RecipeState, action: RecipeCommentsLoadFailure): RecipeState {
  val newRecipes = state.recipes.toMutableMap()

  val recipeData = newRecipes[action.recipeId] ?: return state

  return if (
    state.commentFiltering == action.filter &&
    state.persistedState.commentSorting == action.sorting
  ) {
    newRecipes[action.recipeId] = recipeData.copy(
      comments = recipeData.comments.copy(
        comments = recipeData.comments.comments.failure(
          action.throwable,
        ),
      ),
    )

    state.copy(
      recipes = newRecipes,
    )
  } else {
    state
  }
}

/**
 * Every recipe's comments go back to an empty RecipeComments, because pages loaded under the old
 * filter no longer fit. The filter is stored at the top level of the state, not in persistedState.
 */
private fun reduceRecipeCommentsChangeFilter(
  state: RecipeState,
  action: RecipeCommentsChangeFilter,
): RecipeState =
  state.copy(
    recipes =
      state.recipes.mapValues { (_, recipeData) ->
        recipeData.copy(
          comments = RecipeComments(),
        )
      },
    commentFiltering = action.newFilter,
  )

/**
 * Clears all comments just as a filter change does. The sorting is kept in persistedState, the
 * part that PersistedRecipeStateRestored replaces as a whole.
 */
private fun reduceRecipeCommentsChangeSorting(
  state: RecipeState,
  action: RecipeCommentsChangeSorting,
) = state.copy(
  recipes =
    state.recipes.mapValues { (_, recipeData) ->
      recipeData.copy(
        comments = RecipeComments(),
      )
    },
  persistedState = state.persistedState.copy(
    commentSorting = action.newSorting,
  ),
)

/**
 * After a comment is saved, the paged comments of that recipe reset to an empty RecipeComments.
 * The recipe screen may also change, and the shared recipeCommentStatus becomes Success.
 */
private fun reduceRecipeCommentsSaveSuccess(state: RecipeState, action: RecipeCommentSaveSuccess): RecipeState {
  val newRecipes = state.recipes.toMutableMap()

  val recipeData = newRecipes[action.recipeId]
  val newComments = RecipeComments()

  // While fewer than three top comments are shown, the new comment is prepended to them
  val recipeScreen = if (recipeData?.recipeScreen?.result?.topComments.orEmpty().size < 3) {
    // Any missing piece (entry, screen, loaded screen or topComments) gives Init(). So a screen
    // that was Loading or had failed, and so has no result, is replaced by Init() here.
    when {
      recipeData == null -> Init()
      recipeData.recipeScreen == null -> Init()
      else -> {
        val loadedRecipeScreen = recipeData.recipeScreen.result

        when {
          loadedRecipeScreen == null -> Init()
          loadedRecipeScreen.topComments == null -> Init()
          else -> {
            // The new comment is inserted at index 0. For example, two top comments become three
            // with the new one first. With three or more, the else branch below leaves them as
            // they are.
            val newTopComments = loadedRecipeScreen.topComments
              .toMutableList().apply { add(0, action.comment) }
              .toImmutableList()

            // Reads the entry again from the unchanged state.recipes, which is the same entry as
            // recipeData. The loaded screen is copied with the new list and wrapped as Success,
            // and Init() is the fallback if either lookup is null.
            state.recipes[action.recipeId].let {
              it?.recipeScreen?.result.let { loadedRecipeScreen ->
                when {
                  it == null -> null
                  loadedRecipeScreen == null -> null
                  else -> Success(
                    loadedRecipeScreen
                      .copy(
                        topComments = newTopComments,
                      ),
                  )
                }
              }
            }
              ?: Init()
          }
        }
      }
    }
  } else {
    // At three or more top comments the screen is kept as it was. A recipe with no entry still
    // gets Init().
    if (recipeData == null) {
      Init()
    } else {
      recipeData.recipeScreen
        ?: Init()
    }
  }

  // A save for an id with no entry creates one that holds only the screen and the empty comments.
  val data =
    recipeData?.copy(
      recipeScreen = recipeScreen,
      comments = newComments,
    ) ?: RecipeData(
      recipeScreen = recipeScreen,
      comments = newComments,
    )

  newRecipes[action.recipeId] = data

  // recipeCommentStatus is a single status for the whole state, not one per recipe. It stays
  // Success until RecipeCommentStatusReset sets it back to Init.
  return state.copy(
    recipes = newRecipes,
    recipeCommentStatus = Success(Unit),
  )
}

/**
 * Starts the status sequence for saving a comment: Loading here, then Success from
 * reduceRecipeCommentsSaveSuccess or Failure from reduceNewCommentFailure, then Init on reset.
 */
private fun reduceRecipeCommentSave(state: RecipeState): RecipeState =
  state.copy(
    recipeCommentStatus = Loading(),
  )

private fun reduceNewCommentFailure(state: RecipeState, action: NewCommentFailure): RecipeState =
  state.copy(
    recipeCommentStatus = Failure(action.throwable),
  )

private fun reduceCommentStatusReset(state: RecipeState): RecipeState =
  state.copy(
    recipeCommentStatus = Init(),
  )

private fun reduceRecipeImagesLoading(state: RecipeState, action: RecipeImagesLoading): RecipeState =
  reduceRecipeImagesAction(state, action.recipeId, Loading())

private fun reduceRecipeImagesLoadSuccess(state: RecipeState, action: RecipeImagesLoadSuccess): RecipeState =
  reduceRecipeImagesAction(state, action.recipeId, Success(action.images))

private fun reduceRecipeImagesLoadFailure(state: RecipeState, action: RecipeImagesLoadFailure): RecipeState =
  reduceRecipeImagesAction(state, action.recipeId, Failure(action.exception))

/**
 * Shared by the three image reducers, which differ only in the AsyncResult they pass in. The new
 * result replaces the images field as a whole, so Loading() drops images loaded earlier.
 */
private fun reduceRecipeImagesAction(
  state: RecipeState,
  recipeId: String,
  result: AsyncResult<ImmutableList<RecipeImage>>,
): RecipeState {
  val recipes = state.recipes.toMutableMap()

  val newRecipeData = when (val recipeData = recipes[recipeId]) {
    null -> RecipeData(
      images = result,
    )
    else -> recipeData.copy(
      images = result,
    )
  }

  recipes[recipeId] = newRecipeData

  return state.copy(
    recipes = recipes,
  )
}

/**
 * Image votes are kept per image inside each recipe. This and the three reducers after it all go
 * through updateRecipeImageVoteMap.
 */
private fun reduceRecipeImageVoteLoading(
  state: RecipeState,
  action: RecipeImageDetailVoteLoading,
): RecipeState {
  return updateRecipeImageVoteMap(
    state = state,
    recipeId = action.recipeId,
    imageId = action.imageId,
    voteValue = Loading(),
  )
}

private fun reduceRecipeImageVoteSuccess(
  state: RecipeState,
  action: RecipeImageDetailVoteSuccess,
): RecipeState {
  return updateRecipeImageVoteMap(
    state = state,
    recipeId = action.recipeId,
    imageId = action.imageId,
    voteValue = Success(action.vote),
  )
}

private fun reduceRecipeImageVoteFailure(
  state: RecipeState,
  action: RecipeImageDetailVoteFailure,
): RecipeState {
  return updateRecipeImageVoteMap(
    state = state,
    recipeId = action.recipeId,
    imageId = action.imageId,
    voteValue = Failure(action.exception),
  )
}

/**
 * A reset stores Init() under the image id instead of removing the key, so the map keeps one entry
 * per image ever voted on.
 */
private fun reduceRecipeImageVoteReset(
  state: RecipeState,
  action: RecipeImageDetailVoteReset,
): RecipeState {
  return updateRecipeImageVoteMap(
    state = state,
    recipeId = action.recipeId,
    imageId = action.imageId,
    voteValue = Init(),
  )
}

/**
 * Copies the existing image-vote map, or starts an empty one, and sets one key. Other images'
 * votes are kept. For example, {"x": Success} with imageId "y" and Loading() becomes {"x":
 * Success, "y": Loading}. The result is turned back into an immutable map before it is stored.
 */
private fun updateRecipeImageVoteMap(
  state: RecipeState,
  recipeId: String,
  imageId: String,
  voteValue: AsyncResult<Vote?>,
): RecipeState {
  val newRecipes = state.recipes.toMutableMap()

  val votes =
    newRecipes[recipeId]?.imageVotes?.toMutableMap() ?: mutableMapOf()

  votes[imageId] = voteValue

  val newRecipeData = when (val recipeData = newRecipes[recipeId]) {
    null -> RecipeData(
      imageVotes = votes.toImmutableMap(),
    )
    else -> recipeData.copy(
      imageVotes = votes.toImmutableMap(),
    )
  }

  newRecipes[recipeId] = newRecipeData

  return state.copy(
    recipes = newRecipes,
  )
}

/**
 * The previous cookbook result is carried into Loading(result), so cookbook info loaded earlier
 * stays readable while it reloads. data and recipeData both come from the same lookup of the
 * entry.
 */
fun reduceRecipeCookbookInfoLoad(state: RecipeState, action: RecipeCookbookInfoLoad): RecipeState {
  val newRecipes = state.recipes.toMutableMap()

  val data = newRecipes[action.recipeId]
  val result = data?.cookbookInfo?.result

  val newRecipeData = when (val recipeData = newRecipes[action.recipeId]) {
    null ->
      RecipeData(
        cookbookInfo =
          Loading(
            result,
          ),
      )

    else ->
      recipeData.copy(
        cookbookInfo =
          Loading(
            result,
          ),
      )
  }

  newRecipes[action.recipeId] = newRecipeData

  return state.copy(
    recipes = newRecipes,
  )
}

/**
 * Unlike the load and failure reducers, this does not create an entry: a success for an unknown id
 * returns the state unchanged.
 */
fun reduceRecipeCookbookInfoSuccess(state: RecipeState, action: RecipeCookbookInfoSuccess): RecipeState {
  val recipes = state.recipes.toMutableMap()

  val recipeData =
    recipes[action.recipeId]
      ?: return state

  // The cookbook flag and the note from the action replace any earlier cookbook info.
  val newRecipeData =
    recipeData.copy(
      cookbookInfo =
        Success(
          CookbookInfo(
            action.isInCookbook,
            action.note,
          ),
        ),
    )

  recipes[action.recipeId] = newRecipeData

  return state.copy(
    recipes = recipes,
  )
}

/**
 * A failure replaces cookbookInfo with Failure and does not carry the previous result, unlike the
 * Loading set in reduceRecipeCookbookInfoLoad.
 */
fun reduceRecipeCookbookInfoFailure(state: RecipeState, action: RecipeCookbookInfoFailure): RecipeState {
  val newRecipes = state.recipes.toMutableMap()

  val newRecipeData = when (val recipeData = newRecipes[action.recipeId]) {
    null -> RecipeData(
      cookbookInfo = Failure(action.throwable),
    )

    else ->
      recipeData.copy(
        cookbookInfo = Failure(action.throwable),
      )
  }

  newRecipes[action.recipeId] = newRecipeData

  return state.copy(
    recipes = newRecipes,
  )
}
