/*
 * Abstract base of the shop exceptions; hands an optional cause to Exception.
 */
package de.zendenia.tellero.app.redux.shop

abstract class ShopException(cause: Throwable? = null) : Exception(cause)
