/*
 * Draws the toolbar back button, which runs the back callback on click unless checkout is
 * InProgressBlocked.
 */
package de.zendenia.tellero.app.screen.shop

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import de.tellero.foundation.dsy.element.button.toolbar.CkBackButton
import de.zendenia.tellero.app.redux.shop.ShopCheckoutState

internal class ShopBackButton(
    private val viewState: State<ShopViewState>,
    private val onBack: () -> Unit
) {
    @Composable
    fun Content() {
        CkBackButton(onClick = {
            if (viewState.value.checkoutState != ShopCheckoutState.InProgressBlocked) {
                onBack.invoke()
            }
        })
    }
}
