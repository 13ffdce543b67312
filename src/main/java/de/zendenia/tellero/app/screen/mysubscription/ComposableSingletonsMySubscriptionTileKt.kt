/*
 * Holds one shared composable lambda that renders MySubscriptionTile with fixed sample data.
 */
package de.zendenia.tellero.app.screen.mysubscription

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.tellero.foundation.dsy.element.card.subscription.SubscriptionCardType
import de.tellero.foundation.dsy.res.Dimens

@Suppress("PrivatePropertyName", "FunctionName")
internal object ComposableSingletonsMySubscriptionTileKt {
    /**
     * A PUR annual subscription with four hard-coded German label/value rows, padded by the
     * 16-unit dimension.
     */
    val lambda1: @Composable () -> Unit = {
        MySubscriptionTile(
            displayModel = SubscriptionStatusDisplayModel(
                subscriptionType = SubscriptionCardType.PUR,
                subscriptionPeriod = "Jahresabo",
                subscriptionDetails = listOf(
                    SubscriptionDetail("Preis und Laufzeit", "4,99 € pro Monat"),
                    SubscriptionDetail("Aktuelle Laufzeit bis", "31.12.2022"),
                    SubscriptionDetail("Status", "Verlängert sich automatisch"),
                    SubscriptionDetail("Abrechnung über", "Google Play Store")
                )
            ),
            modifier = Modifier
                .padding(Dimens.padding_16)
        )
    }
}
