/*
 * Wraps the design system's back button, passing the onBack callback straight through unchanged.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.comments

import androidx.compose.runtime.Composable

import de.tellero.foundation.dsy.element.button.toolbar.CkBackButton

@Composable
internal fun RecipeCommentsBackButton(onBack: () -> Unit) {
  CkBackButton(onBack)
}
