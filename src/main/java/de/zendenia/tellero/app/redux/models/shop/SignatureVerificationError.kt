/*
 * Despite the Error suffix, this is a StoreException subclass with no fields.
 */
package de.zendenia.tellero.app.redux.models.shop

class SignatureVerificationError : StoreException()
