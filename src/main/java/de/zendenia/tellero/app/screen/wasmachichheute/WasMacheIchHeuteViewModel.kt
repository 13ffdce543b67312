/*
 * Turns the app's Redux state into what one inspiration screen shows, for either of two content
 * types. mapViewState picks the results for the current content type plus the ad-free flag. The
 * displayModels mapping turns them into one list: recipes, optional header and card ads, a refresh
 * button and generic banners. Tapping an item dispatches URL-open and tracking actions back to the
 * store. init must run before anything reads contentType, origin or screenContext, which includes
 * mapViewState and every click handler.
 */
package de.zendenia.tellero.app.screen.wasmachichheute

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import de.tellero.api.model.inspiration.CardAd
import de.tellero.api.model.inspiration.InspirationResponseModel
import de.zendenia.R
import de.zendenia.tellero.app.ad.banner.AdBannerConfigs
import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.common.screencontext.ScreenContext
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.common.BaseAsyncValue
import de.zendenia.tellero.app.redux.navigation.UrlOpen
import de.zendenia.tellero.app.redux.purchases.selectIsAdfree
import de.zendenia.tellero.app.redux.wasmacheichheute.WasMacheIchHeuteBrandTrackClick
import de.zendenia.tellero.app.redux.wasmacheichheute.WasMacheIchHeuteCardAdTrackClick
import de.zendenia.tellero.app.redux.wasmacheichheute.WasMacheIchHeuteLoad
import de.zendenia.tellero.app.redux.wasmacheichheute.WasMacheIchHeuteReloadTrackClick
import de.zendenia.tellero.app.redux.wasmacheichheute.WasMacheIchHeuteState.ContentTypes
import de.zendenia.tellero.app.redux.wasmacheichheute.WasMacheIchHeuteTrackAi
import de.zendenia.tellero.app.redux.wasmacheichheute.WasMacheIchHeuteTrackPi
import de.zendenia.tellero.app.redux.wasmacheichheute.selectWasMacheIchHeuteResults
import de.zendenia.tellero.app.screen.common.ReduxViewModel
import de.zendenia.tellero.app.service.ResourcesService
import de.zendenia.tellero.app.util.ui.listitem.KListItemN
import de.zendenia.tellero.app.views.button.refresh.RefreshButtonDisplayModel
import org.obratra.Store

class WasMacheIchHeuteViewModel(store: Store<AppState>, val resourcesService: ResourcesService) :
        ReduxViewModel<WasMacheIchHeuteViewState>(store) {

    /**
     * Set only by init; reading any of these three fields earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contentType: ContentTypes
    lateinit var origin: Origin
    lateinit var screenContext: ScreenContext

    /**
     * Emits only when the loading flag actually flips, not on every state change.
     */
    val isLoading: LiveData<Boolean> = viewState
            .map { it.inspirationItems.state == BaseAsyncValue.State.LOADING }
            .distinctUntilChanged()


    /**
     * The list is built in place, and each insert shifts what is already there. Example: with 2
     * grid columns, adCardPos is 4. Recipes go in first, a header moves to index 0, and the card
     * ad then lands at index 4, counted with the header. add(index) needs at least adCardPos items
     * already in the list.
     */
    val displayModels: LiveData<List<KListItemN>> = viewState.map {

        // A loading or failed request, or a success with no body, yields an empty list rather than
        // partial content.
        if (!it.inspirationItems.isSuccess() || it.inspirationItems.result == null) {
            return@map emptyList<KListItemN>()
        }

        val contentList = mutableListOf<KListItemN>()

        val result: InspirationResponseModel = it.inspirationItems.result!!

        // Ad-free status is read from the store here, not from the mapped view state.
        val isAdFree = store.state.selectIsAdfree()

        val ads = result.ads
        val campaignId = result.campaignId

        val showLogoHeader = !isAdFree && ads?.logoAd != null
        val showBrandboxHeader = !isAdFree && ads?.brandboxAd != null
        val showCardAd = !isAdFree && ads?.cardAd != null

        // Generic banners replace the logo header and the card ad. A brandbox-only header still
        // allows them, so that case shows both the header and the banners.
        val showGenericAdBanners = !isAdFree && !showLogoHeader && !showCardAd

        // card ad goes after the first two rows of the result grid
        val adCardPos = resourcesService.integer(R.integer.search_result_columns) * 2

        // main content

        contentList.addAll(result.recipes.map { KListItemN.of(it) })

        // header ads
        if (showLogoHeader || showBrandboxHeader) {
            // Inserted before the card ad so that the card's index counts the header row.
            contentList.add(0, KListItemN.of(inspirationHeaderDisplayModel(ads, campaignId)))
        }

        if (showCardAd
                && ads?.cardAd is CardAd.Image) {
            // The image and recipe branches exclude each other because cardAd can only be one
            // subtype.
            contentList.add(adCardPos, KListItemN.of(imageCardAdDisplayModel(ads, adCardPos, campaignId)))
        }
        if (showCardAd
                && ads?.cardAd is CardAd.Recipe) {
            contentList.add(adCardPos, KListItemN.of(recipeCardAdDisplayModel(ads, adCardPos, campaignId)))
        }

        // Appended after all content but before the bottom banner, so the banner stays last.
        contentList.add(KListItemN.of(refreshButtonDisplayModel()))

        // generic Ads
        if (showGenericAdBanners) {
            // This top banner is only added when no card ad exists, so its shift cannot move a
            // card ad.
            contentList.add(0, KListItemN.of(AdBannerConfigs.GenericList.Top(
                    resourcesService, resourcesService.adUnit("home"), "${screenContext.name()}_top", true)))
        }

        if (showGenericAdBanners) {
            contentList.add(KListItemN.of(AdBannerConfigs.GenericList.Bottom(
                    resourcesService, resourcesService.adUnit("home"), "${screenContext.name()}_bottom", true)))
        }

        contentList
    }
            .distinctUntilChanged()

    /**
     * Uses contentType, so it depends on init having run.
     */
    override fun mapViewState(appState: AppState): WasMacheIchHeuteViewState {
        val inspirationItems = appState.selectWasMacheIchHeuteResults(contentType)
        val isAdFree = appState.selectIsAdfree()

        return WasMacheIchHeuteViewState(inspirationItems, isAdFree)
    }

    /**
     * Fields are set before loading so that the load, tracking and later mapping see the chosen
     * content type.
     */
    fun init(params: WasMacheIchHeuteParams) {
        this.origin = params.origin()
        this.contentType = params.contentType()
        this.screenContext = params.contentType().screenContext()

        loadContent()
        trackPi()
    }

    // region Display Models

    private fun inspirationHeaderDisplayModel(ads: InspirationResponseModel.Ads, campaignId: Int): InspirationHeaderDisplayModel {
        // The brandbox image follows the current orientation, so it can differ after rotation.
        val brandboxImageUrl = if (resourcesService.isLandscape()) {
            ads.brandboxAd?.getImages()?.landscape_s?.getUrl()
        } else {
            ads.brandboxAd?.getImages()?.portrait_s?.getUrl()
        }

        val logoUrl = ads.logoAd?.getImages()?.s()?.getUrl()

        // Tracking position 1 marks a logo click and 2 marks a brandbox click. Both open the
        // brandbox target URL; without one the tap opens nothing.
        val logoUrlOpen: () -> Unit = {
            val targetUrl = ads.brandboxAd?.getTargetUrl()
            if (targetUrl != null) {
                dispatch(UrlOpen(Uri.parse(targetUrl)))
            }

            dispatch(WasMacheIchHeuteBrandTrackClick(ads.brandboxAd?.getTargetUrl(), 1, campaignId, screenContext.trackingName()))
        }

        // Brandbox taps report position 2 with the same target URL as logo taps.
        val brandboxUrlOpen: () -> Unit = {
            dispatch(UrlOpen(Uri.parse(ads.brandboxAd?.getTargetUrl())))

            dispatch(WasMacheIchHeuteBrandTrackClick(ads.brandboxAd?.getTargetUrl(), 2, campaignId, screenContext.trackingName()))
        }

        return InspirationHeaderDisplayModel(logoUrl, brandboxImageUrl, logoUrlOpen, brandboxUrlOpen)
    }

    /**
     * Uses the small image; the tap is tracked with the card's list position so it matches where
     * it was inserted.
     */
    private fun imageCardAdDisplayModel(ads: InspirationResponseModel.Ads, adCardPos: Int, campaignId: Int): ImageCardAdDisplayModel {
        val url = ads.cardAd.images.s().url

        val urlOpen: () -> Unit = {
            dispatch(UrlOpen(Uri.parse(ads.cardAd.getTargetUrl())))

            dispatch(WasMacheIchHeuteCardAdTrackClick(ads.cardAd, adCardPos, campaignId, screenContext.trackingName()))
        }

        return ImageCardAdDisplayModel(url, urlOpen)
    }

    private fun recipeCardAdDisplayModel(ads: InspirationResponseModel.Ads, adCardPos: Int, campaignId: Int): RecipeCardAdDisplayModel {
        // The caller only invokes this when cardAd is CardAd.Recipe.
        val cardAd = (ads.cardAd as CardAd.Recipe)

        val ratingExists = cardAd.rating != null
        // A recipe with zero votes gets the no-rating icon even if a rating value is present.
        val icon = resourcesService.drawable(
                if (cardAd.numVotes == 0) R.drawable.ck_no_rating else R.drawable.ck_rating
        )


        val image = cardAd.images.s()
        val url = image.url

        val urlOpen: () -> Unit = {
            dispatch(UrlOpen(Uri.parse(ads.cardAd.getTargetUrl())))

            dispatch(WasMacheIchHeuteCardAdTrackClick(ads.cardAd, adCardPos, campaignId, screenContext.trackingName()))
        }


        return RecipeCardAdDisplayModel(ads.cardAd as CardAd.Recipe, ratingExists, icon, url, urlOpen)
    }

    /**
     * Refresh reruns the same load as init and records a reload click; it does not send a new
     * page-tracking action.
     */
    private fun refreshButtonDisplayModel(): RefreshButtonDisplayModel {
        val text = resourcesService.string(R.string.moreRecos)

        val onRefresh: () -> Unit = {
            loadContent()

            dispatch(WasMacheIchHeuteReloadTrackClick(screenContext.trackingName()))
        }

        return RefreshButtonDisplayModel(text, onRefresh)

    }

    //endregion

    private fun loadContent() = dispatch(WasMacheIchHeuteLoad(contentType))

    /**
     * Dispatched once per init, with the screen name and the origin taken from the params.
     */
    private fun trackPi() = dispatch(WasMacheIchHeuteTrackPi(screenContext.name(), origin))

    fun trackAi() {
        // Recomputed the same way as in displayModels so the tracked position matches the card
        // ad's slot.
        val adCardPos = resourcesService.integer(R.integer.search_result_columns) * 2
        dispatch(WasMacheIchHeuteTrackAi(contentType, adCardPos, screenContext.name(), origin))
    }

    companion object {
        /**
         * Each content type maps to its own screen context, which drives tracking names and banner
         * keys.
         */
        fun ContentTypes.screenContext(): ScreenContext = when (this) {
            ContentTypes.KOCHEN -> ScreenContext.WASKOCHEICHHEUTE
            ContentTypes.BACKEN -> ScreenContext.WASBACKEICHHEUTE
        }
    }
}
