/*
 * StoreException subclass adding no members, so callers can tell it apart only by type.
 */
package de.zendenia.tellero.app.redux.models.shop

class ReceiptInUseByOtherSubscriberStoreException : StoreException() {
}
