/*
 * Exposes the view model's loadMore as a bound no-argument callback.
 */
package de.zendenia.tellero.app.screen.latestrecipeimages

internal fun LatestRecipeImagesViewModel.latestRecipeImagesLoadMore(): () -> Unit = ::loadMore
