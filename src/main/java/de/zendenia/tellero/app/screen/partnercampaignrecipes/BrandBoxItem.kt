/*
 * Inside a lazy grid cell, wraps the brand box tile in a Box that adds bottom padding and pins the
 * tile to the cell's top-left corner.
 */
package de.zendenia.tellero.app.screen.partnercampaignrecipes

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import de.tellero.foundation.dsy.res.Dimens

@Composable
private fun LazyGridItemScope.BrandBoxItem(
    brandBoxUrl: String,
    advertiserName: String,
    onBrandBoxClick: () -> Unit,
) {
    // The Dimens.defaultPadding bottom padding leaves space between the tile and whatever the grid
    // places under it.
    Box(
        modifier = Modifier.padding(bottom = Dimens.defaultPadding),
        contentAlignment = Alignment.TopStart
    ) {
        BrandBoxTile(
            brandBoxUrl,
            advertiserName,
            onBrandBoxClick,
        )
    }
}
