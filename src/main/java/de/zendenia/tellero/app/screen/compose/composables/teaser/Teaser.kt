/*
 * Renders a teaser list from an async result, picking phone or tablet layouts through isPhone()
 * and handing CKSkeleton both a content slot and a placeholder slot. Only a Success result flags
 * the content slot visible; every other state flags the placeholder slot instead, and phone
 * placeholders are hidden on Failure.
 */
package de.zendenia.tellero.app.screen.compose.composables.teaser

import androidx.compose.runtime.Composable
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.res.isPhone
import de.zendenia.tellero.app.model.teaser.Teaser
import de.zendenia.tellero.app.screen.compose.composables.elements.CKSkeleton
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
public fun Teaser(
    asyncTeaserList: AsyncResult<ImmutableList<Teaser>>,
    onTeaserClick: (Teaser, Int) -> Unit,
    enableSpecialEffects: Boolean = false,
    phoneLoadingItems: Int = 2,
    tabletLoadingItems: Int = 4,
) {
    // True only for Success; it drives successVisible and its negation drives loadingVisible, so
    // exactly one slot is flagged.
    val isLoading = asyncTeaserList is AsyncResult.Success

    CKSkeleton(
        successState = {
            val whatToShow = asyncTeaserList.result ?: persistentListOf()

            if (whatToShow.isNotEmpty()) {
                if (isPhone()) {
                    TeaserPhone(whatToShow, onTeaserClick)
                } else {
                    TeaserTablet(whatToShow, onTeaserClick)
                }
            }
        },
        loadingState = {
            val isFailure = asyncTeaserList is AsyncResult.Failure

            if (isPhone()) {
                TeaserPhoneLoading(animated = enableSpecialEffects, visible = !isFailure, count = phoneLoadingItems)
            } else {
                TeaserTabletLoading(isFailure, enableSpecialEffects, tabletLoadingItems)
            }
        },
        successVisible = isLoading,
        loadingVisible = !isLoading,
    )
}
