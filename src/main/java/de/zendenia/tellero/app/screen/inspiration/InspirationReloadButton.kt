/*
 * Draws a primary button that scrolls the list back to its first item and asks for a reload.
 */
package de.zendenia.tellero.app.screen.inspiration

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.zendenia.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class InspirationReloadButton(
    private val coroutineScope: CoroutineScope,
    private val lazyListState: LazyListState,
    private val onReload: (Boolean) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) = CkPrimaryButton(
        text = stringResource(R.string.moreRecos),
        imageVector = ImageVector.vectorResource(R.drawable.ic_refresh_white_24dp),
        onClick = {
            coroutineScope.launch {
                // animateScrollToItem suspends, so it needs a coroutine; launch returns at once,
                // so onReload(true) runs while the scroll is still starting, not after it ends.
                lazyListState.animateScrollToItem(index = 0)
            }
            onReload(true)
        }
    )
}
