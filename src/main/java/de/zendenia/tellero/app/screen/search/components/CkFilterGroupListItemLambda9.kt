/*
 * Shows the two-ingredient item from CkFilterGroupListItemLambda8 inside a Material Surface for
 * its background and content color.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

@Composable
private fun CkFilterGroupListItemLambda9() {
    Surface {
        CkFilterGroupListItemLambda8()
    }
}
