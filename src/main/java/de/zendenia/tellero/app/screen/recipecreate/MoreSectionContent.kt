/*
 * Shows calories and subtitle by forwarding both, each possibly null, to the wizard's more
 * section.
 */
package de.zendenia.tellero.app.screen.recipecreate

import androidx.compose.runtime.Composable

import de.zendenia.tellero.app.screen.recipecreate.wizard.more.WizardMoreSection

@Composable
internal fun RecipeCreateMoreContent(kCalories: Int?, subtitle: String?) {
    WizardMoreSection(kCalories, subtitle)
}
