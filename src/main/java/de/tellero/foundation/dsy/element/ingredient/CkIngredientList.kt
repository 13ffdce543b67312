/*
 * Renders a recipe ingredient list made of section headers and item rows, either as entries in a
 * lazy list or as an eager Column. Both entry points pass each model and its index to the private
 * renderer, which chooses the layout from the model's subtype. Spacing and dividers depend on
 * neighbouring entries, which are read through lambdas over the same list. When the paywall flag
 * is set, item rows render without links.
 */
package de.tellero.foundation.dsy.element.ingredient

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.tellero.foundation.dsy.element.tables.CkTableSectionHeadline
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.dividerDefault
import kotlinx.collections.immutable.ImmutableList

/**
 * Each entry's key is its lazyColumnKey, so those keys must be unique within the list, since
 * Compose lazy lists reject duplicate keys. The content type is the model subclass, so composition
 * nodes are reused only between headers or only between item rows.
 */
fun LazyListScope.ckIngredientList(
    items: ImmutableList<CkIngredientItemDisplayModel>,
    isPaywallActive: Boolean,
    onOpenUrl: ((String) -> Unit)?
) {
    itemsIndexed(
        items = items,
        key = { _, item -> item.lazyColumnKey },
        contentType = { _, item -> item::class },
    ) { index, item ->
        CkIngredientItem(
            displayModel = item,
            isPaywallActive = isPaywallActive,
            isFirst = index == 0,
            hasSectionHeaderAbove = { items.getOrNull(index = index - 1) is CkIngredientItemDisplayModel.SectionHeader },
            hasItemBelow = { items.getOrNull(index = index + 1) is CkIngredientItemDisplayModel.Item },
            onOpenUrl = onOpenUrl
        )
    }
}

/**
 * Composes every entry at once, with no keys, for use outside a lazy list; the neighbour rules
 * match the lazy variant.
 */
@Composable
fun CkIngredientList(
    items: ImmutableList<CkIngredientItemDisplayModel>,
    isPaywallActive: Boolean,
    onOpenUrl: ((String) -> Unit)?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        items.forEachIndexed { index, item ->
            CkIngredientItem(
                displayModel = item,
                isPaywallActive = isPaywallActive,
                isFirst = index == 0,
                hasSectionHeaderAbove = { items.getOrNull(index = index - 1) is CkIngredientItemDisplayModel.SectionHeader },
                hasItemBelow = { items.getOrNull(index = index + 1) is CkIngredientItemDisplayModel.Item },
                onOpenUrl = onOpenUrl
            )
        }
    }
}

/**
 * The neighbour lambdas are called only in the Item branch, so header rendering never looks at
 * adjacent entries.
 */
@Composable
private fun CkIngredientItem(
    displayModel: CkIngredientItemDisplayModel,
    isPaywallActive: Boolean,
    isFirst: Boolean,
    hasSectionHeaderAbove: () -> Boolean,
    hasItemBelow: () -> Boolean,
    onOpenUrl: ((String) -> Unit)? = null
) {
    when (displayModel) {
        is CkIngredientItemDisplayModel.SectionHeader -> CkTableSectionHeadline(
            title = displayModel.label,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = when (isFirst) {
                        // A header at index 0 gets 16 top padding. A later header gets 32, so for
                        // [Header, Item, Header] the second header sits further below the row
                        // above it.
                        true -> Dimens.padding_16
                        false -> Dimens.padding_32
                    }
                )
        )
        is CkIngredientItemDisplayModel.Item -> Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Item models resolve to the public overload, not this function. The 16 top
            // padding applies only to a row placed directly under a header. getOrNull makes index
            // -1 read as "no header".
            CkIngredientItem(
                displayModel = displayModel,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = if (hasSectionHeaderAbove()) Dimens.padding_16 else Dimens.padding_0),
                noLink = isPaywallActive,
                onLinkClick = onOpenUrl
            )
            // The divider is drawn only when the next entry is an Item. For [Header, A, B, Header,
            // C], only A gets one: B is followed by a header, and C is last, so getOrNull returns
            // null.
            if (hasItemBelow()) {
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colors.dividerDefault,
                    thickness = 1.dp
                )
            }
        }
    }
}
