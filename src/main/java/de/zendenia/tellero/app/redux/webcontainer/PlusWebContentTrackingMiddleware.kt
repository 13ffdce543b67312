/*
 * Builds a magazine-article screen view for plus web pages, taking the screen name and custom
 * dimensions from how ExternalUrlParser classifies the URL. Only PlusWebContainerTrackPi is
 * handled; every action is forwarded. getScreenName and getPayedContentType test the URL checks in
 * the same order, so a URL that matches several checks gets the first match in both. Dimension 19
 * holds the profile id, 14 the page title, and 115 the teaser content type.
 */
package de.zendenia.tellero.app.redux.webcontainer

import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.screen.pluswebcontent.getWebPageTitle
import de.zendenia.tellero.app.service.ExternalUrlParser
import de.zendenia.tellero.app.service.ResourcesService
import de.zendenia.tellero.app.tracking.TrackingEvent
import de.zendenia.tellero.app.tracking.TrackingInteractor
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView
import de.zendenia.tellero.app.util.extensions.decodeUrl
import org.obratra.middleware

/**
 * Sends one page view for each PlusWebContainerTrackPi action, with plus-specific screen names and
 * custom dimensions derived from the URL.
 */
class PlusWebContentTrackingMiddleware(
    val trackingInteractor: TrackingInteractor,
    val resourcesService: ResourcesService,
) {
    val all = middleware<AppState> { _, next, action ->
        when (action) {
            is PlusWebContainerTrackPi -> trackWebContainerPI(action)
        }
        next(action)
    }

    /**
     * Track page impression
     */
    private fun trackWebContainerPI(action: PlusWebContainerTrackPi) {
        val event = AnalyticsScreenView
            .create(TrackingEvent.PageId.MAGAZINE_ARTICLE_ANALYTICS)
            .screenName(getScreenName(action.url))

        if (ExternalUrlParser.isPlusProfileUrl(action.url)) {
            val profileId = ExternalUrlParser.parsePlusProfileId(action.url)

            // Null or blank profile ids are skipped, so dimension 19 is never set empty.
            if (profileId.isNullOrBlank().not()) {
                event.customDimension(19, profileId)
            }
        }

        // The `!!` makes a null title lookup throw at this point, so only empty or blank titles
        // reach the skip below.
        val webPageTitle = resourcesService.string(action.url.getWebPageTitle())!!
        if (webPageTitle.isNullOrBlank().not()) {
            event.customDimension(14, webPageTitle)
        }

        // plus teaser
        val payedContentType = getPayedContentType(action.url)
        // The content type is sent only when the URL is also a teaser URL. For example, a
        // curated-suggestions teaser URL sets dimension 115 to "plus_recipe_recommendation".
        if (ExternalUrlParser.isPlusTeaserUrl(action.url) && payedContentType.isNullOrBlank().not()) {
            event.customDimension(115, payedContentType)
        }

        trackingInteractor.track(event.asEvent())
    }

    /**
     * Returns null for URLs outside the five plus categories, which suppresses dimension 115.
     */
    private fun getPayedContentType(url: String): String? =
        when {
            ExternalUrlParser.isCuratedRecipeSuggestionsUrl(url) -> "plus_recipe_recommendation"
            ExternalUrlParser.isTopicOfTheMonthUrl(url) -> "plus-month-collection"
            ExternalUrlParser.isKochStarsUrl(url) -> "plus_star_overview"
            ExternalUrlParser.isPlusProfileUrl(url) -> "plus-user-profile"
            ExternalUrlParser.isPlusMagazineRecipesUrl(url) -> "plus-brands"
            else -> null
        }

    /**
     * For example, a profile URL with id "42" gives "plus-user-profile-42", and an unrecognized
     * URL is used as the screen name itself.
     */
    private fun getScreenName(url: String): String {
        when {
            ExternalUrlParser.isCuratedRecipeSuggestionsUrl(url) -> {
                return "plus_recipe_recommendation"
            }
            ExternalUrlParser.isTopicOfTheMonthUrl(url) -> {
                // The parsed date is URL-decoded before it is appended; without a date, the bare
                // collection name is used.
                val date = ExternalUrlParser.parseMonthlyTopicDate(url)
                if (date != null) {
                    return "plus-month-collection-${date.decodeUrl()}"
                }
                return "plus-month-collection"
            }
            ExternalUrlParser.isKochStarsUrl(url) -> {
                return "plus_star_overview"
            }
            ExternalUrlParser.isPlusProfileUrl(url) -> {
                val profileId = ExternalUrlParser.parsePlusProfileId(url)
                if (profileId != null) {
                    return "plus-user-profile-$profileId"
                }
                return "plus-user-profile"
            }
            ExternalUrlParser.isPlusMagazineRecipesUrl(url) -> {
                return "plus-brands"
            }
            else -> return url
        }
    }
}
