package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.recipe.SnackiesConfiguration

/**
 * Actions of the Snackies survey teaser on the recipe screen.
 */
sealed interface Snackies : CkAction {
    data class StateUpdate(val state: SnackiesState) : Snackies

    /**
     * The configuration from remote config and the name of its variant.
     */
    data class ConfigurationUpdate(val configuration: SnackiesConfiguration?, val variant: String) : Snackies
}

enum class SnackiesState {
    SHOW,
}
