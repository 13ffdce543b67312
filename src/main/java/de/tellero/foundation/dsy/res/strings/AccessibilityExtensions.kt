package de.tellero.foundation.dsy.res.strings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.text.AnnotatedString
import de.tellero.foundation.dsy.R

/**
 * Collects all [AnnotatedString.Range]<String> of type URL from the receiver [AnnotatedString] and
 * maps each range to a custom compositions accessibility action.
 *
 * The label returned will prefix the custom label calculated by [labelConverter]. This usually will
 * be something like 'Open link'.
 *
 * This composition (++!++) needs a [remember] or other solution to retrieve values when going down the tree of nested composables.
 *
 * @receiver Takes the AnnotatedString to calculate the custom accessibility actions.
 * @param[onOpenUrl] Action to be performend when the given custom action is performed.
 * @param[labelConverter] Mapper to calculate the label for the given range.
 *
 * @return List of accessibility actions to be performed. Can be directly used in a [Modifier.semantics] block.
 */
@Composable
fun AnnotatedString.buildCustomAccessibilityHyperlinkActions(
    onOpenUrl: (String) -> Unit,
    labelConverter: @Composable (url: String) -> String = { url ->
        val openURLString = stringResource(R.string.hyperlink_custom_accessibility_action)
        val openMailString = stringResource(R.string.email_custom_accessibility_action)
        when {
            // Links starting with "mailto:" get the e-mail label; every other link gets the
            // hyperlink label.
            url.startsWith("mailto:") -> openMailString
            else -> openURLString
        }
    }
): List<CustomAccessibilityAction> {
    // Only annotations tagged "URL" are read, the tag written for each URLSpan by
    // spannableStringToAnnotatedString; the range spans the whole text, so each link gets one
    // action.
    val urlRanges = getStringAnnotations("URL", 0, length)
    return urlRanges.map { range ->
        val label = labelConverter(range.item)
        val details = subSequence(range.start, range.end).toString()
        // The visible link text follows the label, e.g. label "Open link" and text "recipes" give
        // "Open link recipes".
        val customTitle = "$label $details"

        CustomAccessibilityAction(
            label = customTitle,
            action = remember(onOpenUrl, range) {
                { onOpenUrl(range.item); true }
            }
        )
    }
}
