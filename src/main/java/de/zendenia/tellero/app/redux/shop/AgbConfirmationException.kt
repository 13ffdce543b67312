/*
 * ShopException subclass with no cause, so callers can catch it separately.
 */
package de.zendenia.tellero.app.redux.shop

class AgbConfirmationException : ShopException()
