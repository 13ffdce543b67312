/*
 * Shows the toolbar back button on the account screen and passes its clicks to onBack.
 */
package de.zendenia.tellero.app.screen.settings.account

import androidx.compose.runtime.Composable

import de.tellero.foundation.dsy.element.button.toolbar.CkBackButton

@Composable
internal fun MyAccountScreenBackButton(onBack: () -> Unit) =
    CkBackButton(onBack)
