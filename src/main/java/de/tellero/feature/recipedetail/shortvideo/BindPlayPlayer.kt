package de.tellero.feature.recipedetail.shortvideo

/** Binds [ShortVideoViewModel.playPlayer] of [viewModel] as a callback. */
internal fun bindPlayPlayer(
    viewModel: ShortVideoViewModel,
) = viewModel::playPlayer
