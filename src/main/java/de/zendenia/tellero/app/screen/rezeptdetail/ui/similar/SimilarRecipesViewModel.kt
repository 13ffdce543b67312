/*
 * Maps the app's redux state to the similar-recipes row for one recipe, adding ad banners when ads
 * apply. Each mapped SimilarRecipesViewState feeds the similarRecipes and showAds LiveData, which
 * emit only when their value changes. init must set recipeId before mapViewState runs, because the
 * selectors read it and the property is lateinit. Clicks and the creation of the view model
 * dispatch tracking actions, and a click also dispatches an action to open the recipe.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.similar

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import de.tellero.api.model.recipe.RecipeBase
import de.zendenia.tellero.app.ad.banner.AdBannerConfigs
import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.common.screencontext.ScreenContext
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.purchases.selectIsAdfree
import de.zendenia.tellero.app.redux.rezept.RezeptOpen
import de.zendenia.tellero.app.redux.rezept.selectRecipeLoadResult
import de.zendenia.tellero.app.redux.rezept.SimilarRecipeClickTrack
import de.zendenia.tellero.app.redux.rezept.SimilarRecipeImpressionTrack
import de.zendenia.tellero.app.redux.rezept.selectSimilarRecipes
import de.zendenia.tellero.app.screen.common.ReduxViewModel
import de.zendenia.tellero.app.service.ResourcesService
import de.zendenia.tellero.app.util.ui.listitem.ListItem

import org.obratra.Store

class SimilarRecipesViewModel(
    store: Store<AppState>,
    private val resourcesService: ResourcesService
) : ReduxViewModel<SimilarRecipesViewState>(store) {

    val similarRecipes: LiveData<List<ListItem<RecipeBase>>>
    val showAds: LiveData<Boolean>
    lateinit var recipeId: String

    init {
        similarRecipes = viewState.map { it.similarRecipes }.distinctUntilChanged()
        showAds = viewState.map { it.showAds }.distinctUntilChanged()
    }

    override fun onCreate() {
        super.onCreate()
        trackSimilarRecipesImpression()
    }

    override fun mapViewState(appState: AppState): SimilarRecipesViewState {
        // Ads are off for ad-free users and for campaign recipes. When no load result exists for
        // recipeId, the recipe counts as no campaign recipe.
        val showAds = showAds(selectIsAdfree(appState), selectRecipeLoadResult(appState, recipeId)?.result?.recipeScreen?.isActiveCampaignRecipe ?: false)

        val listItems = ArrayList<ListItem<RecipeBase>>().apply {
            addAll(
                selectSimilarRecipes(appState, recipeId).map { recipe -> ListItem.of(recipe) }
            )
        }.toMutableList()

        // With ads, one banner goes first and one goes last: three recipes become five items, with
        // banners at index 0 and 4.
        if (showAds) {
            listItems.add(0, ListItem.of(AdBannerConfigs.RezeptSimilar.Top(resourcesService, emptyList())))
        }
        if (showAds) {
            listItems.add(ListItem.of(AdBannerConfigs.RezeptSimilar.Bottom(resourcesService, emptyList())))
        }

        return SimilarRecipesViewState(showAds, listItems)
    }

    /**
     * Two instances are equal when their recipeId and both LiveData fields are equal; hashCode
     * mixes the same three with factor 31.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as SimilarRecipesViewModel

        if (recipeId != other.recipeId) return false
        if (showAds != other.showAds) return false
        if (similarRecipes != other.similarRecipes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = recipeId.hashCode()
        result = 31 * result + showAds.hashCode()
        result = 31 * result + similarRecipes.hashCode()
        return result
    }

    private fun trackSimilarRecipesImpression() {
        // Dispatches an impression only if the list LiveData already holds a value when onCreate
        // runs; otherwise nothing is tracked.
        similarRecipes.value?.let {
            dispatch(SimilarRecipeImpressionTrack(it))
        }
    }

    private fun trackSimilarRecipeTileClick(position: Int, recipe: RecipeBase) {
        dispatch(SimilarRecipeClickTrack(position, recipe))
    }

    fun init(recipeId: String) {
        this.recipeId = recipeId
    }

    fun recipeClick(item: ListItem<RecipeBase>, position: Int) {
        val recipe: RecipeBase = item.item
        trackSimilarRecipeTileClick(position, recipe)
        // The opened recipe is tagged with the similar-recipes screen context as its origin.
        val origin = Origin.from(ScreenContext.RECIPE_SIMILAR.trackingName())
        dispatch(RezeptOpen(recipe, origin))
    }

    companion object {
        private fun showAds(isAdFree: Boolean, isCampaignRecipe: Boolean) = when {
            isAdFree -> false
            isCampaignRecipe -> false
            else -> true
        }
    }

}
