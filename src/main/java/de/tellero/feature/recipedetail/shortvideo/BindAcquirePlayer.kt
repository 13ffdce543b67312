package de.tellero.feature.recipedetail.shortvideo

/** Binds [ShortVideoViewModel.acquirePlayer] of [viewModel] as a callback. */
internal fun bindAcquirePlayer(
    viewModel: ShortVideoViewModel,
) = viewModel::acquirePlayer
