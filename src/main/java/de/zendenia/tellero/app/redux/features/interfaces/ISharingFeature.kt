/*
 * Shares the app or a text, with the headline given as an Int or a String and an optional subject.
 */
package de.zendenia.tellero.app.redux.features.interfaces

interface ISharingFeature {

  fun shareApp()

  fun shareText(headline: Int, text: String, sharingIdentifier: Int, subject: String? = null)

  fun shareText(headline: String, text: String, sharingIdentifier: Int, subject: String? = null)

}
