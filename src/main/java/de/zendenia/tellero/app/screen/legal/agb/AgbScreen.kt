/*
 * Shows the legal HTML from the view model's state in a web view, under a toolbar with a back
 * button. Before loading, the HTML goes through two string wrappers: first a div whose bottom
 * padding matches the navigation bar inset, then, only when manual dark mode applies and the
 * system is dark, a full page with the theme's background colour. Link handling goes through
 * AgbWebViewClient, which forwards to the imprint, privacy and external-link callbacks.
 */
package de.zendenia.tellero.app.screen.legal.agb

import android.webkit.WebView
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.WindowInsets
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.webkit.WebSettingsCompat
import de.tellero.foundation.dsy.element.button.toolbar.CkBackButton
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.tellero.foundation.util.lifecycle.CkOnResumeHandler
import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.composables.webview.WebView as AccompanistWebView
import de.zendenia.tellero.app.screen.compose.composables.webview.rememberSaveableWebViewState
import de.zendenia.tellero.app.screen.legal.LegalWebViewExtensions.hexToString
import de.zendenia.tellero.app.util.ui.web.WebViewUtil

@Composable
internal fun AgbScreen(
    viewModel: AgbViewModel,
    onBack: () -> Unit,
    onOpenImprint: () -> Unit,
    onOpenDataPrivacy: () -> Unit,
    onOpenLink: (String) -> Unit,
) {
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // viewModel.trackPI is registered as the resume handler, so it is tied to the screen's resume
    // events rather than to recomposition.
    CkOnResumeHandler(onResume = viewModel::trackPI)
    Scaffold(
        topBar = {
            CkToolbar(
                title = stringResource(id = R.string.profile_agb),
                navigationIcon = { CkBackButton(onBack) },
            )
        },
    ) { paddingValues ->
        val client = remember {
            // remember has no keys, so the client is built once and keeps the callbacks from the
            // first composition; new lambdas passed in later are not picked up.
            AgbWebViewClient(
                openDataPrivacy = onOpenDataPrivacy,
                openImprint = onOpenImprint,
                openLink = { onOpenLink(it.toString()) },
            )
        }
        val isSystemInDarkTheme = isSystemInDarkTheme()
        val backgroundInHex = MaterialTheme.colors.background.toArgb().hexToString()

        Box(
            modifier = Modifier.padding(paddingValues),
        ) {
            val bottomPadding = with(LocalDensity.current) {
                // getBottom returns pixels, and toDp divides by the density; for example, 48 px at
                // density 2.0 gives 24 dp.
                WindowInsets.navigationBars.getBottom(this).toDp()
            }
            // The padding wrapper runs before the dark-mode wrapper, so the padded div ends up
            // inside the coloured body.
            val (webViewState, webViewNavigator) = rememberSaveableWebViewState(
                data = viewState.htmlAgb
                    .addNavigationBarsPadding(padding = bottomPadding)
                    .manipulateForDarkMode(
                        isSystemInDarkTheme,
                        backgroundInHex
                    ),
                baseUrl = "file:///android_asset/"
            )
            // Keyed on the theme flag, so the callback is rebuilt when dark mode toggles.
            val onCreated: (WebView) -> Unit = remember(isSystemInDarkTheme) {
                {
                    it.settings.domStorageEnabled = true
                    // This is the same check that gates the HTML wrapper at the end of the file,
                    // so the darkening setting and the manual background are applied under one
                    // condition.
                    if (WebViewUtil.shouldManipulateForDarkMode()) {
                        WebSettingsCompat.setAlgorithmicDarkeningAllowed(
                            it.settings,
                            isSystemInDarkTheme
                        )
                    }
                }
            }
            AccompanistWebView(
                state = webViewState,
                modifier = Modifier.fillMaxSize(),
                navigator = webViewNavigator,
                onCreated = onCreated,
                client = client,
            )
        }
    }
}

private fun String.addNavigationBarsPadding(padding: Dp): String {
    // The dp value is written as CSS px, so 24 dp becomes "padding-bottom: 24.0px;".
    return "<div style=\"padding-bottom: ${padding.value}px;\">$this</div>"
}

// Wraps the HTML in a page with the given background when dark mode has to be applied manually
private fun String.manipulateForDarkMode(
    isSystemInDarkTheme: Boolean,
    darkBackgroundHex: String,
): String {
    return if (WebViewUtil.shouldManipulateForDarkMode() && isSystemInDarkTheme) {
        "<!DOCTYPE html><html><body style=\"background:${darkBackgroundHex};\">$this</body></html>"
    } else {
        // Otherwise the HTML is returned without the added page or background.
        this
    }
}
