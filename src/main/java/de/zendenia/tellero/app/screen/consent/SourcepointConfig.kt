/*
 * Fixed Sourcepoint account, property and privacy-manager identifiers for ConsentViewSupport.
 */
package de.zendenia.tellero.app.screen.consent

internal object SourcepointConfig {
    const val ACCOUNT_ID = 212
    const val PROPERTY_NAME = "de.zendenia"
    const val PROPERTY_ID = 3836
    const val PM_ID = "383385"
}
