/*
 * Immutable state for a recipe's comment list: optional total count, paged comments, the selected
 * sort and filter as integers, a cache flag, a campaign flag and reported comment ids.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.comments

import de.tellero.api.model.recipe.RecipeComment
import de.zendenia.tellero.app.redux.common.PagingValue
import de.zendenia.tellero.app.screen.common.ViewState

data class RezeptKommentarViewState(
    val totalCount: Int?,
    val pagingValue: PagingValue<RecipeComment>,
    val selectedSorting: Int,
    val selectedFilter: Int,
    val useCache: Boolean,
    val isPartnerRecipeWithActiveCampaign: Boolean,
    val reportedCommentsId: List<String>
) : ViewState()
