package de.tellero.feature.recipedetail.shortvideo

/** Binds [ShortVideoViewModel.onEndScreenReached] of [viewModel] as a callback. */
internal fun bindOnEndScreenReached(
    viewModel: ShortVideoViewModel,
): () -> Unit = viewModel::onEndScreenReached
