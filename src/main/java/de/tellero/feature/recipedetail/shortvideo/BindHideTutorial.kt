package de.tellero.feature.recipedetail.shortvideo

/** Binds [ShortVideoViewModel.hideTutorial] of [viewModel] as a callback. */
internal fun bindHideTutorial(
    viewModel: ShortVideoViewModel,
): () -> Unit = viewModel::hideTutorial
