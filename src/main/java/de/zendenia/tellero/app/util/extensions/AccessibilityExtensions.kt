/*
 * Builds screen-reader actions from the URL annotations of styled text and reports whether spoken
 * feedback is on; each action is labeled with a localized verb plus the linked text, and passes
 * its URL to the caller's callback.
 */
package de.zendenia.tellero.app.util.extensions

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.text.AnnotatedString

import de.tellero.foundation.util.context.isScreenReaderOn as isSpokenFeedbackOn
import de.zendenia.R

@Composable
fun AnnotatedString.buildCustomAccessibilityHyperlinkActions(
    onOpenUrl: (String) -> Unit,
    mapTypeToLabel: @Composable (type: String) -> String = {
        val generalActionName = stringResource(id = R.string.hyperlink_custom_accessibility_action)
        val emailActionName = stringResource(id = R.string.email_custom_accessibility_action)
        if (it.startsWith("mailto:")) emailActionName else generalActionName
    }
): List<CustomAccessibilityAction> {
    // Scans the whole string; with no URL annotations the list is empty.
    return getStringAnnotations(tag = "URL", start = 0, end = length).map {
        // A mailto link over "Contact" gets the email action name, a space, then "Contact";
        // returning true marks the action handled.
        CustomAccessibilityAction(
            label = "${mapTypeToLabel(it.item)} ${
                subSequence(
                    startIndex = it.start,
                    endIndex = it.end
                )
            }",
            action = {
                onOpenUrl(it.item)
                true
            }
        )
    }
}

/**
 * True while a screen reader (an accessibility service with spoken feedback) is on.
 */
fun Context.isScreenReaderOn(): Boolean = isSpokenFeedbackOn()
