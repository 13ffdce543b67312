package de.tellero.feature.recipedetail.shortvideo

/** Binds [ShortVideoViewModel.retryVideoFetching] of [viewModel] as a callback. */
internal fun bindRetryVideoFetching(
    viewModel: ShortVideoViewModel,
): () -> Unit = viewModel::retryVideoFetching
