/*
 * Base view model for full-screen recipe image detail screens. Subclasses build the ViewState in
 * mapViewState, and this class reads the navigation arguments and dispatches voting, login, vote
 * loading and tracking actions. Each post or login dispatch is followed by a Rate tracking
 * dispatch.
 */
package de.zendenia.tellero.app.screen.recipeimage.image

import androidx.lifecycle.SavedStateHandle
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.model.vote.Vote
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.recipe.imagedetail.RecipeImageDetailVoteLoad
import de.zendenia.tellero.app.redux.recipe.imagedetail.RecipeImageDetailVotePost
import de.zendenia.tellero.app.redux.recipe.tracking.RecipeTracking
import de.zendenia.tellero.app.redux.user.UserLoginOpen
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import org.obratra.TypedStore

abstract class AbstractImageDetailViewModel(
    store: TypedStore<AppState, Any>,
    val savedStateHandle: SavedStateHandle,
) : CkViewModel<AppState, AbstractImageDetailViewModel.ViewState>(store, savedStateHandle) {

    /**
     * Each vote entry is its own AsyncResult whose Vote may be null, so votes load and fail
     * independently of the image list.
     */
    data class ViewState(
        val recipeImages: AsyncResult<ImmutableList<ImageDetailDisplayModel>>,
        val recipeVotes: ImmutableMap<String, AsyncResult<Vote?>>,
        val initialSelectedImageId: String,
        val isUserLoggedIn: Boolean,
    ) : CkViewState

    /**
     * These getters read the saved state on every call and throw if the argument is absent.
     */
    fun getOrigin(): Origin = savedStateHandle.get<Origin>(ImageDetailDestination.originArg.name)!!
    fun getRecipeId(): String = savedStateHandle.get<String>(ImageDetailDestination.recipeIdArg.name)!!
    fun isPlus(): Boolean = savedStateHandle.get<Boolean>(ImageDetailDestination.isPlusArg.name)!!
    fun getSelectedImageId(): String = savedStateHandle.get<String>(ImageDetailDestination.selectedImageIdArg.name)!!

    fun trackPi() {
        dispatch(RecipeTracking.ImageFullScreen.PI(getRecipeId(), isPlus(), false))
    }

    /**
     * The integer becomes the Vote rating, and the origin is always "recipe-image" rather than
     * getOrigin(). The same number then goes into the Rate tracking event.
     */
    fun postImageVote(imageId: String, vote: Int) {
        dispatch(
            RecipeImageDetailVotePost(
                recipeId = getRecipeId(),
                imageId = imageId,
                vote = Vote(rating = vote),
                origin = Origin.from("recipe-image")
            )
        )
        dispatch(RecipeTracking.ImageFullScreen.Rate(getRecipeId(), isPlus(), false, false, vote))
    }

    /**
     * Login is tracked as a Rate event with the fourth argument true and no rating.
     */
    fun onLogin() {
        dispatch(UserLoginOpen())
        dispatch(RecipeTracking.ImageFullScreen.Rate(getRecipeId(), isPlus(), false, true, null))
    }

    /**
     * Dispatches one load action per id, so an empty list dispatches nothing.
     */
    fun loadVotesForImagesIds(imageIds: ImmutableList<String>) {
        imageIds.forEach { imageId ->
            dispatch(
                RecipeImageDetailVoteLoad(
                    recipeId = getRecipeId(),
                    imageId = imageId
                )
            )
        }
    }
}
