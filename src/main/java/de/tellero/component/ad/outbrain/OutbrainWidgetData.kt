/*
 * Carries the site URL, picks the widget id by device class and supplies a constant installation
 * key.
 */
package de.tellero.component.ad.outbrain

data class OutbrainWidgetData(val siteUrl: String) {

    fun getWidgetId(phone: Boolean): String = if (phone) "MB_7" else "MB_9"

    val installationKey: String
        get() = "YOUR_OUTBRAIN_INSTALLATION_KEY"

    private companion object
}
