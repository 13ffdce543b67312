/*
 * Renders a centered notice for an already active subscription as a lazy list item: a body1 title
 * and a tertiary button whose click calls the view model's launchSubscriptionOverview.
 */
package de.zendenia.tellero.app.screen.shop

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import de.tellero.foundation.dsy.element.button.CkTertiaryButton
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R

/**
 * Holds only the view model, so one instance can be invoked as item content wherever a
 * LazyItemScope is available.
 */
class ActiveSubscriptionContent(private val viewModel: ShopViewModel) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.padding_24),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.shop_active_subscription_title),
                style = MaterialTheme.typography.body1
            )
            CkTertiaryButton(
                text = stringResource(R.string.shop_active_subscription_cta_button),
                modifier = Modifier.padding(top = Dimens.padding_4),
                onClick = remember(viewModel) { viewModel::launchSubscriptionOverview }
            )
        }
    }
}
