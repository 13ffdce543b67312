package de.tellero.feature.recipedetail.shortvideo

/** Binds [ShortVideoViewModel.releasePlayer] of [viewModel] as a callback. */
internal fun bindReleasePlayer(
    viewModel: ShortVideoViewModel,
): (Int) -> Unit = viewModel::releasePlayer
