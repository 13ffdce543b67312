/*
 * Empty view state type for the shop help screen.
 */
package de.zendenia.tellero.app.screen.shop

import de.zendenia.tellero.app.screen.common.ViewState

class ShopHelpViewState: ViewState()
