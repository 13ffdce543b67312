/*
 * Replays a CookbookCollectionsFabContent call using the captured expanded flag, state, four click
 * handlers and modifier. It adds only the composer and the changed value given to invoke.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.zendenia.tellero.app.screen.compose.composables.button.CkFabSpeedDialState

class CookbookCollectionsScreenLambda30(
    val expanded: Boolean,
    val state: CkFabSpeedDialState,
    val onClick1: () -> Unit,
    val onClick2: () -> Unit,
    val onClick3: () -> Unit,
    val onClick4: () -> Unit,
    val modifier: Modifier,
    val changed: Int,
    val changedFlags: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * The four click handlers share one type, so their positions alone decide which callee
     * parameter receives each one.
     */
    public override fun invoke(composer: Composer?, changedArgument: Int): Unit =
        CookbookCollectionsFabContent(
            expanded,
            state,
            onClick1,
            onClick2,
            onClick3,
            onClick4,
            modifier,
            changed,
            changedFlags,
            composer,
            changedArgument,
        )
}
