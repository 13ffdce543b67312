package de.zendenia.tellero.app.screen.recipecreate

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import de.zendenia.tellero.app.screen.recipecreate.wizard.image.WizardImageSection

import kotlinx.collections.immutable.ImmutableList

/**
 * ImmutableList lets Compose treat the images parameter as stable; WizardImageSection does the
 * rendering.
 */
private class ImageSectionContent(private val images: ImmutableList<WizardImageModel>) {

  @Composable operator fun invoke(scope: ColumnScope) {
    WizardImageSection(images)
  }
}
