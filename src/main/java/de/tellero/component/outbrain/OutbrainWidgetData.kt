/*
 * Holds the page URL that the widget shows ads for. Returns a fixed installation key and a widget
 * id that differs between phone and larger layouts.
 */
package de.tellero.component.outbrain

public data class OutbrainWidgetData(public val siteUrl: String) {

    public fun getWidgetId(phone: Boolean): String {
        return if (phone) {
            "MB_7"
        } else {
            "MB_9"
        }
    }

    public fun getInstallationKey(): String {
        return "OUTBRAIN_INSTALLATION_KEY"
    }

    private companion object
}
