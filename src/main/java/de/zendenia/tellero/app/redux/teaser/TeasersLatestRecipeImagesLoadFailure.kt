package de.zendenia.tellero.app.redux.teaser

import de.tellero.foundation.redux.CkAction

/**
 * The load failed with [exception].
 */
data class TeasersLatestRecipeImagesLoadFailure(val exception: Throwable) : CkAction
