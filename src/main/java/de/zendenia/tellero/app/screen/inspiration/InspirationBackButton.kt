/*
 * Draws CkBackButton with the back callback fixed at construction, when the instance is called.
 */
package de.zendenia.tellero.app.screen.inspiration

import androidx.compose.runtime.Composable
import de.tellero.foundation.dsy.element.button.toolbar.CkBackButton

internal class InspirationBackButton(private val onBack: () -> Unit) {
    @Composable
    operator fun invoke() = CkBackButton(onBack)
}
