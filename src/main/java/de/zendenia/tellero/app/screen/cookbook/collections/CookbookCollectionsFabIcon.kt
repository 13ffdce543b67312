/*
 * Supplies the floating action button icon for the collections screen: a filled Add icon whose
 * accessibility description comes from the string resource id held by the speed dial state.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import de.zendenia.tellero.app.screen.compose.composables.button.CkFabSpeedDialState

class CookbookCollectionsFabIcon(
  private val fabSpeedDialState: CkFabSpeedDialState
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    Icon(
      Icons.Filled.Add,
      contentDescription = stringResource(fabSpeedDialState.contentDescription)
    )
  }
}
