/*
 * Shows the all-defaults group list from CkFilterGroupListLambda1 inside a Material Surface.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

@Composable
private fun CkFilterGroupListLambda2() {
    Surface {
        CkFilterGroupListLambda1()
    }
}
