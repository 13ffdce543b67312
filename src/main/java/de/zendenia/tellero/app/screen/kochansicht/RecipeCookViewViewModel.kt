/*
 * Backs the cook view for one recipe. initParams stores the recipe, servings and origin, picks the
 * rating drawable, publishes the ingredients display model and starts a note subscription that
 * sends each note to both the store and recipeNote. mapViewState turns the store's cook-view text
 * size setting into header, body and small sizes for three LiveData streams. initParams must run
 * before onResume or any click handler, because they read the lateinit recipe and origin.
 * onCleared ends the subscription.
 */
package de.zendenia.tellero.app.screen.kochansicht

import android.graphics.drawable.Drawable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import de.tellero.api.model.recipe.Recipe
import de.zendenia.R
import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.rezept.OwnerInfoOpen
import de.zendenia.tellero.app.redux.rezept.RecipeCookViewOnResumed
import de.zendenia.tellero.app.redux.rezept.RecipeNoteChanged
import de.zendenia.tellero.app.redux.rezept.RezeptNotizOpen
import de.zendenia.tellero.app.redux.rezept.RezeptSave
import de.zendenia.tellero.app.redux.rezept.selectRecipeNote
import de.zendenia.tellero.app.redux.models.settings.TextSizeMenuOption as SettingsTextSizeMenuOption
import de.zendenia.tellero.app.redux.settings.RecipeTextSizeChanged
import de.zendenia.tellero.app.redux.settings.selectCookViewTextSize
import de.zendenia.tellero.app.redux.shared.localnotification.LocalNotificationAction
import de.zendenia.tellero.app.redux.shared.localnotification.LocalNotificationDuration
import de.zendenia.tellero.app.redux.shared.localnotification.LocalNotificationShow
import de.zendenia.tellero.app.screen.common.ReduxViewModel
import de.zendenia.tellero.app.screen.cookbook.CookbookRecipeInteractor
import de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients.RecipeIngredientsDisplayModel
import de.zendenia.tellero.app.service.ResourcesService
import de.zendenia.tellero.app.service.cookbook.RecipeNote
import de.zendenia.tellero.app.tracking.TrackingInteractor
import de.zendenia.tellero.app.util.extensions.getFormattedTime

import org.obratra.Store

import rx.Subscription
import rx.functions.Action1
import rx.schedulers.Schedulers

class RecipeCookViewViewModel(
    val resources: ResourcesService,
    val trackingInteractor: TrackingInteractor,
    val store: Store<AppState>,
    val cookbookRecipeInteractor: CookbookRecipeInteractor
) : ReduxViewModel<RecipeCookViewViewState>(store) {

    lateinit var origin: Origin
    var ratingLayout: Drawable? = null

    lateinit var recipeParam: Recipe
    var servingsParam = 0

    private var subscription: Subscription? = null

    private var _displayModel = MutableLiveData<RecipeIngredientsDisplayModel>()
    val displayModel: LiveData<RecipeIngredientsDisplayModel> = _displayModel

    private var _recipeNote = MutableLiveData<RecipeNote>()
    val recipeNote: LiveData<RecipeNote> = _recipeNote

    /**
     * Each stream exposes one size from the view state and updates with every new view state.
     */
    val normalText = viewState.map { it.normalBody }
    val headerText = viewState.map { it.header }
    val smallText = viewState.map { it.smallText }

    fun initParams(recipeParam: Recipe, servingsParam: Int, origin: Origin) {
        // A rating with a null vote count still gets ck_rating, because null differs from 0L. Only
        // a missing rating or zero votes gives ck_no_rating.
        ratingLayout = resources.drawable(
            if (recipeParam.rating != null && recipeParam.rating?.numVotes != 0L) {
                R.drawable.ck_rating
            } else {
                R.drawable.ck_no_rating
            }
        )
        this.recipeParam = recipeParam
        this.servingsParam = servingsParam
        this.origin = origin

        recipeNoteStream()
        initRecipeIngredientsDisplayModel()
    }

    private fun initRecipeIngredientsDisplayModel() {
        // This sets value directly, so initParams has to be called on the main thread.
        _displayModel.value = RecipeIngredientsDisplayModel(recipeParam, true, servingsParam)
    }

    private fun recipeNoteStream() {
        subscription = cookbookRecipeInteractor
            .recipeNoteStream(recipeParam.id)
            .subscribeOn(Schedulers.io())
            .subscribe(object : Action1<RecipeNote> {
                override fun call(recipeNote: RecipeNote) {
                    dispatch(RecipeNoteChanged(recipeNote, recipeParam.id))
                    // The stream is subscribed on the IO scheduler, so this callback can run off
                    // the main thread. postValue works there, while setting value would throw.
                    _recipeNote.postValue(recipeNote)
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Each resume reports the origin to the store. Since origin is lateinit, this throws if
        // initParams has not run.
        dispatch(RecipeCookViewOnResumed(origin))
    }

    override fun onCleared() {
        super.onCleared()
        // Stops note updates from dispatching once the view model is gone.
        subscription?.unsubscribe()
    }

    fun onEditNoteClicked() {
        // Reads the note from store state, which the subscription keeps current, not from the
        // recipeNote LiveData.
        val notizText = store.state.selectRecipeNote(recipeParam.id)
        // A recipe outside the cookbook has no editable note, so a long snackbar offers to save
        // the recipe instead of opening the editor.
        if (notizText == RecipeNote.NOT_IN_COOKBOOK) {
            dispatch(
                LocalNotificationShow(
                    R.string.cookbook_recipe_note_error_notincookbook, LocalNotificationDuration.LONG
                )
                    .withAction(
                        LocalNotificationAction(R.string.common_save) { dispatch(RezeptSave(recipeParam)) }
                    )
                    .asSnackbar()
            )
        } else {
            dispatch(
                RezeptNotizOpen(recipeParam.id, notizText.text)
            )
        }
    }

    fun onAuthorClicked() = dispatch(OwnerInfoOpen(recipeParam.owner))

    /**
     * Example: LARGE (22) gives header (22 * 1.2).toInt() = 26, body 22 and small (22 *
     * 0.8).toInt() = 17. Because toInt truncates, NORMAL (18) gives 21 and 14.
     */
    override fun mapViewState(appState: AppState) = cookViewTextSize(appState).let { textSize -> RecipeCookViewViewState(
        (textSize.size * TEXT_HEADER_FACTOR).toInt(),
        textSize.size,
        (textSize.size * TEXT_SMALL_FACTOR).toInt(),
        textSize
    ) }

    /**
     * The setting holds the redux option; both enums list the same four sizes in the same order
     * (the setting's DEFAULT is NORMAL here). No setting yet gives LARGE, as getSelectedTextSize.
     */
    private fun cookViewTextSize(appState: AppState) =
        selectCookViewTextSize(appState)?.let { TextSizeMenuOption.values()[it.ordinal] } ?: TextSizeMenuOption.LARGE

    fun setSelectedTextSize( selectedTextSize: TextSizeMenuOption) {
        // Converts by ordinal position, so this depends on both enums keeping matching order.
        dispatch(RecipeTextSizeChanged(SettingsTextSizeMenuOption.values()[selectedTextSize.ordinal]))
    }

    /**
     * Missing times are formatted as zero.
     */
    fun formattedPreparationTime() = getFormattedTime(recipeParam.preparationTime ?: 0)
    fun formattedCookingTime() = getFormattedTime(recipeParam.cookingTime ?: 0)
    fun formattedRestingTime() = getFormattedTime(recipeParam.restingTime ?: 0)

    /**
     * Before the first view state exists, this falls back to LARGE, the same default as
     * cookViewTextSize.
     */
    fun getSelectedTextSize() = viewState.value?.selectedText ?: TextSizeMenuOption.LARGE

    companion object {
        const val TEXT_HEADER_FACTOR = 1.2
        const val TEXT_SMALL_FACTOR = 0.8
    }

}
