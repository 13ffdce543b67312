/*
 * Keeps a list of images and, when invoked inside a column scope, hands it to WizardImageSection;
 * the list's element type is left open as a star projection.
 */
package de.zendenia.tellero.app.screen.recipecreate

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import de.zendenia.tellero.app.screen.recipecreate.wizard.image.WizardImageSection

import kotlinx.collections.immutable.ImmutableList

@Suppress("ComposableNaming")
class ImageSection(private val images: ImmutableList<*>) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        with(scope) {
            WizardImageSection(images = images)
        }
    }
}
