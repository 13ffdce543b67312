/*
 * Sealed base for store errors; direct subclasses must share this package and module.
 */
package de.zendenia.tellero.app.redux.models.shop

sealed class StoreException : Exception()
