/*
 * Renders the given text as a body1 line inside a lazy list item, padded by Dimens.size_8 on every
 * side.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.interactionDisabled

internal class SearchSuggestionTitle(
    private val text: String
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val modifier = Modifier.padding(Dimens.size_8)
        // Only the color is overridden, with the theme's interactionDisabled color, so the text
        // keeps the size and weight of body1.
        val style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.interactionDisabled)
        Text(
            text = text,
            modifier = modifier,
            style = style
        )
    }
}
