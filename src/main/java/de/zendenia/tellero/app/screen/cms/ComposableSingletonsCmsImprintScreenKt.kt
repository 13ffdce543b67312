/*
 * Provides two reusable screen-filling composables: a spinner shown while content loads and the
 * general error message shown when loading fails.
 */
package de.zendenia.tellero.app.screen.cms

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.composables.placeholder.CkErrorState

/**
 * Centered loading indicator
 */
internal val lambda_1: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The box fills all available space and centers its child, so the spinner sits in the
        // middle both horizontally and vertically.
        CircularProgressIndicator()
    }
}

/**
 * General error state
 */
internal val lambda_2: @Composable () -> Unit = {
    CkErrorState(
        text = stringResource(R.string.error_general_toast),
        modifier = Modifier.fillMaxSize()
    )
}
