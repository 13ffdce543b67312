/*
 * Holds what the screen renders: the paged latest recipe images and a banner config that is null
 * when no ads are shown.
 */
package de.zendenia.tellero.app.screen.latestrecipeimages

import de.tellero.component.ad.ada.ui.lazy.CkLazyAdBannerConfig
import de.tellero.foundation.data.paging.PagingValue
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.model.recipe.image.LatestRecipeImage

data class LatestRecipeImagesViewState(
    val pagingValue: PagingValue<LatestRecipeImage>,
    val bannerConfig: CkLazyAdBannerConfig?,
): CkViewState
