/*
 * Bundles every input of one shop item tile into an object typed as (Composer, Int) -> Unit. The
 * tile can then be passed on as a plain function value and drawn later by calling it with a
 * Composer and a changed mask.
 */
package de.zendenia.tellero.app.screen.shop

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import de.zendenia.tellero.app.redux.shop.ShopCheckoutState
import de.zendenia.tellero.app.screen.shop.items.ShopItemDisplayModel

class ShopItemTileLambda(
    private val model: ShopItemDisplayModel,
    private val state: ShopCheckoutState,
    private val isSelected: Boolean,
    private val isHighlighted: Boolean,
    private val isFavourite: Boolean,
    private val isInCart: Boolean,
    private val isAvailable: Boolean,
    private val onAddToCart: (productId: String?, amazonProductId: String?) -> Unit,
    private val onTileClick: (ShopItemTileSelection) -> Unit,
    private val onLongClick: () -> Unit,
    private val modifier: Modifier,
    private val widthPx: Int,
    private val heightPx: Int,
    private val index: Int
) : (Composer, Int) -> Unit {
    /**
     * Passes the fourteen stored values in constructor order to ShopItemTile, followed by the
     * composer and changed mask exactly as they were received.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ShopItemTile(model,
            state,
            isSelected,
            isHighlighted,
            isFavourite,
            isInCart,
            isAvailable,
            onAddToCart,
            onTileClick,
            onLongClick,
            modifier,
            widthPx,
            heightPx,
            index,
            composer,
            changed
        )
    }
}
