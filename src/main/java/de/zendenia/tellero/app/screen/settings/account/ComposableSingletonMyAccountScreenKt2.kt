package de.zendenia.tellero.app.screen.settings.account

import androidx.compose.runtime.Composable

// Preview content showing the account deletion entry with a no-op action.
internal val accountDeletionPreviewContent: @Composable () -> Unit = {
    AccountDeletion(onOpenAccountDeletionDialog = {
    })
}
