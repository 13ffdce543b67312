/*
 * Renders one ingredient row, with the amount and unit on the left and, at twice that width, the
 * food name on the right above either a sponsor text or a properties caption. For accessibility
 * the whole row is one node whose description joins amount, food, and the sponsor text or the
 * properties. When a link URL and a callback are both present, that node becomes a button with a
 * custom action. On screen, the food name is tappable only for unsponsored items; sponsored items
 * take taps through the sponsor text, which also records the click.
 */
package de.tellero.foundation.dsy.element.ingredient

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.tellero.foundation.dsy.R
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.interactionActive
import de.tellero.foundation.dsy.res.interactionPressed

@Composable
fun CkIngredientItem(
  displayModel: CkIngredientItemDisplayModel.Item,
  modifier: Modifier = Modifier,
  noLink: Boolean = false,
  onLinkClick: ((String) -> Unit)? = null,
) {
  val linkContentDescription = stringResource(R.string.ingredient_link_content_description)
  val clickableModifier = modifier
    .padding(
      vertical = Dimens.padding_12,
    )
    .clearAndSetSemantics {
      // For example, amount "200 g", food "Flour" and properties "sifted" give "200 g Flour
      // sifted"; a sponsor's link text replaces the properties.
      contentDescription = displayModel.amountAndUnit + " " + displayModel.food + " " + (displayModel.sponsoring?.formattedLinkText ?: displayModel.properties)
      // With noLink set, neither the sponsor URL nor the item URL is used, so no action is
      // offered.
      val url = if (noLink) {
        null
      } else {
        displayModel.sponsoring?.linkUrl ?: displayModel.linkUrl
      }
      // Role and custom action are set only when both a URL and a callback exist.
      url?.let {
        onLinkClick?.let {
          role = Role.Button
          customActions = listOf(CustomAccessibilityAction(linkContentDescription) {
            onLinkClick(url)
            true
          })
        }
      }
    }
  Row(
    modifier = clickableModifier,
    horizontalArrangement = Arrangement.spacedBy(Dimens.padding_8),
    verticalAlignment = Alignment.Top
  ) {
    Text(
      modifier = Modifier.weight(1f),
      text = displayModel.amountAndUnit,
      color = MaterialTheme.colors.onBackground,
      style = MaterialTheme.typography.body1
    )
    Column(
      modifier = Modifier.weight(2f),
      verticalArrangement = Arrangement.spacedBy(4.dp),
      horizontalAlignment = Alignment.Start
    ) {
      val interactionSource = remember { MutableInteractionSource() }
      val pressed by interactionSource.collectIsPressedAsState()
      // A sponsored item never makes the food name tappable, even with a linkUrl, because its link
      // lives in the sponsor text.
      val clickable =
        !noLink && displayModel.sponsoring == null && onLinkClick != null && displayModel.linkUrl != null
      // Pressed is checked first so the press colour wins over the active colour.
      val color = when {
        pressed -> MaterialTheme.colors.interactionPressed
        clickable -> MaterialTheme.colors.interactionActive
        else -> MaterialTheme.colors.onBackground
      }
      // Indication is null, so the only press feedback is the colour change.
      Text(
        modifier = Modifier.clickable(
          interactionSource = interactionSource,
          indication = null,
          enabled = clickable,
          onClick = {
            val linkUrl = displayModel.linkUrl
            if (linkUrl != null && onLinkClick != null) {
              onLinkClick.invoke(linkUrl)
            }
          },
        ),
        text = displayModel.food,
        color = color,
        fontWeight = when {
          clickable -> FontWeight.Bold
          else -> null
        },
        style = MaterialTheme.typography.body1
      )
      if (displayModel.sponsoring != null) {
        val annotatedText =
          displayModel.sponsoring.getAnnotatedSponsoringString(!noLink && onLinkClick != null)
        ClickableText(
          text = annotatedText,
          onClick = {
            if (!noLink) onLinkClick?.let {
              onLinkClick.invoke(displayModel.sponsoring.linkUrl)
              // Tracking runs only after the callback has been invoked.
              displayModel.sponsoring.trackLinkClick(displayModel)
            }
          },
        )
      } else if (displayModel.properties.isNotBlank()) {
        Text(
          text = displayModel.properties,
          style = MaterialTheme.typography.caption
        )
      }
    }
  }
}
