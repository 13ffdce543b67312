/*
 * A StoreException subclass with no fields, identified only by its type.
 */
package de.zendenia.tellero.app.redux.models.shop

class EmptyEmptySubscriberAttributesException : StoreException()
