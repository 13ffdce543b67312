/*
 * ShopException subtype that passes its Throwable cause straight to the ShopException constructor.
 */
package de.zendenia.tellero.app.redux.shop

class TemporaryShopException(cause: Throwable) : ShopException(cause)
