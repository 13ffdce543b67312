/*
 * A StoreException subclass with no fields; handlers tell it apart by type.
 */
package de.zendenia.tellero.app.redux.models.shop

class StoreTextsNotAvailableStoreException : StoreException()
