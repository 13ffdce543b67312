package de.tellero.feature.recipedetail.shortvideo

import de.tellero.feature.recipedetail.model.shortvideo.ShortVideoTimeBarValues

/** Binds [ShortVideoViewModel.seekPlayer] of [viewModel] as a callback. */
internal fun bindSeekPlayer(
    viewModel: ShortVideoViewModel,
): (Int, Float) -> ShortVideoTimeBarValues? = viewModel::seekPlayer
