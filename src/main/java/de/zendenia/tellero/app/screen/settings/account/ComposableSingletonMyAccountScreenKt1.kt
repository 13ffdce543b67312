package de.zendenia.tellero.app.screen.settings.account

import androidx.compose.runtime.Composable

// Preview content showing the account header with sample data.
internal val accountPreviewContent: @Composable () -> Unit = {
    Account(profileImageUrl = null, name = "Demo User 7", email = "demo.user@mail.example")
}
