/*
 * Shows caption text as full-width clickable text in the surface colour, where "URL" annotations
 * call onOpenUrl. They fire on tap and through semantics custom actions. The annotated string is
 * rebuilt on each composition, and the click handler and the accessibility actions both read it.
 */
package de.zendenia.tellero.app.screen.mysubscription

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import de.tellero.foundation.dsy.res.strings.asAnnotatedString
import de.tellero.foundation.dsy.res.strings.buildCustomAccessibilityHyperlinkActions

// Caption text whose "URL" annotations open links on click and via accessibility actions.
internal class SubscriptionCaptionLinkOne(
    private val text: String,
    private val onOpenUrl: (String) -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val annotatedString = text.asAnnotatedString()
        // These actions come from the same annotated string and callback as the click handler, and
        // the modifier below attaches them as semantics custom actions.
        val customAccessibilityActions = annotatedString.buildCustomAccessibilityHyperlinkActions(onOpenUrl)
        // A tap at character offset n opens every "URL" annotation whose range covers n. A tap
        // outside every annotation opens nothing.
        ClickableText(
            text = annotatedString,
            modifier = Modifier
                .fillMaxWidth()
                .semantics { customActions = customAccessibilityActions },
            style = MaterialTheme.typography.caption.copy(
                color = MaterialTheme.colors.onSurface,
            ),
            onClick = { offset ->
                annotatedString.getStringAnnotations("URL", offset, offset)
                    .forEach { onOpenUrl(it.item) }
            }
        )
    }
}
