/*
 * Shows a list of teasers that follows an async load. CKSkeleton gets the real list as its main
 * content and a placeholder as its skeleton content. The main content is shown only once the
 * result is a Success, and clipping is turned off at that point. Both branches pick the phone or
 * tablet layout through isPhone().
 */
package de.zendenia.tellero.app.screen.compose.composables.teaser

import androidx.compose.runtime.Composable
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.placeholder.CKSkeleton
import de.tellero.foundation.dsy.res.isPhone
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The loading-item counts set how many placeholders appear. On Failure the phone placeholder is
 * hidden, while the tablet placeholder gets isFailure instead. enableSpecialEffects animates both
 * placeholders.
 */
@Composable
public fun Teaser(
  teaser: AsyncResult<ImmutableList<Teaser>>,
  onTeaserClick: (id: String, type: String) -> Unit,
  enableSpecialEffects: Boolean = false,
  phoneLoadingItems: Int = 2,
  tabletLoadingItems: Int = 4,
) {
  // The skeleton stays visible until the teasers have loaded successfully
  CKSkeleton(mainContent = {
    val content = teaser.result ?: persistentListOf()
    if(content.isNotEmpty()) {
      // A null result falls back to an empty list, and an empty list draws nothing. A Success with
      // zero teasers therefore leaves the main area blank.
      if(isPhone()) TeaserPhone(teaser = content, onTeaserClick = onTeaserClick) else TeaserTablet(
          teaser = content, onTeaserClick = onTeaserClick)
    }
  }, skeletonContent = {
    val isError = teaser is AsyncResult.Failure
    if(isPhone()) TeaserPhoneLoading(visible = !isError, animated = enableSpecialEffects,
          count = phoneLoadingItems) else TeaserTabletLoading(
          isFailure = isError, items = tabletLoadingItems, enableSpecialEffects = enableSpecialEffects)
  }, showMainContent = teaser is AsyncResult.Success, shouldClipMainContent = teaser !is
      AsyncResult.Success)
}
