/*
 * Applies the three load actions to the latest-images paging value and returns the state unchanged
 * for any other action. A load marks the value as loading, a success hands it the fetched page and
 * total count, and a failure records the error.
 */
package de.zendenia.tellero.app.redux.latestrecipeimages

import de.tellero.foundation.data.paging.PagingValue

fun latestRecipeImagesReducer(
    state: LatestRecipeImagesState,
    action: Any
): LatestRecipeImagesState = when (action) {

    is LatestRecipeImagesLoad -> reduceLatestRecipeImagesLoad(state, action)

    is LatestRecipeImagesLoadSuccess -> reduceLatestRecipeImagesLoadSuccess(state, action)

    is LatestRecipeImagesLoadFailure -> reduceLatestRecipeImagesLoadFailure(state, action)

    else -> state
}

fun reduceLatestRecipeImagesLoad(
    state: LatestRecipeImagesState,
    action: LatestRecipeImagesLoad
): LatestRecipeImagesState {

    // With initial true, earlier pages are dropped by starting from an empty PagingValue before
    // setLoading; otherwise the existing pages are kept and marked loading.
    return state.copy(
        latestRecipeImages = (if (action.initial) PagingValue() else state.latestRecipeImages).setLoading()
    )
}

fun reduceLatestRecipeImagesLoadSuccess(
    state: LatestRecipeImagesState,
    action: LatestRecipeImagesLoadSuccess
): LatestRecipeImagesState {

    // items holds only the newest page; combining it with earlier pages is left to
    // PagingValue.success.
    val latestRecipeImages = state.latestRecipeImages.success(
        totalCount = action.totalCount,
        items = action.latestRecipeImages
    )

    return state.copy(
        latestRecipeImages = latestRecipeImages
    )
}

fun reduceLatestRecipeImagesLoadFailure(
    state: LatestRecipeImagesState,
    action: LatestRecipeImagesLoadFailure
): LatestRecipeImagesState {

    return state.copy(
        latestRecipeImages = state.latestRecipeImages.failure(action.throwable)
    )
}
