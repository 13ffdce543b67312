/*
 * Renders recipe draft images by handing the immutable list unchanged to the wizard's image
 * section composable.
 */
package de.zendenia.tellero.app.screen.recipecreate

import androidx.compose.runtime.Composable

import de.zendenia.tellero.app.model.cookbook.recipecreate.RecipeDraft
import de.zendenia.tellero.app.screen.recipecreate.wizard.image.WizardImageSection

import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun RecipeCreateImageContent(images: ImmutableList<RecipeDraft.Image>) {
    WizardImageSection(images)
}
