package de.zendenia.tellero.app.screen.settings.account

import androidx.compose.runtime.Composable

// Preview content showing the account header with sample data.
internal val accountPreviewContent: @Composable () -> Unit = {
    Account(userId = "", userName = "Demo User 7", userMail = "demo.user@mail.example")
}
