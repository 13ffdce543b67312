/*
 * Turns cookbook-related Redux actions into analytics events and Algolia search-conversion
 * reports. The middleware value matches each incoming action by type and hands it to a private
 * builder. The builder assembles an AnalyticsAction or AnalyticsScreenView with category, action,
 * label, custom dimensions and ecommerce products, then sends it through the TrackingInteractor. A
 * few branches also read the current AppState for collection order, campaigns or the OAuth token.
 * Algolia calls go to a delegate that the class also exposes through its own interface methods,
 * and every action, tracked or not, is then passed on.
 */
package de.zendenia.tellero.app.redux.cookbook

import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction

import de.tellero.api.client.CkApiClient
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import de.zendenia.tellero.app.model.search.AlgoliaConversionType
import de.zendenia.tellero.app.model.search.AlgoliaTrackingProperties
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.campaign.ActiveCampaignRecipe
import de.zendenia.tellero.app.redux.campaign.selectActiveCampaignRecipe
import de.zendenia.tellero.app.redux.recipe.RecipeTrackCookbookBottomSheetCancel
import de.zendenia.tellero.app.redux.recipe.RecipeTrackCookbookBottomSheetOpen
import de.zendenia.tellero.app.redux.tracking.AlgoliaTrackingDelegate
import de.zendenia.tellero.app.redux.tracking.IAlgoliaTrackingDelegate
import de.zendenia.tellero.app.redux.user.selectOAuthToken
import de.zendenia.tellero.app.tracking.TrackingEvent.PageId
import de.zendenia.tellero.app.tracking.TrackingInteractor
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView
import de.zendenia.tellero.app.util.extensions.toProduct

import org.obratra.middleware

/**
 * Holds no mutable state of its own; its collaborators are the interactor used by every handler
 * and the Algolia delegate built once at construction.
 */
class CookbookTrackingMiddleware(
        private val trackingInteractor: TrackingInteractor,
        coroutineContextProvider: CoroutineContextProvider,
        api: CkApiClient
) : IAlgoliaTrackingDelegate {

    /**
     * Built once from the coroutine context provider and the API client's search endpoint; both
     * overrides at the bottom forward to it, so the quick-save branch reaches it through
     * trackAlgoliaConversion.
     */
    private val algoliaTrackingDelegate = AlgoliaTrackingDelegate(coroutineContextProvider, api.search)

    /**
     * The value to register with the store; its lambda receives the store, the next dispatcher and
     * the action on each dispatch.
     */
    val all = middleware<AppState> { store, next, action ->

        when {
            action is CookbookCollectionTrackCreateEdit -> trackCategoriesCreateEdit(action)
            action is CookbookCollectionTrackClick -> trackCollectionClick(store.state, action)
            action is CookbookTrackLayoutChange -> trackCookbookChangeView(action)
            action is CookbookTrackRefresh -> trackCookbookRefresh()
            action is CookbookTrackSortChange -> trackCookbookSortChange(action)
            action is CookbookAllRecipesClick -> trackAllRecipesClick()
            action is CookbookTrackActionMenuOpen -> trackActionMenuOpen(action)
            action is CookbookTrackDelete -> trackDelete(action)
            action is CookbookTrackRDSCategoriesMultiSave -> trackRDSCategoriesMultiSave(action)
            action is CookbookTrackRecipeCollectionsUpdate -> trackRecipeCollectionsUpdate(action)
            action is RecipeTrackCookbookBottomSheetOpen -> trackRecipeCookbookBottomSheetOpen()
            action is RecipeTrackCookbookBottomSheetCancel -> trackRecipeCookbookBottomSheetCancel()
            action is CookbookRecipeDeleteRevertTracking -> trackRecipeCookbookRevertDelete()
            action is CookbookRecipesSearch.TrackInit -> trackCookbookRecipesSearchIconClick()
            action is CookbookRecipesSearch.Success -> trackCookbookRecipesSearchSuccess(store.state, action)
            action is CookbookTrackActionMenuInteraction -> trackActionMenuInteraction(action)
            // A conversion is reported only when the recipe ends up saved; unsaving sends nothing.
            // The OAuth token comes from the current state and may be null.
            action is CookbookToggleQuickSave -> if (action.isSaved) trackAlgoliaConversion(
                    action.recipeBase.algoliaTrackingProperties,
                    AlgoliaConversionType.RDS_BOOKMARK, store.state.selectOAuthToken())
            action is CookbookRecipesPlusAdTileImpressionTrack -> trackCookbookRecipesPlusAdTileImpressionTrack(action)
            action is CookbookCollectionsTrackPI -> trackCookbookCollectionsPI(action)
            action is CookbookRecipesTrackPI -> trackCookbookRecipesPI(action)
            action is CookbookLatestSavedRecipesTrackPI -> trackCookbookLatestRecipeSavedPI(action)
            action is CookbookRecipesTrackNote -> trackRecipeNote(action)

        }

        // Forwarding comes after tracking and for every action, so tracking does not filter or
        // replace actions.
        next(action)
    }

    private fun trackCookbookLatestRecipeSavedPI(action: CookbookLatestSavedRecipesTrackPI) {
        val screenView: AnalyticsScreenView = AnalyticsScreenView.create(PageId.COOKBOOK_CATEGORY)

        // Each latest saved recipe becomes one impression in the same list, all under the category
        // page id.
        action.latestSavedRecipes.forEach { screenView.addImpression(it.toProduct(), "my-saved-recipes-cookbook") }

        trackingInteractor.track(screenView.asEvent())
    }


    private fun trackCookbookRecipesPlusAdTileImpressionTrack(action: CookbookRecipesPlusAdTileImpressionTrack) {
        // The list name is appended to the variation's tracking id, e.g. tracking id x outside the
        // latest-added view gives promo_card_x_cookbook-category.
        val impressionListName =
            if (action.isLatestAddedRecipe) "all-recipes-cookbook" else "cookbook-category"

        val impression = AnalyticsAction.createTeaserImpression()
        val product = Product().apply {
            // Tile index is 0-based and positions are 1-based, so index 0 reports position 1; name
            // and id are fixed, so variations differ only in list name and position.
            setPosition(action.plusAdTileVariation.index + 1)
            setName("plus_landingpage")
            setId("plus_landingpage")
        }
        impression.addImpression(
            product,
            "promo_card_${action.plusAdTileVariation.variation.trackingId}_$impressionListName"
        )

        trackingInteractor.track(impression.asEvent())
    }

    private fun trackCookbookRecipesPI(action: CookbookRecipesTrackPI) {
        // Page id and impression list name both follow isLatestAddedRecipe, so latest-added
        // recipes land under all-recipes-cookbook and the rest under recipe-collection-cookbook;
        // dimension 82 carries the layout tracking name.
        val screenView: AnalyticsScreenView = AnalyticsScreenView.create(
            if (action.isLatestAddedRecipe) PageId.COOKBOOK_ALL_RECIPES
            else PageId.COOKBOOK_CATEGORY
        ).customDimension(82, action.layout.trackingName)


        action.recipes
            .forEach {
                if (action.isLatestAddedRecipe) {
                    screenView.addImpression(it.toProduct(), "all-recipes-cookbook")
                } else {
                    screenView.addImpression(it.toProduct(), "recipe-collection-cookbook")
                }
            }

        trackingInteractor.track(screenView.asEvent())
    }

    /**
     * isEdit picks the category, the incoming action string becomes the event action, and the
     * label is fixed.
     */
    private fun trackCategoriesCreateEdit(action: CookbookCollectionTrackCreateEdit) {
        val screenView: AnalyticsAction = AnalyticsAction.create(
            if (action.isEdit) "edit" else "create",
            action.action
        ).label("recipe-collection-cookbook")

        trackingInteractor.track(screenView.asEvent())
    }

    private fun trackCookbookCollectionsPI(action: CookbookCollectionsTrackPI) {
        // Uses the deep-link variant so the action's deep link is attached; positions are index +
        // 1, e.g. the third collection reports position 3.
        val screenView: AnalyticsScreenView =
            AnalyticsScreenView.createWithDeeplink(PageId.COOKBOOK, action.deepLink)
                .customDimension(82, action.layout.trackingName)
        action.collections.forEachIndexed { index, cookbookCollection ->
            screenView.addImpression(
                cookbookCollection.toProduct(index + 1),
                "my-collections-cookbook"
            )
        }

        trackingInteractor.track(screenView.asEvent())
    }

    private fun trackAllRecipesClick() {
        val screenView: AnalyticsAction =
            AnalyticsAction.create("navigation", "my-saved-recipes-cookbook")
                .label("all-recipes-cookbook")
        trackingInteractor.track(screenView.asEvent())
    }

    private fun trackCollectionClick(
        appState: AppState,
        action: CookbookCollectionTrackClick
    ) {
        // Position is looked up in the collections held in state, not taken from the click, so it
        // follows the order currently in state.
        val cookbookCollections: List<CookbookCollection> =
            appState.selectCookbookCollections().items
        // 1-based position; 0 if the collection is not in the state
        val productPosition =
            cookbookCollections.indexOfFirst { it.id == action.clickedCollection.id } + 1
        // Builds an ecommerce click: the collection as product, a click ProductAction, and the
        // list the click came from.
        val interaction = AnalyticsAction.create("teaser-click", "my-collections-cookbook")
            .addProduct(action.clickedCollection.toProduct(productPosition))
            .productAction(
                ProductAction(
                    "click")
            )
            .productActionClick("my-collections-cookbook")
        trackingInteractor.track(interaction.asEvent())
    }

    private fun trackCookbookSortChange(action: CookbookTrackSortChange) {
        // Sort direction becomes the event action and the list name the label.
        val screenView: AnalyticsAction =
            AnalyticsAction.create("sort", action.sortDirection).label(action.listName)
        trackingInteractor.track(screenView.asEvent())
    }

    private fun trackCookbookChangeView(action: CookbookTrackLayoutChange) {
        val screenView: AnalyticsAction =
            AnalyticsAction.create("changeView", action.layout.trackingName)
                .label(action.listName)
        trackingInteractor.track(screenView.asEvent())
    }

    private fun trackCookbookRefresh() {
        trackingInteractor.track(AnalyticsAction.create("refresh", "pull-to-refresh").asEvent())
    }

    private fun trackActionMenuOpen(action: CookbookTrackActionMenuOpen) {
        // The local val shadows the parameter; inside its own initializer the name still means the
        // parameter, so listName, childContentId and variant come from the incoming action, while
        // after this line action means the built event.
        val action: AnalyticsAction = AnalyticsAction.create("actionMenu", "open")
            .label(action.listName)
            .customDimension(46, action.childContentId)
            .customDimension(45, action.variant)

        trackingInteractor.track(action.asEvent())
    }

    private fun trackActionMenuInteraction(action: CookbookTrackActionMenuInteraction) {
        // Same shadowing as above; unlike the open event, the child content id is prefixed, e.g.
        // id 7 gives cookbook-v2-collection-7.
        val action: AnalyticsAction = AnalyticsAction.create("actionMenu", action.action)
            .label(action.listName)
            .customDimension(
                46,
                "cookbook-v2-collection-${action.childContentId}"
            )
            .customDimension(45, action.variant)

        trackingInteractor.track(action.asEvent())
    }

    private fun trackDelete(action: CookbookTrackDelete) {
        // Both the event action and the label come from the incoming action.
        val screenView: AnalyticsAction = AnalyticsAction.create("delete", action.action)
            .label(action.label)
            .customDimension(46, action.childContentId)
        trackingInteractor.track(screenView.asEvent())
    }

    private fun trackRecipeNote(action: CookbookRecipesTrackNote) {
        // Same shape as the collection create/edit event but with the note label.
        val screenView: AnalyticsAction = AnalyticsAction.create(
            if (action.isEdit) "edit" else "create",
            action.action
        ).label("recipe-note-cookbook")

        trackingInteractor.track(screenView.asEvent())
    }

    private fun trackRDSCategoriesMultiSave(action: CookbookTrackRDSCategoriesMultiSave) {
        // Each apply adds to the same builder and returns it, so optional dimensions can be
        // skipped without breaking the chain; the count is sent as text, e.g. 3 gives "3".
        val screenView = AnalyticsAction
            .create("save", "success")
            .label("recipe-cookbook")
            .apply {
                customDimension(
                    49,
                    action.count.toString()
                )
            }
            .apply {
                // Non-plus saves omit dimension 115 entirely instead of sending an empty value.
                if (action.isPlusRecipe) {
                    customDimension(115, "plus-recipe")
                }
            }.apply {
                // Content owner is optional; null sends no dimension 19.
                action.contentOwnerId?.let { contentOwnerId ->
                    customDimension(19, contentOwnerId)
                }
            }

        trackingInteractor.track(screenView.asEvent())
    }

    private fun trackRecipeCollectionsUpdate(action: CookbookTrackRecipeCollectionsUpdate) {
        // Category and action come straight from the incoming action; the recipe tracking id
        // always goes into dimension 46.
        val screenView = AnalyticsAction
            .create(action.category, action.action)
            .label("recipe-recipe-collection")
            .apply { customDimension(46, action.recipeTrackingId) }
            .apply {
                // The count is sent only for add/submit and only when present, e.g. add/submit
                // with 2 collections sends "2"; any other category/action pair omits it.
                if (action.category == "add" && action.action == "submit") {
                    action.collectionsCount?.let { collectionsCount ->
                        customDimension(49, collectionsCount.toString())
                    }
                }
            }
            .apply {
                if (action.isFromQuickSave) {
                    // Quick-save updates build an origin from the action's origin screen plus
                    // quick_save and apply it to this builder.
                    val origin = Origin.from(action.origin.screen, "quick_save")
                    origin.applyTo(this)
                }
            }
            .apply {
                if (action.isPlusRecipe) {
                    customDimension(115, "plus-recipe")
                }
            }
            .apply {
                action.contentOwnerId?.let { contentOwnerId ->
                    customDimension(19, contentOwnerId)
                }
            }

        trackingInteractor.track(screenView.asEvent())
    }

    /**
     * Inside Product().apply this is the Product, so the collection's name and tracking id need
     * the labelled receiver. Callers pass 1-based positions, or 0 for a click on a collection
     * missing from state.
     */
    private fun CookbookCollection.toProduct(position: Int): Product  =
            Product().apply {
        setName(this@toProduct.name)
        setId(this@toProduct.trackingId())
        setPosition(position)
    }

    private fun trackRecipeCookbookBottomSheetOpen() {
        // Open and cancel of the cookbook bottom sheet share a category but carry different
        // labels.
        val action = AnalyticsAction.create("cookbook-interaction", "open")
                .label("action-menu")
        trackingInteractor.track(action.asEvent())
    }

    private fun trackRecipeCookbookBottomSheetCancel() {
        val action = AnalyticsAction.create("cookbook-interaction", "cancel")
                .label("context-menu")
        trackingInteractor.track(action.asEvent())
    }

    private fun trackRecipeCookbookRevertDelete() {
        // Undo of a delete is always attributed to quick save through dimension 15.
        val action = AnalyticsAction.create("undo", "delete")
                .label("recipe-cookbook")
                .customDimension(15, "quick_save")
        trackingInteractor.track(action.asEvent())
    }

    private fun trackCookbookRecipesSearchIconClick() {
        // Search init carries no label; dimension 15 holds the same search-cookbook value as the
        // success screen view below.
        val action = AnalyticsAction.create("search", "init")
                .customDimension(15, "search-cookbook")
        trackingInteractor.track(action.asEvent())
    }

    private fun trackCookbookRecipesSearchSuccess(appState: AppState, action: CookbookRecipesSearch.Success) {
        val screenView = AnalyticsScreenView.create(PageId.COOKBOOK_CATEGORY)
        screenView.customDimension(15, "search-cookbook")
        // Dimension 25 carries the response's count field as text, not the size of the results
        // list.
        screenView.customDimension(25, action.response.count.toString())
        // Each result looks up an active campaign for its recipe in state; the campaign id is null
        // when none exists, and the 0-based index is passed as-is to the recipe's toProduct.
        action.response.results.forEachIndexed { index, cookbookRecipeSearchResult ->
            val activeCampaignRecipe: ActiveCampaignRecipe? =
                    appState.selectActiveCampaignRecipe(cookbookRecipeSearchResult.recipe.id)
            val campaignId = activeCampaignRecipe?.campaignId
            screenView.addImpression(cookbookRecipeSearchResult.recipe.toProduct(campaignId, index), "search_result_cookbook")
        }
        trackingInteractor.track(screenView.asEvent())
    }

    /**
     * Both overrides forward their arguments unchanged to the delegate, so this class can be used
     * wherever IAlgoliaTrackingDelegate is expected.
     */
    override fun trackAlgoliaClick(algoliaTrackingProperties: AlgoliaTrackingProperties?, accessToken: String?) =
            algoliaTrackingDelegate.trackAlgoliaClick(algoliaTrackingProperties, accessToken)

    override fun trackAlgoliaConversion(algoliaTrackingProperties: AlgoliaTrackingProperties?, conversionType: AlgoliaConversionType, accessToken: String?) =
            algoliaTrackingDelegate.trackAlgoliaConversion(algoliaTrackingProperties, conversionType, accessToken)
}
