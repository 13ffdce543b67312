package de.tellero.feature.recipedetail.shortvideo

import de.tellero.feature.recipedetail.shortvideo.states.ShortVideoState

/** Binds [ShortVideoState.onDetached] of [state] as a callback. */
internal fun bindOnDetached(
    state: ShortVideoState,
): () -> Unit = state::onDetached
