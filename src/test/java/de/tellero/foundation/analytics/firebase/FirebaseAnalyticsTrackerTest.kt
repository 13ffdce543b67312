/*
 * Checks how FirebaseAnalyticsTracker turns generated tracking events into Firebase Analytics
 * calls. A Robolectric shadow replaces logEvent and records each event name with its Bundle, in
 * call order, so the tests read back exactly what the tracker sent. One test follows the origin
 * parameter across three events, and the other checks how a list of ecommerce items is packed into
 * the event's parameters.
 */
package de.tellero.foundation.analytics.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import de.tellero.cts.generated.events.CtsCookbookCollectionTracking
import de.tellero.cts.generated.events.CtsGlobalListsTracking
import de.tellero.cts.generated.events.CtsRecipeCreationHomeTracking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow

/** Keeps the events that the tracker hands to Firebase Analytics. */
@Implements(FirebaseAnalytics::class)
class ShadowFirebaseAnalytics {
    /**
     * This list is filled per shadowed instance, so it only sees the events of the
     * FirebaseAnalytics object whose shadow it belongs to.
     */
    val events = mutableListOf<Pair<String, Bundle?>>()

    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        events += name to params
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseAnalytics::class])
class FirebaseAnalyticsTrackerTest {
    private val analytics = Shadow.newInstanceOf(FirebaseAnalytics::class.java)
    /**
     * The shadow is extracted from the same instance that is passed to the tracker on the next
     * line; the shadow of any other instance would stay empty.
     */
    private val sent = Shadow.extract<ShadowFirebaseAnalytics>(analytics).events
    private val tracker = FirebaseAnalyticsTracker(analytics)

    @Test
    fun laterEventsCarryTheOriginThatAnEarlierEventDefined() {
        tracker.trackEvent(CtsRecipeCreationHomeTracking.screenView(CtsRecipeCreationHomeTracking.ScreenViewContext.New))
        tracker.trackEvent(CtsCookbookCollectionTracking.recipeImport("2", null))
        tracker.trackEvent(CtsRecipeCreationHomeTracking.screenView(CtsRecipeCreationHomeTracking.ScreenViewContext.New))

        assertEquals(listOf("screen_view", "recipe_import", "screen_view"), sent.map { it.first })
        // The first screen view has no earlier event to take an origin from, while the third takes
        // its ck_origin from the recipe import sent between them.
        assertEquals("", sent[0].second!!.getString("ck_origin"))
        assertEquals("cookbook_collection-2", sent[1].second!!.getString("screen_name"))
        assertEquals("cookbook_collection_recipe_import", sent[2].second!!.getString("ck_origin"))
    }

    @Test
    fun ecommerceItemsAreSentAsOneBundleEach() {
        val item = CtsGlobalListsTracking.PromoBannerEcommerceSimpleItem()
        tracker.trackEvent(CtsGlobalListsTracking.viewItemListPromoBanner(listOf(item, item)))

        @Suppress("DEPRECATION")
        val items = sent.single().second!!.getParcelableArray("items")!!.map { it as Bundle }
        assertEquals(listOf("promo_banner", "promo_banner"), items.map { it.getString("item_id") })
        // Each item becomes its own Bundle with the same item_id, and the index is sent as a
        // string that starts at "0" and follows the list order.
        assertEquals("0", items[0].getString("index"))
    }
}
