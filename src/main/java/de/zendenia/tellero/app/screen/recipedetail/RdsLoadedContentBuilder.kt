/*
 * Holds the inputs of the recipe-detail list so that they can be passed as a single LazyListScope
 * content block. Each invoke passes the stored sections, ad widget data, padding, actions, paywall
 * flag and scroll states, plus the receiving scope, to rdsLoadedContentItems.
 */
package de.zendenia.tellero.app.screen.recipedetail

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState

import de.tellero.component.ad.outbrain.OutbrainScrollState
import de.tellero.component.ad.outbrain.OutbrainWidgetData

import kotlinx.collections.immutable.ImmutableList

class RdsLoadedContentBuilder(
  private val sections: ImmutableList<Any>,
  private val outbrainWidget: OutbrainWidgetData?,
  private val sectionsBeforeOutbrain: ImmutableList<Any>,
  private val horizontalScreenPadding: Float,
  private val actions: RdsLoadedContentActions,
  private val isPaywallActive: Boolean,
  private val listState: LazyListState,
  private val outbrainScrollState: OutbrainScrollState,
) : Function1<LazyListScope, Unit> {
  override operator fun invoke(scope: LazyListScope) {
    // The scope goes last. The arguments are positional, so reordering them would swap values of
    // the same type, such as the two ImmutableList section lists.
    rdsLoadedContentItems(sections, outbrainWidget, sectionsBeforeOutbrain, horizontalScreenPadding, actions, isPaywallActive, listState, outbrainScrollState, scope)
  }
}
