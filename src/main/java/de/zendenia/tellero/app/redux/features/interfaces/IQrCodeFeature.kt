/*
 * Turns text content into a QR code image returned as a string.
 */
package de.zendenia.tellero.app.redux.features.interfaces

interface IQrCodeFeature {

  fun generateBase64QrCodeForUrl(qrCodeContent: String): String

}
