/*
 * Shows the terms PDF in a full-screen WebView under a toolbar whose back button calls the
 * caller's onBack. The PDF URL comes from the view model's state flow and goes to
 * rememberSaveableWebViewState, which returns the state and navigator that the WebView uses.
 */
package de.zendenia.tellero.app.screen.legal.agb.pdf

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import de.tellero.foundation.dsy.element.button.toolbar.CkBackButton
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.composables.webview.rememberSaveableWebViewState
import de.zendenia.tellero.app.screen.compose.composables.webview.WebView

/**
 * Silences the lint warning that enabling JavaScript in a WebView would otherwise raise for this
 * function.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun AgbPdfWebViewScreen(viewModel: AgbPdfWebViewViewModel, onBack: () -> Unit) {
    // Collection pauses while the lifecycle is below STARTED, so a URL change is only picked up
    // while the screen is visible.
    val viewState: AgbPdfWebViewViewModel.ViewState by viewModel.viewState.collectAsStateWithLifecycle()
    Scaffold(
        topBar = { CkToolbar(title = stringResource(R.string.profile_agb), navigationIcon = { CkBackButton(onBack) }) },
    ) {
        // Scaffold's inner padding keeps the WebView below the toolbar, and navigationBarsPadding
        // keeps it clear of the system navigation bar.
        Box(modifier = Modifier
            .padding(it)
            .navigationBarsPadding()
        ) {
            // Splits the returned pair into the state and the navigator, both of which the WebView
            // below needs.
            val (webState, navigator) = rememberSaveableWebViewState(viewState.agbPdfUrl)
            // The PDF viewer page needs JavaScript, enabled once the WebView is created
            WebView(webState, Modifier.fillMaxSize(), false, navigator, { webView ->
                webView.settings.javaScriptEnabled = true
            })
        }
    }
}
