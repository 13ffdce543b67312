/*
 * Renders a subscription status card. The public composable picks the card style from the model's
 * subscription type and fills the card with the private content composable. That content shows an
 * optional uppercased period heading, then one title/value row per detail, with dividers between
 * rows. The preview builds a sample model inside AppTheme.
 */
package de.zendenia.tellero.app.screen.mysubscription

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import de.tellero.foundation.dsy.element.card.subscription.CkSubscriptionCard
import de.tellero.foundation.dsy.element.card.subscription.SubscriptionCardType
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.secondaryText

/**
 * The card's look follows displayModel.subscriptionType, and the caller's modifier goes to the
 * outer card, not to the inner column.
 */
@Composable
fun MySubscriptionTile(
    displayModel: SubscriptionStatusDisplayModel,
    modifier: Modifier = Modifier
) = CkSubscriptionCard(
    displayModel.subscriptionType, modifier = modifier
) {
    MySubscriptionTileContent(model = displayModel)
}

@Preview
@Composable
private fun MySubscriptionTilePreview() = AppTheme {
    // The sample has three details, so the preview shows two dividers. The period is set, so the
    // heading appears too.
    MySubscriptionTile(
        displayModel = SubscriptionStatusDisplayModel(
            subscriptionType = SubscriptionCardType.PLUS,
            subscriptionPeriod = "November 2023",
            subscriptionDetails = listOf(
                SubscriptionDetail("Status", "Aktiv bis 23.09.2024"),
                SubscriptionDetail("Abrechnung", "19,99€ monatlich"),
                SubscriptionDetail("Mandat", "Eingezogen 14.11.2023")
            )
        )
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun MySubscriptionTileContent(model: SubscriptionStatusDisplayModel) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = Dimens.padding_16, vertical = Dimens.padding_24),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // If subscriptionPeriod is null, both the heading and its spacer are skipped, so the first row
    // starts right at the column's top padding.
    model.subscriptionPeriod?.let { subscriptionPeriod ->
        Text(
            text = subscriptionPeriod.uppercase(),
            style = MaterialTheme.typography.body2,
        )
        Spacer(modifier = Modifier.height(Dimens.padding_16))
    }

    // SpaceBetween pushes the title left and the value right. If both do not fit the width,
    // FlowRow wraps the value onto its own line. Int.MAX_VALUE sets no limit on items per row.
    model.subscriptionDetails.forEachIndexed { index, itemDetailDisplayModel ->
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalArrangement = Arrangement.Top,
            maxItemsInEachRow = Int.MAX_VALUE,
        ) {
            Text(
                text = itemDetailDisplayModel.title,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = Dimens.padding_4),
                style = MaterialTheme.typography.body1,
            )
            Text(
                text = itemDetailDisplayModel.text,
                modifier = Modifier.align(alignment = Alignment.CenterVertically),
                style = MaterialTheme.typography.caption.copy(
                    color = MaterialTheme.colors.secondaryText
                ),
            )
        }
        // Dividers go only between rows. With three details, lastIndex is 2, so indices 0 and 1
        // get one. An empty list renders no rows and no dividers.
        if (index < model.subscriptionDetails.lastIndex) {
            Divider(
                modifier = Modifier.padding(vertical = Dimens.padding_8)
            )
        }
    }
}
