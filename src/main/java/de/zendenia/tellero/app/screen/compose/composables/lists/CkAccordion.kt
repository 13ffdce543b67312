/*
 * Renders a vertical list of collapsible sections whose titles and bodies come from string
 * resource IDs. CkAccordion resolves each AccordionItem's resources and passes them to the private
 * CkAccordionItem. Each CkAccordionItem keeps its own open/closed state, rotates a chevron and
 * shows or hides its body text. Link taps in the body and the accessibility link actions both go
 * to the one onOpenUrl callback the caller supplies, which does nothing by default.
 */
package de.zendenia.tellero.app.screen.compose.composables.lists

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview

import de.tellero.foundation.dsy.modifier.click.noRippleClickable
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.composables.animations.CkAnimatedContentSizeVisibility
import de.zendenia.tellero.app.screen.compose.composables.shapes.DottedLineSeparator
import de.tellero.foundation.dsy.res.strings.annotatedStringResource
import de.zendenia.tellero.app.util.extensions.buildCustomAccessibilityHyperlinkActions

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun CkAccordion(
    items: ImmutableList<AccordionItem>,
    modifier: Modifier = Modifier,
    onOpenUrl: (String) -> Unit = {}
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A 24-unit gap goes only between items, never after the last: with three items lastIndex
        // is 2, so spacers follow indices 0 and 1 only.
        items.forEachIndexed { index, item ->
            CkAccordionItem(
                title = stringResource(id = item.itemTitle),
                itemText = annotatedStringResource(item.itemText),
                onOpenUrl = onOpenUrl,
                isExpanded = item.isItemExpanded
            )
            if (index < items.lastIndex) Spacer(Modifier.height(Dimens.padding_24))
        }
    }
}

@Composable
private fun CkAccordionItem(
    title: String,
    itemText: AnnotatedString,
    onOpenUrl: (String) -> Unit,
    modifier: Modifier = Modifier,
    isExpanded: Boolean = false
) {
    // isExpanded only seeds the state. The remember call has no key, so a later change to
    // item.isItemExpanded does not reset an item the user has toggled. rememberSaveable keeps the
    // choice across configuration changes.
    var expanded by rememberSaveable { mutableStateOf(isExpanded) }
    // The ExpandMore chevron turns 180 degrees while open and animates back to 0 when collapsed.
    val rotation: Float by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        label = "Icon Rotation"
    )
    // Both labels are resolved here because stringResource is composable and cannot be called
    // inside the non-composable semantics block below.
    val expandedCdTxt = stringResource(R.string.content_description_expanded)
    val collapsedTxt = stringResource(R.string.content_description_collapsed)
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The whole header row acts as the toggle button. Merging descendants lets a screen reader
        // announce the title together with the expanded or collapsed state as a single element.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .noRippleClickable(role = Role.Button) { expanded = !expanded }
                .semantics(mergeDescendants = true) {
                    stateDescription = if (!expanded) collapsedTxt else expandedCdTxt
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.h4
            )
            Icon(
                imageVector = Icons.Filled.ExpandMore,
                contentDescription = null, // decorative image
                modifier = Modifier
                    .padding(start = Dimens.padding_12)
                    .rotate(rotation),
                tint = MaterialTheme.colors.primary
            )
        }
        // The body is composed only while expanded, so the link actions and the text style are
        // built only for open items.
        CkAnimatedContentSizeVisibility(visible = expanded) {
            // The result is assigned to customActions below, giving accessibility services a
            // custom action built from itemText with onOpenUrl.
            val accessibilityTextLinks = itemText.buildCustomAccessibilityHyperlinkActions(onOpenUrl)
            val styleWithColor = MaterialTheme.typography.body1.copy(
                color = MaterialTheme.colors.onBackground
            )
            // Clicks pass a character offset. The range offset..offset selects the "URL"
            // annotations covering that character. A tap on plain text matches none and calls
            // nothing.
            ClickableText(
                text = itemText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = Dimens.padding_16)
                    .semantics {
                        // Text without links leaves customActions unset rather than assigning an
                        // empty list.
                        if (accessibilityTextLinks.isNotEmpty()) {
                            customActions = accessibilityTextLinks
                        }
                    },
                style = styleWithColor,
                onClick = { offset ->
                    // forward every URL annotation at the clicked offset
                    itemText.getStringAnnotations("URL", offset, offset)
                        .forEach { annotatedStringItem ->
                            onOpenUrl(annotatedStringItem.item)
                        }
                }
            )
        }
        // The spacer and the dotted separator sit outside the animated block, so every item ends
        // with them whether it is open or closed, including the last one.
        Spacer(Modifier.height(Dimens.padding_24))
        DottedLineSeparator()
    }
}

@Preview(showBackground = true)
@Composable
private fun CkAccordionPreview() {
    // The preview shows one item starting open and one starting closed, so both chevron positions
    // are visible.
    val items = persistentListOf(
        AccordionItem(
            R.string.shop_faq_free_trial_title,
            R.string.shop_faq_free_trial_text,
            isItemExpanded = true
        ),
        AccordionItem(
            R.string.shop_faq_cross_platform_title,
            R.string.shop_faq_cross_platform_text,
            isItemExpanded = false
        )
    )

    AppTheme {
        CkAccordion(
            items = items,
            modifier = Modifier.padding(Dimens.padding_16)
        )
    }
}
