/*
 * Renders the toolbar back button and passes the back callback straight through to it.
 */
package de.zendenia.tellero.app.screen.partnercampaignrecipes

import androidx.compose.runtime.Composable

import de.tellero.foundation.dsy.element.button.toolbar.CkBackButton

@Composable
private fun BackNavigationIcon(onBack: () -> Unit) {
    CkBackButton(onBack)
}
