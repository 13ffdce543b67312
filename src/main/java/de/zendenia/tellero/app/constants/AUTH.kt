/*
 * Holds one compile-time query parameter, in key=value form, for authorization.
 */
package de.zendenia.tellero.app.constants

object AUTH {
    const val AUTHORIZE_SHOP_MASK_PARAMETER: String = "context=app-checkout"
}
