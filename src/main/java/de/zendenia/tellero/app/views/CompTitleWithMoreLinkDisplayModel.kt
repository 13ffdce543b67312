/*
 * Holds a title resource id, a show-all callback and a flag for showing the link.
 */
package de.zendenia.tellero.app.views

class CompTitleWithMoreLinkDisplayModel(val title: Int, val showAll: () -> Unit, val showLink: Boolean = true)
