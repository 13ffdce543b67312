/*
 * Provides two ready-made composables that render the manage-recipe buttons and header with fixed
 * sample inputs. The buttons get an empty collection set with create hidden, and the header gets a
 * dummy recipe tile, a fixed action label and a visible delete option.
 */
package de.zendenia.tellero.app.screen.cookbook.manage

import androidx.compose.runtime.Composable
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import kotlinx.collections.immutable.persistentSetOf

/**
 * Composable lambdas without captured state, kept as singletons.
 */
object ComposableSingletonsCookbookManageRecipeDialogKt {
  internal val manageRecipeButtonsContent: @Composable () -> Unit = {
      ManageRecipeButtons(
          showCreate = false,
          collections = persistentSetOf(),
          onAddToCollection = {},
          onCreate = {}
      )
  }

  /**
   * The trailing empty lambda fills the header's last callback with a no-op.
   */
  internal val manageRecipeHeaderContent: @Composable () -> Unit = {
      ManageRecipeHeader(
          recipe = RecipeTileDisplayModel.dummy,
          action = "Rezept speichern",
          showDelete = true
      ) {}
  }
}
