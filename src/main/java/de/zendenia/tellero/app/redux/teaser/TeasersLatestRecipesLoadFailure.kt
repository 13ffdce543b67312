package de.zendenia.tellero.app.redux.teaser

import de.tellero.foundation.redux.CkAction

/**
 * The load failed with [exception].
 */
data class TeasersLatestRecipesLoadFailure(val exception: Throwable) : CkAction
