/*
 * Lists the three states an AGB checkbox can be in.
 */
package de.zendenia.tellero.app.screen.shop.subscription

enum class AgbCheckboxState {
	UNCHECKED, CHECKED, MARK_REQUIRED
}
