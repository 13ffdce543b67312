/*
 * Lists the kinds of interaction that can come with an archive month selection.
 */
package de.zendenia.tellero.app.redux.rezept_des_tages

class RezeptDesTagesActions {
	enum class Interaction {
		SWIPE,
		CHEVRON,
		SPINNER,
		INITIAL
	}
}
