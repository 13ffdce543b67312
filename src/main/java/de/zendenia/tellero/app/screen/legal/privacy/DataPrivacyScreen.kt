/*
 * Shows the privacy page as HTML in a web view, below a toolbar whose back button calls onBack.
 * The HTML comes from the view model's viewState, and two string rewrites run on it before it is
 * handed to rememberSaveableWebViewState. addBodyPadding must run before manipulateForDarkMode,
 * because it rewrites the body tag into the `<body style="` form that the dark-mode rewrite
 * searches for. Link, imprint and consent callbacks reach the page through one remembered
 * PrivacySettingsWebViewClient.
 */
package de.zendenia.tellero.app.screen.legal.privacy

import android.annotation.SuppressLint
import android.net.Uri
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.webkit.WebSettingsCompat
import de.tellero.foundation.dsy.element.button.toolbar.CkBackButton
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.tellero.foundation.util.lifecycle.CkOnResumeHandler
import de.zendenia.R
import de.zendenia.tellero.app.screen.MainActivity
import de.zendenia.tellero.app.screen.compose.composables.webview.WebView
import de.zendenia.tellero.app.screen.compose.composables.webview.rememberSaveableWebViewState
import de.zendenia.tellero.app.screen.legal.LegalWebViewExtensions.hexToString
import de.zendenia.tellero.app.util.ui.web.WebViewUtil

/**
 * This suppresses the lint warning for the javaScriptEnabled setting in onCreated.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun DataPrivacyScreen(
    viewModel: DataPrivacyViewModel,
    onBack: () -> Unit,
    onOpenImprint: () -> Unit,
    onOpenLink: (uri: Uri, innerBrowser: Boolean) -> Unit,
) {
    // viewModel.trackPI runs on every resume, not only on first display.
    CkOnResumeHandler(
        onResume = viewModel::trackPI,
    )
    Scaffold(
        topBar = {
            CkToolbar(
                title = stringResource(id = R.string.profile_privacy),
                navigationIcon = {
                    CkBackButton(
                        onClick = onBack,
                    )
                },
            )
        },
        content = { padding ->
            val viewState by viewModel.viewState.collectAsStateWithLifecycle()
            val context = LocalContext.current
            val client = remember {
                // remember has no keys, so this client keeps the context and callbacks from the
                // first composition. The consent UI opens only when the context is a MainActivity;
                // otherwise the call does nothing.
                PrivacySettingsWebViewClient(
                    openPrivacyCenter = { (context as? MainActivity)?.forceShowConsentUI() },
                    openLink = onOpenLink,
                    openImprint = onOpenImprint,
                )
            }
            val isDarkMode = isSystemInDarkTheme()
            val backgroundColor = MaterialTheme.colors.background.toArgb().hexToString()
            Box(modifier = Modifier.padding(padding), contentAlignment = Alignment.TopStart) {
                // The HTML is rebuilt from the current content, isDarkMode and backgroundColor on
                // every recomposition.
                val state = rememberSaveableWebViewState(
                    data = viewState.dataPrivacyContent
                        .addBodyPadding()
                        .manipulateForDarkMode(isDarkMode, backgroundColor),
                )
                // A textZoom of 100 keeps the page text at its own size whatever the system font
                // scale.
                WebView(
                    state = state.first,
                    modifier = Modifier.fillMaxSize(),
                    navigator = state.second,
                    onCreated = { view ->
                        view.settings.textZoom = 100
                        view.settings.javaScriptEnabled = true
                        view.settings.domStorageEnabled = true
                        if (WebViewUtil.shouldManipulateForDarkMode()) {
                            // This uses the same WebViewUtil gate as manipulateForDarkMode, so
                            // darkening is allowed only in dark mode.
                            WebSettingsCompat.setAlgorithmicDarkeningAllowed(
                                view.settings,
                                isDarkMode
                            )
                        }
                    },
                    client = client
                )
            }
        },
    )
}

private fun String.addBodyPadding(): String {
    // This replaces every match. For example, `<body class="a">` becomes `<body style="padding:
    // 16px 12px 16px 12px;" class="a">`. A body tag in any other form is left unchanged.
    return replace("<body class=\"", "<body style=\"padding: 16px 12px 16px 12px;\" class=\"")
}

/**
 * These CSS patterns match only this exact compact text, so any other spelling keeps its white
 * background.
 */
private const val ARTICLE_HEAD_CSS = ".article-head{background:#fff;"
private const val ARTICLE_BODY_CSS = "main{background:#fff;"
private const val BODY_HTML = "<body style=\""

// Replaces the white page backgrounds in the HTML with the theme's background color.
private fun String.manipulateForDarkMode(
    isSystemInDarkTheme: Boolean,
    backgroundColor: String,
) = if (WebViewUtil.shouldManipulateForDarkMode() && isSystemInDarkTheme) {
    // With color C, `<body style="padding…` becomes `<body style="background-color:C; padding…`,
    // so the new color is inserted ahead of any existing inline styles.
    replace(
        oldValue = BODY_HTML,
        newValue = "${BODY_HTML}background-color:$backgroundColor; ",
    ).replace(
        oldValue = ARTICLE_BODY_CSS,
        newValue = "main{background:$backgroundColor;",
    ).replace(
        oldValue = ARTICLE_HEAD_CSS,
        newValue = ".article-head{background:$backgroundColor;",
    )
} else {
    // When dark mode is off or the WebViewUtil check fails, the HTML is returned unchanged.
    this
}
