/*
 * Stores each argument of a shop item tile call so that a later call with just a Composer and a
 * change mask can repeat that call.
 */
package de.zendenia.tellero.app.screen.shop

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import de.zendenia.tellero.app.redux.shop.ShopCheckoutState
import de.zendenia.tellero.app.screen.shop.items.ShopItemDisplayModel

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

// Re-runs the shop item tile composition with the captured arguments.
class ShopItemTileKtLambda13 constructor(
    private val model: ShopItemDisplayModel,
    private val state: ShopCheckoutState,
    private val flag0: Boolean,
    private val flag1: Boolean,
    private val flag2: Boolean,
    private val flag3: Boolean,
    private val flag4: Boolean,
    private val content: Function2<*, *, *>,
    private val onClick: Function1<*, *>,
    private val onDismiss: Function0<*>,
    private val modifier: Modifier,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
) : Function2<Composer, Int, Any?> {
    /**
     * The incoming changed parameter shadows the stored field. this.changed therefore sends the
     * captured value into the first change slot, and the fresh mask goes last beside the composer.
     */
    override fun invoke(composer: Composer, changed: Int): Any? {

        // Whatever the delegated tile function returns is handed back unchanged as this
        // invocation's result.
        return de.zendenia.tellero.app.screen.shop.`$shopItemTile$lambda$13`(
            model,
            state,
            flag0,
            flag1,
            flag2,
            flag3,
            flag4,
            content,
            onClick,
            onDismiss,
            modifier,
            this.changed,
            changed1,
            changed2,
            composer,
            changed,
        )
    }
}
