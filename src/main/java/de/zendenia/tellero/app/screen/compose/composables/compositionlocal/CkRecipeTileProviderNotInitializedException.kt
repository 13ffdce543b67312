package de.zendenia.tellero.app.screen.compose.composables.compositionlocal
