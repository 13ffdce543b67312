package de.zendenia.tellero.app.screen.home.sections

import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.home.tracking.HomeTracking
import de.zendenia.tellero.app.screen.home.HomeSectionTracker
import de.zendenia.tellero.app.screen.home.PullToRefreshHandler

/**
 * Represents data, logic and setup for a section on the home screen.
 *
 * Can be extended with other interfaces to add additional functionalities.
 *
 * @param dispatch method to dispatch actions when needed
 */
abstract class AbstractHomeSectionModel<S : SectionState, T>(
    private val dispatch: (Any) -> Any?
) : PullToRefreshHandler {

    // used for state before mapping to ui
    protected var sectionState: S? = null

    // optional tracker for section specific events
    protected open val tracker: HomeSectionTracker<T>? = null

    /**
     * A null section state counts as not visible, so nothing is tracked before the first mapping.
     */
    private val isVisible: Boolean
        get() = sectionState?.shouldLayoutElement() == true

    /**
     * @param appState current application state
     */
    fun getSectionState(appState: AppState): S {
        val nextSectionState = mapSectionState(appState)

        // Relies on equals of S; if S only has reference equality, every call counts as a change
        // and triggers tracking again.
        if (sectionState != nextSectionState) {
            sectionState = nextSectionState
            // The new state is stored before the callback, so overrides that read sectionState see
            // the new value.
            onSectionStateChanged(nextSectionState)
        }

        return nextSectionState
    }

    /**
     * @param sectionState current section state
     */
    open fun onSectionStateChanged(sectionState: S) {
        tryToTrack()
    }

    open fun onResume() {
        tryToTrack(isResumed = true)
    }

    open fun tryToTrack(isResumed: Boolean = false) {
        // Tracking happens only for sections that would be laid out, both on a state change and on
        // resume.
        if (isVisible) {
            tracker?.tryToTrack(isResumed)
        }
    }

    /**
     * @param dispatch method to dispatch redux actions
     * @param recipeId id of the recipe which should be saved
     * @param isLoggedIn current login state of user
     */
    protected fun trackQuickSave(
        dispatch: (Any) -> Any?,
        recipeId: String,
        isPlus: Boolean,
        isSaved: Boolean,
        isLoggedIn: Boolean
    ) {
        // Logged out: only Init. Logged in and saved: Init followed by Success. Logged in and not
        // saved: Delete.
        if (!isLoggedIn) {
            dispatch(HomeTracking.RecipeSave.Init(recipeId, isPlus))
        } else if (isSaved) {
            dispatch(HomeTracking.RecipeSave.Init(recipeId, isPlus))
            dispatch(HomeTracking.RecipeSave.Success(recipeId, isPlus))
        } else {
            dispatch(HomeTracking.RecipeSave.Delete(recipeId, isPlus))
        }
    }

    /**
     * @param recipeId id of the recipe which should be saved
     */
    fun trackQuickSaveUndo(recipeId: String, isPlus: Boolean) {
        dispatch(HomeTracking.RecipeSave.UndoDelete(recipeId, isPlus))
    }

    protected abstract fun mapSectionState(appState: AppState): S

    abstract fun getExceptionOnFailure(sectionState: S): Throwable?
}
