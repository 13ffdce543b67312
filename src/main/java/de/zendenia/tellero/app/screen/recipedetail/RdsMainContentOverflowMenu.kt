/*
 * A composable slot that draws CkOverflowMenuButton, toggled through the onToggleMenu callback it
 * receives. The button's second argument is true only while the stored view state's paywall is not
 * active. Only the callback's change is tracked.
 */
package de.zendenia.tellero.app.screen.recipedetail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import de.tellero.foundation.dsy.element.button.toolbar.CkOverflowMenuButton
import de.zendenia.tellero.app.screen.recipedetail.viewmodel.AbstractRecipeDetailViewModel

class RdsMainContentOverflowMenu(
  private val `$viewState`: AbstractRecipeDetailViewModel.ViewState,
) : Function4<Boolean, Function0<Unit>, Composer?, Int, Unit> {
  override operator fun invoke(
    menuExpanded: Boolean,
    onToggleMenu: Function0<Unit>,
    composer: Composer?,
    `$changed`: Int,
  ) {
    var `$dirty`: Int = `$changed`
    // When $changed has no bits under mask 48, 32 or 16 is added depending on whether the
    // onToggleMenu instance changed.
    if ((`$changed` and 48) == 0) {
      `$dirty` = `$dirty` or if (composer!!.changedInstance(onToggleMenu)) 32 else 16
    }
    // The button is skipped only at the masked value 144. An example is 16 from an unchanged
    // callback plus 128 already present in $changed, with bit 1 clear.
    if ((`$dirty` and 145) == 144 && composer!!.skipping) {
      composer!!.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(1712600719,
          `$dirty`, -1, "de.zendenia.tellero.app.screen.recipedetail.RdsMainContent.<anonymous>.<anonymous>.<anonymous> (RecipeDetailScreen.kt:443)")
      }
      // $dirty shr 3 and 14 moves the callback's 32 or 16 down to 4 or 2. For example, 32 shr 3 =
      // 4.
      CkOverflowMenuButton(onToggleMenu, !`$viewState`.isPaywallActive, 0L, 0L, composer, `$dirty` shr 3 and 14, 12)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
