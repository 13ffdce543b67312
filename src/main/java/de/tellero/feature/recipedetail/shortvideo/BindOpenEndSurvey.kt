package de.tellero.feature.recipedetail.shortvideo

/** Binds [ShortVideoViewModel.openEndSurvey] of [viewModel] as a callback. */
internal fun bindOpenEndSurvey(
    viewModel: ShortVideoViewModel,
): () -> Unit = viewModel::openEndSurvey
