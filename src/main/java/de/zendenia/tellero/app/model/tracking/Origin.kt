/*
 * Describes where a user action came from as up to five optional strings and carries it between
 * Android components as a Parcelable. Instances come from the companion factories, usually by
 * splitting a #-joined string. A populated Origin is then written onto an AnalyticsAction or
 * AnalyticsScreenView through applyTo. Only screen, element and interaction reach those hits;
 * previousScreen and previousElement are kept on the object, but applyTo does not write them.
 */
package de.zendenia.tellero.app.model.tracking

import android.os.Parcelable
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction
import de.zendenia.tellero.app.tracking.analytics.AnalyticsParameter
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView
import kotlinx.parcelize.Parcelize

@Parcelize
data class Origin(
    val screen: String?,
    val element: String?,
    val interaction: String?,
    val previousScreen: String?,
    val previousElement: String?
) : Parcelable {

    /**
     * Only an origin with a screen exists; an empty one tracks nothing.
     */
    fun exists(): Boolean = screen != null

    /**
     * Writes screen, element and interaction into the custom dimensions 21, 22 and 23.
     */
    fun applyTo(future: AnalyticsAction) {
        // Nothing is written without a screen, so an origin that has only an element records
        // nothing; past this check, screen is non-null.
        if (!exists()) return
        future.customDimension(AnalyticsParameter.CustomDimension.Hit.LinkIdSource, screen)
        element?.let { future.customDimension(AnalyticsParameter.CustomDimension.Hit.LinkIdElement, it) }
        interaction?.let { future.customDimension(AnalyticsParameter.CustomDimension.Hit.LinkIdInteraction, it) }
    }

    fun applyTo(future: AnalyticsScreenView) {
        if (!exists()) return
        future.customDimension(AnalyticsParameter.CustomDimension.Hit.LinkIdSource, screen)
        element?.let { future.customDimension(AnalyticsParameter.CustomDimension.Hit.LinkIdElement, it) }
        interaction?.let { future.customDimension(AnalyticsParameter.CustomDimension.Hit.LinkIdInteraction, it) }
    }

    /**
     * Returns false when either side is null or blank, so two origins without a screen never
     * match. Otherwise the comparison is exact, case included.
     */
    fun isFrom(screen: String?): Boolean {
        if (screen.isNullOrBlank() || this.screen.isNullOrBlank()) return false
        return screen == this.screen
    }

    companion object {

        @JvmField
        val EMPTY = Origin(null, null, null, null, null)
        const val Deeplink = "deeplink"

        // Parses "screen#element#interaction#previousScreen#previousElement"; blank parts become null
        @JvmStatic
        fun from(origin: String?): Origin {
            // Example: "recipe##tap" splits into [recipe, "", tap], which gives screen recipe,
            // element null and interaction tap. Any parts past the fifth are ignored.
            if (origin.isNullOrBlank()) return Origin(null, null, null, null, null)
            val list = origin.split("#")
            return Origin(
                screen = list.getOrNull(0)?.takeUnless { it.isBlank() },
                element = list.getOrNull(1)?.takeUnless { it.isBlank() },
                interaction = list.getOrNull(2)?.takeUnless { it.isBlank() },
                previousScreen = list.getOrNull(3)?.takeUnless { it.isBlank() },
                previousElement = list.getOrNull(4)?.takeUnless { it.isBlank() }
            )
        }

        @JvmStatic
        fun from(screen: String?, element: String?): Origin = Origin(screen, element, null, null, null)

        /**
         * A non-blank url becomes an origin with screen deeplink and the url as element; a null or
         * blank url returns the shared EMPTY.
         */
        @JvmStatic
        fun fromDeeplink(url: String?): Origin = if (url.isNullOrBlank()) EMPTY else from(Deeplink, url)

    }

}
