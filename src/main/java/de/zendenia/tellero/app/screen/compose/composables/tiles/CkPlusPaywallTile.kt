package de.zendenia.tellero.app.screen.compose.composables.tiles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.tellero.foundation.dsy.element.button.CkTertiaryButton
import de.tellero.foundation.dsy.element.card.subscription.plus.CkPlusCard
import de.tellero.foundation.dsy.element.card.subscription.plus.PlusCardDisplayModel
import de.zendenia.R

/**
 * The Plus card over paid content: the shop button opens the shop, the read-more link the landing
 * page. A login link follows the card while [isAppLoginDialogEnabled] is false (no user logged in).
 */
@Composable
fun CkPlusPaywallTile(
    plusCardDisplayModel: PlusCardDisplayModel,
    onOpenShop: () -> Unit,
    onLearnMore: () -> Unit,
    onLogin: () -> Unit,
    isAppLoginDialogEnabled: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CkPlusCard(
            displayModel = plusCardDisplayModel,
            onOpenShop = onOpenShop,
            onReadMoreClickNavigation = onLearnMore,
        )
        if (!isAppLoginDialogEnabled) {
            CkTertiaryButton(text = stringResource(R.string.common_login), onClick = onLogin)
        }
    }
}
