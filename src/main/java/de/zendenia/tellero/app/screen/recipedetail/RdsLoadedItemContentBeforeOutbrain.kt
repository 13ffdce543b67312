/*
 * Draws one lazy-list item chosen by index in the same way as the after-widget variant. The spacer
 * is emitted conditionally, inside its own nested group, before the cell is drawn.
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

import kotlinx.collections.immutable.ImmutableList

class RdsLoadedItemContentBeforeOutbrain(
  private val `$items`: List<Any>,
  private val `$sectionsBeforeOutbrain`: ImmutableList<Any>,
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
    // As in the after-widget variant, scope and index each add a changed or unchanged bit, 4/2 and
    // 32/16, when the caller left those bits unset.
    if ((`$changed` and 14) == 0) {
      `$dirty` = `$changed` or if (composer!!.changed(scope)) 4 else 2
    } else  {
      `$dirty` = `$changed`
    }
    if ((`$changed` and 112) == 0) {
      `$dirty` = `$dirty` or if (composer!!.changed(index)) 32 else 16
    }
    // With $changed 0 and nothing changed, $dirty is 18, which does not match 146, so the item is
    // composed anyway.
    if ((`$dirty` and 731) == 146 && composer!!.skipping) {
      composer!!.skipToGroupEnd()
    }  else  {
      if (isTraceInProgress()) {
        traceEventStart(-632812321,
          `$dirty`, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)")
      }
      // Any item that is not an IRdsSection throws ClassCastException here.
      val section: IRdsSection = `$items`[index] as IRdsSection
      composer!!.startReplaceableGroup(1271839130)
      // This inner group wraps only the optional Spacer, so the cell call that follows stays in
      // the same group position whether or not the spacer was emitted.
      composer!!.startReplaceableGroup(456668827)
      // The first section of the list gets no top spacer
      if (section != `$sectionsBeforeOutbrain`.first()) {
        // The check uses equality, so a later section equal to that first one also gets no spacer.
        // first() throws NoSuchElementException when $sectionsBeforeOutbrain is empty.
        Spacer(Modifier.height(section.topMargin(isPhone(composer!!, 0))), composer!!, 0)
      }
      composer!!.endReplaceableGroup()
      RdsCellForDisplayModel(section, `$horizontalScreenPadding`, `$actions`, `$isPaywallActive`, composer, 0, 0)
      composer!!.endReplaceableGroup()
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
