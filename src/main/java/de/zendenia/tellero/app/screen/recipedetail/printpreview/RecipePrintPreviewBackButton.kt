/*
 * Navigation icon for the print preview toolbar: the shared back button wired to the given
 * callback.
 */
package de.zendenia.tellero.app.screen.recipedetail.printpreview

import androidx.compose.runtime.Composable

import de.tellero.foundation.dsy.element.button.toolbar.CkBackButton

@Composable
internal fun PrintPreviewNavigationIcon(
   onBack: () -> Unit,
) {
      CkBackButton(onBack)
}
