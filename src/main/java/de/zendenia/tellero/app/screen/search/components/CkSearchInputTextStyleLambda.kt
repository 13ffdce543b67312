/*
 * Wraps the optional placeholder in the body1 text style with its line height set to 1.em, which
 * equals the font size, so the placeholder text takes no extra line spacing.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.em

internal class CkSearchInputTextStyleLambda(
    private val placeholder: @Composable (() -> Unit)?,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() =
        ProvideTextStyle(
            MaterialTheme.typography.body1.merge(lineHeight = 1.em),
            content = CkSearchInputPlaceholderLambda(placeholder = placeholder),
        )
}
