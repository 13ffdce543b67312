/*
 * Wraps a back callback so that invoking it inside composition draws CkBackButton wired to that
 * callback.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.comments

import androidx.compose.runtime.Composable

import de.tellero.foundation.dsy.element.button.toolbar.CkBackButton

internal class BackButtonContent(
   private val onBack: () -> kotlin.Unit
) {

   @Composable
   operator fun invoke() {
      CkBackButton(onBack)
   }
}
