package de.tellero.feature.recipedetail.shortvideo

/** Binds [ShortVideoViewModel.pausePlayer] of [viewModel] as a callback. */
internal fun bindPausePlayer(
    viewModel: ShortVideoViewModel,
): (Int, Boolean) -> Unit = viewModel::pausePlayer
