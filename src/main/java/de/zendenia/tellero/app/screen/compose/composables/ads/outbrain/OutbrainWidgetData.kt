/*
 * Carries the site URL for an Outbrain widget; the installation key and the widget ids come from
 * fixed constants.
 */
package de.zendenia.tellero.app.screen.compose.composables.ads.outbrain

internal data class OutbrainWidgetData(
    val siteUrl: String,
) {
    val installationKey: String
        get() = InstallationKey

    /**
     * Picks the phone id when isPhone is true, otherwise the tablet id.
     */
    fun getWidgetId(isPhone: Boolean): String {
        return if (isPhone) {
            WidgetIdPhone
        } else {
            WidgetIdTablet
        }
    }

    private companion object {

        const val InstallationKey: String = "YOUR_OUTBRAIN_INSTALLATION_KEY"
        const val WidgetIdPhone: String = "MB_7"
        const val WidgetIdTablet: String = "MB_9"
    }
}
