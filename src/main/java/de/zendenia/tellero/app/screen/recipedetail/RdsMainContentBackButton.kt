/*
 * A composable slot that shows CkBackButton wired to the stored $onBack callback. The work is
 * skipped when the caller's change bits and the composer allow it.
 */
package de.zendenia.tellero.app.screen.recipedetail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import de.tellero.foundation.dsy.element.button.toolbar.CkBackButton

class RdsMainContentBackButton(
  private val `$onBack`: () -> Unit,
) : Function2<Composer?, Int, Unit> {
  override operator fun invoke(composer: Composer?, `$changed`: Int) {
    // The button is composed unless $changed and 3 equals 2 while the composer is skipping. For
    // example, $changed 2 during skipping goes to skipToGroupEnd.
    if ((`$changed` and 3) != 2 || !composer!!.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(982533021,
          `$changed`, -1, "de.zendenia.tellero.app.screen.recipedetail.RdsMainContent.<anonymous>.<anonymous> (RecipeDetailScreen.kt:417)")
      }
      CkBackButton(`$onBack`, null, 0L, 0L, composer, 0, 14)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }  else  {
      composer!!.skipToGroupEnd()
    }
  }
}
