/*
 * Shows a section title in h2 style as a lazy list item, with a 24dp gap above it.
 */
package de.tellero.feature.mealplanner.ui.screen.shoppinglist

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import de.tellero.foundation.dsy.res.Dimens

@Composable
internal fun LazyItemScope.ShoppingListHeader(
    padding: Dp,
    title: String,
) {
    Spacer(modifier = Modifier.height(Dimens.size_24))
    // Only the text gets the caller's horizontal padding; the spacer above has none, since it only
    // adds height.
    Text(
        text = title,
        modifier =
            Modifier
                .padding(horizontal = padding),
        style = MaterialTheme.typography.h2,
    )
}
