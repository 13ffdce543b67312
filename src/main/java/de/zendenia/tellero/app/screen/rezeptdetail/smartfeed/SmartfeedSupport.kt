/*
 * Keeps one OBSmartFeed per recipe id: initSmartfeed creates it once, later re-attaches it to a
 * new RecyclerView, and starts it either way. All feeds share one listener that opens every tapped
 * URL through UrlOpenInteractor with the same smartfeed origin. getSmartfeed is null until
 * initSmartfeed runs for that id.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.smartfeed

import androidx.recyclerview.widget.RecyclerView

import com.fentario.OBSDK.Entities.OBRecommendation
import com.fentario.OBSDK.Outbrain
import com.fentario.OBSDK.SmartFeed.OBSmartFeed
import com.fentario.OBSDK.SmartFeed.OBSmartFeedListener

import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.common.screencontext.ScreenContext
import de.zendenia.tellero.app.screen.home.UrlOpenInteractor
import de.zendenia.tellero.app.service.ResourcesService

class SmartfeedSupport(
    private val urlOpenInteractor: UrlOpenInteractor,
    private val resourcesService: ResourcesService
) {

    /**
     * Entries persist until destroy, so repeated inits for one recipe reuse the same feed.
     */
    private val smartfeedsById = mutableMapOf<String, OBSmartFeed>()

    /**
     * Shared by every feed in the map; each callback only resolves a URL and opens it with the
     * origin from getOrigin.
     */
    private val smartfeedListener = object : OBSmartFeedListener {
        override fun userTappedOnRecommendation(rec: OBRecommendation) {
            urlOpenInteractor.open(Outbrain.getUrl(rec), getOrigin())
        }

        override fun userTappedOnAboutOutbrain() {
            urlOpenInteractor.open(Outbrain.getOutbrainAboutURL(), getOrigin())
        }

        override fun userTappedOnAdChoicesIcon(url: String) {
            urlOpenInteractor.open(url, getOrigin())
        }

        override fun userTappedOnVideo(url: String) {
            urlOpenInteractor.open(url, getOrigin())
        }
    }

    fun initSmartfeed(recipeId: String, siteUrl: String, recyclerView: RecyclerView) {
        if (isInitialized(recipeId)) {
            // Known id: reuse the feed and only swap in the new RecyclerView.
            smartfeedsById[recipeId]?.setRecyclerView(recyclerView)
        } else {
            // Widget id is picked by whether ResourcesService reports a phone.
            smartfeedsById[recipeId] = OBSmartFeed(
                siteUrl,
                if (resourcesService.isPhone()) WIDGET_ID_PHONE else WIDGET_ID_TABLET,
                recyclerView,
                smartfeedListener
            )
        }
        // Runs on both paths, so each init call starts the feed again.
        getSmartfeed(recipeId)?.start()
    }

    fun destroy(recipeId: String) {
        // Only removes the entry; an unknown id is a no-op.
        if (getSmartfeed(recipeId) != null) {
            smartfeedsById.remove(recipeId)
        }
    }

    fun getSmartfeed(recipeId: String): OBSmartFeed? = smartfeedsById[recipeId]

    fun isInitialized(recipeId: String) = smartfeedsById[recipeId] != null

    private fun getOrigin(): Origin = Origin.from(
        ScreenContext.RECIPE.trackingName(),
        "smartfeed"
    )


    companion object {
        const val WIDGET_ID_PHONE = "SDK_MAIN_1"
        const val WIDGET_ID_TABLET = "SDK_MAIN_3"
    }
}
