/*
 * Renders a vertical list of collapsible sections, each with a tappable title row and a rotating
 * chevron that reveals annotated body text. CkAccordion resolves each item's title resource and
 * hands the title, text, initial expanded flag and URL callback to the private CkAccordionItem.
 * Each item keeps its own expanded state across recreation. The title row toggles that state,
 * which drives both the chevron angle and the spoken state. The body forwards taps and
 * accessibility actions on URL-tagged ranges to onOpenUrl.
 */
package de.tellero.foundation.dsy.element.accordion

import androidx.compose.animation.core.animateFloatAsState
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.AnnotatedString
import de.tellero.foundation.dsy.R
import de.tellero.foundation.dsy.animation.CkAnimatedContentSizeVisibility
import de.tellero.foundation.dsy.element.divider.CkDivider
import de.tellero.foundation.dsy.modifier.click.noRippleClickable
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.strings.buildCustomAccessibilityHyperlinkActions
import kotlinx.collections.immutable.ImmutableList

@Composable
fun CkAccordion(
    items: ImmutableList<AccordionItem>,
    modifier: Modifier = Modifier,
    onOpenUrl: (String) -> Unit = {},
) {
    Column(modifier = modifier.fillMaxWidth()) {
        items.forEachIndexed { index, item ->
            CkAccordionItem(
                title = stringResource(id = item.itemTitleId),
                text = item.text,
                expanded = item.isItemExpanded,
                onOpenUrl = onOpenUrl,
            )
            // The Spacer goes only between items. With three items (lastIndex 2), spacers follow
            // indexes 0 and 1 but not index 2.
            if (index < items.lastIndex) {
                Spacer(modifier = Modifier.height(height = Dimens.padding_24))
            }
        }
    }
}

@Composable
private fun CkAccordionItem(
    title: String,
    text: AnnotatedString,
    onOpenUrl: (String) -> Unit,
    modifier: Modifier = Modifier,
    expanded: Boolean = false,
) {
    // isItemExpanded only seeds the state on first composition. After that, rememberSaveable keeps
    // and restores the toggled value, so a later change to the expanded argument has no effect.
    var isExpanded by rememberSaveable { mutableStateOf(expanded) }

    // The chevron sits at 0 degrees when collapsed and is flipped to 180 degrees when expanded.
    // Each toggle animates between the two angles.
    val rotation by animateFloatAsState(
        targetValue = if (isExpanded) 180f else 0f,
        label = "Icon Rotation"
    )

    // Both strings are resolved here because stringResource is composable and cannot be called
    // inside the non-composable semantics block below.
    val accordionContentDescriptionExpandedString = stringResource(id = R.string.accordion_content_description_expanded)
    val accordionContentDescriptionCollapsedString = stringResource(id = R.string.accordion_content_description_collapsed)

    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .noRippleClickable(role = Role.Button) {
                        isExpanded = !isExpanded
                }
                .semantics(mergeDescendants = true) {
                    stateDescription = if (isExpanded) accordionContentDescriptionExpandedString else accordionContentDescriptionCollapsedString
                }
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.h4,
                modifier = Modifier.weight(weight = 1f)
            )
            Icon(
                imageVector = Icons.Filled.ExpandMore,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = Dimens.padding_12)
                    .rotate(rotation),
                tint = MaterialTheme.colors.primary
            )
        }

        CkAnimatedContentSizeVisibility(visible = isExpanded) {
            // The actions are built inside the animated content, so hyperlink actions exist only
            // while the section is expanded.
            val customActions = text.buildCustomAccessibilityHyperlinkActions(onOpenUrl = onOpenUrl)
            // A tap queries "URL" annotations whose range covers the tapped character offset
            // (start and end both equal position). Each match's item is passed to onOpenUrl, and
            // taps outside links do nothing.
            ClickableText(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = Dimens.padding_16)
                    .semantics {
                        // customActions is assigned only when the text has links, so text without
                        // links carries no empty action list.
                        if (customActions.isNotEmpty()) {
                            this.customActions = customActions
                        }
                    },
                style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onBackground),
                onClick = { position ->
                    text.getStringAnnotations(
                        tag = "URL",
                        start = position,
                        end = position
                    ).forEach { onOpenUrl.invoke(it.item) }
                }
            )
        }

        // Every item, including the last, ends with its own spacing and divider, so the list's
        // final section is still underlined.
        Spacer(modifier = Modifier.height(height = Dimens.padding_24))
        CkDivider()
    }
}
