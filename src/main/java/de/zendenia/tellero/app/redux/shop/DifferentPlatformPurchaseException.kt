/*
 * ShopException subclass whose underlying cause is optional and defaults to null.
 */
package de.zendenia.tellero.app.redux.shop

class DifferentPlatformPurchaseException(cause: Throwable? = null) : ShopException(cause)
