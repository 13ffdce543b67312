/*
 * Draws one lazy-list item chosen by index. It casts the item to IRdsSection, adds a spacer as
 * tall as the section's top margin and then draws the cell. When the composer is skipping and the
 * change bits allow it, the whole body is skipped.
 */
package de.zendenia.tellero.app.screen.recipedetail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import de.tellero.foundation.dsy.res.isPhone
import de.zendenia.tellero.app.screen.recipedetail.ui.IRdsSection

class RdsLoadedItemContentAfterOutbrain(
  private val `$items`: List<Any>,
  private val `$horizontalScreenPadding`: Float,
  private val `$actions`: RdsLoadedContentActions,
  private val `$isPaywallActive`: Boolean,
) : Function4<LazyItemScope, Int, Composer?, Int, Unit> {
  override operator fun invoke(
    scope: LazyItemScope,
    index: Int,
    composer: Composer?,
    `$changed`: Int,
  ) {
    var `$dirty`: Int
    // When $changed has no bits under mask 14, the composer is asked whether scope changed, and 4
    // or 2 is ORed in. Index is then checked the same way under mask 112, adding 32 or 16.
    if ((`$changed` and 14) == 0) {
      `$dirty` = `$changed` or if (composer!!.changed(scope)) 4 else 2
    } else  {
      `$dirty` = `$changed`
    }
    if ((`$changed` and 112) == 0) {
      `$dirty` = `$dirty` or if (composer!!.changed(index)) 32 else 16
    }
    // The body is skipped only when the masked value is 146. For example, with $changed 0 and
    // nothing changed, $dirty is 2 or 16 = 18, so the item still composes.
    if ((`$dirty` and 731) == 146 && composer!!.skipping) {
      composer!!.skipToGroupEnd()
    }  else  {
      if (isTraceInProgress()) {
        traceEventStart(-632812321,
          `$dirty`, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)")
      }
      // The cast throws ClassCastException for any item that is not an IRdsSection.
      val section: IRdsSection = `$items`[index] as IRdsSection
      composer!!.startReplaceableGroup(1272785033)
      // Every item here gets the spacer, unlike the before-widget list, which leaves it out for
      // its first section.
      Spacer(Modifier.height(section.topMargin(isPhone(composer!!, 0))), composer!!, 0)
      RdsCellForDisplayModel(section, `$horizontalScreenPadding`, `$actions`, `$isPaywallActive`, composer, 0, 0)
      composer!!.endReplaceableGroup()
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
