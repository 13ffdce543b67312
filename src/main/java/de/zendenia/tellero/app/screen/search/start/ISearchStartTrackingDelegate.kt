package de.zendenia.tellero.app.screen.search.start

import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.zendenia.tellero.app.screen.search.models.ISearchSuggestion

/**
 * Tracking hooks for the search start screen. Open, close, submit, suggestion, tile and tab events
 * are suspend functions and need a coroutine. Quick-save toggle and undo are plain calls that can
 * be made straight from click handlers. SearchStartContent also accepts a null delegate.
 */
interface ISearchStartTrackingDelegate {

    /**
     * Wird nach dem Öffnen des Screens aufgerufen.
     */
    fun trackRecipeSearchViewOpen(): Any

    /**
     * Wird nach dem Schließen des Screens aufgerufen.
     */
    fun trackRecipeSearchViewClose(): Any

    /**
     * Wird nachdem die Suchanfrage per Enter abgeschickt wurde ausgelöst.
     */
    fun trackRecipeSearchSubmitEnter(input: String): Any

    /**
     * Wird nachdem ein Suchvorschlag angeklickt wurde ausgelöst.
     */
    fun trackRecipeSuggestionClick(
        suggestion: ISearchSuggestion,
        index: Int,
        userInput: String
    ): Any

    /**
     * Wird nachdem ein Rezept-Suchergebnis-Element angeklickt wurde ausgelöst.
     */
    fun trackRecipeTileClick(displayModel: RecipeTileDisplayModel): Any

    /**
     * Wird ausgelöst, wenn zwischen den Tabs gewechselt wird
     * zB zwischen Rezept- und Zutatensuche
     */
    fun trackTabSwitch(selectedIndex: Int): Any


    /**
     * Wird ausgelöst, wenn ein Rezept am Such-Screen vormerkt wird
     */
    fun trackToggleQuickSave(
        recipeId: String,
        isSaved: Boolean,
        isPlus: Boolean,
        isUserLoggedIn: Boolean
    )

    /**
     * Wird ausgelöst, wenn das Vormerken eines Rezepts am Such-Screen über die Snackbar
     * rückgängig gemacht wird.
     */
    fun trackQuickSaveUndo(
        recipeId: String,
        isPlus: Boolean
    )
}
