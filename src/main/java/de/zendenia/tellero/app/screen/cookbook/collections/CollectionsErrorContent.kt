/*
 * Renders a full-size server-error placeholder whose retry action calls the stored onRefresh
 * callback.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import de.tellero.foundation.dsy.placeholder.CkErrorState
import de.zendenia.R

internal class CollectionsErrorContent(
  val onRefresh: () -> Unit,
) : Function3<AnimatedVisibilityScope, Composer?, Int, Unit> {
  override fun invoke(
    scope: AnimatedVisibilityScope,
    composer: Composer?,
    changed: Int,
  ) {
    val modifier = Modifier.fillMaxSize()
    val title = stringResource(id = R.string.error_server_error_title)
    val description = stringResource(id = R.string.error_server_error_description)
    // CkErrorState takes title, modifier, description, retry label and callback by position, so
    // the two same-typed strings must not be swapped; all texts are read from resources during
    // composition.
    CkErrorState(title, modifier, description, stringResource(id = R.string.error_retry), onRefresh)
  }
}
