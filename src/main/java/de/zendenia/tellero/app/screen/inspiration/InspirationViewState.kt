/*
 * Immutable state for the inspiration screen: the async Inspiration load result, header model, a
 * mixed list of recipe and ad entries, ad settings and campaign data.
 */
package de.zendenia.tellero.app.screen.inspiration

import de.tellero.component.ad.ada.ui.lazy.CkLazyAdBannerConfig
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.model.inspiration.Inspiration
import kotlinx.collections.immutable.ImmutableList

data class InspirationViewState(
    val inspirationResults: AsyncResult<Inspiration>,
    val inspirationHeaderDisplayModel: InspirationHeaderDisplayModel?,
    val recipeAndCardAdDisplayModel: ImmutableList<Any?>,
    val isAdFree: Boolean,
    val bannerConfig: CkLazyAdBannerConfig?,
    val toolbarTitle: String,
    val ads: Inspiration.Ads?,
    val campaignId: Int?,
    val adCardPos: Int,
    val hasCampaign: Boolean
) : CkViewState
