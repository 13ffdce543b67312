/*
 * Immutable state of the recipe detail screen, extending ViewState: recipe data, load result,
 * random recipe id, collections and deeplinks are held as AsyncValue, next to the serving count,
 * account flags and three ad banner configs.
 */
package de.zendenia.tellero.app.screen.rezeptdetail

import de.tellero.api.model.recipe.RecipeBase
import de.zendenia.tellero.app.ad.banner.AdBannerConfig
import de.zendenia.tellero.app.redux.common.AsyncValue
import de.zendenia.tellero.app.redux.kochbuch.KochbuchState
import de.zendenia.tellero.app.screen.common.ViewState

/**
 * Only the three show flags have defaults (false), so those buttons stay hidden unless set;
 * recipeId may be null.
 */
data class RezeptViewState(
    val recipeId: String?,
    val recipeBase: AsyncValue<RecipeBase>,
    val recipeLoadResult: AsyncValue<RezeptLoadResult>,
    val zufallsRezeptId: AsyncValue<String>,
    val actualServings: Int,
    val kochbuchSammlungen: AsyncValue<List<KochbuchState.Sammlung>>,
    val isAdfree: Boolean,
    val isUserLoggedIn: Boolean,
    val showSmartfeed: Boolean = false,
    val showBringButton: Boolean = false,
    val bringButtonDeeplink: AsyncValue<String>,
    val imageformatString: String,
    val adBannerConfigTop: AdBannerConfig,
    val adBannerConfigMid: AdBannerConfig,
    val adBannerConfigMid2: AdBannerConfig,
    val showReweButton: Boolean = false,
    val reweMappingId: AsyncValue<String>
) : ViewState()
