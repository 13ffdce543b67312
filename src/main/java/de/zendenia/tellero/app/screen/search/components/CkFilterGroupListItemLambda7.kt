/*
 * Shows the enabled single-ingredient item from CkFilterGroupListItemLambda6 inside a Material
 * Surface for its background and content color.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

@Composable
private fun CkFilterGroupListItemLambda7() {
    Surface {
        CkFilterGroupListItemLambda6()
    }
}
