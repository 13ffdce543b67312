/*
 * ShopException subclass that always requires a non-null underlying cause.
 */
package de.zendenia.tellero.app.redux.shop

class LogInForShopException(cause: Throwable) : ShopException(cause)
