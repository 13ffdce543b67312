/*
 * Renders the item at each index as a MySubscriptionTile, after casting it to
 * SubscriptionStatusDisplayModel.
 */
package de.zendenia.tellero.app.screen.mysubscription

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Renders one subscription status tile per list index.
class SubscriptionItemContent(
    private val items: List<Any>,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Every item reached here must be a SubscriptionStatusDisplayModel, or the cast throws
        // ClassCastException.
        MySubscriptionTile(items[index] as SubscriptionStatusDisplayModel)
    }
}
