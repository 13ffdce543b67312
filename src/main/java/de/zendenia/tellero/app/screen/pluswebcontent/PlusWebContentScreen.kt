/*
 * Shows web content in a Compose screen made of a toolbar with a close button, a WebView and a
 * thin loading bar over it. The view model's view state supplies the URL and headers that seed a
 * saveable WebView state, and that state drives both the toolbar title and the loading bar.
 * PlusWebContentClient turns link taps into the navigation callbacks passed in here. External URLs
 * and finished page loads go back to the view model. When the WebView is created, JavaScript is
 * enabled and an app integration cookie is set for the content domain.
 */
package de.zendenia.tellero.app.screen.pluswebcontent

import android.annotation.SuppressLint
import android.webkit.CookieManager
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import de.tellero.feature.shop.plus.landingpage.PlusLandingPageType
import de.tellero.foundation.dsy.element.button.CkCloseButton
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.tellero.app.model.search.Search
import de.zendenia.tellero.app.screen.compose.composables.webview.ClickMagazineWebViewCallback
import de.zendenia.tellero.app.screen.compose.composables.webview.WebView
import de.zendenia.tellero.app.screen.compose.composables.webview.rememberSaveableWebViewState
import de.zendenia.tellero.app.util.ui.web.WebViewUtil
import java.util.Locale

/**
 * The lint suppression covers enabling JavaScript on the WebView settings in onCreated.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun PlusWebContentScreen(
    viewModel: PlusWebContentViewModel,
    onOpenSearch: (search: Search) -> Unit,
    onOpenRecipe: (recipeId: String) -> Unit,
    onOpenDataPrivacy: () -> Unit,
    onOpenImprint: () -> Unit,
    onOpenShop: () -> Unit,
    onNavigateToMagazine: ClickMagazineWebViewCallback,
    onOpenPlusLandingPage: (type: PlusLandingPageType) -> Unit,
    onBack: () -> Unit
) {
    // Collecting the flow as state makes the screen recompose whenever the view model emits a new
    // URL or headers.
    val viewState by viewModel.viewState.collectAsState()

    // The state is read below for the title and the loading flag, while the navigator goes to the
    // WebView.
    val (webViewState, webViewNavigator) = rememberSaveableWebViewState(viewState.url, viewState.headers)
    val lastLoadedUrl = webViewState.lastLoadedUrl
    // A URL that getWebPageTitle maps to a string resource wins over the page's own title. If
    // lastLoadedUrl is null, or no resource is found, pageTitle is used instead, and an empty
    // string is used when that is null too.
    val title = lastLoadedUrl?.getWebPageTitle()?.let { stringResource(it) }
        ?: webViewState.pageTitle
        ?: ""

    Scaffold(
        topBar = {
            CkToolbar(
                title = title,
                navigationIcon = { CkCloseButton(onBack) }
            )
        },
        content = { padding ->
            Box(modifier = Modifier
                .padding(padding)
                .navigationBarsPadding(),
                contentAlignment = Alignment.TopStart) {

                // The client is rebuilt only when the headers change. Callbacks passed in on later
                // recompositions with the same headers are therefore not picked up, because the
                // remembered client keeps the ones it was first built with.
                val webViewClient = remember(viewState.headers) {
                    // The onPageFinished lambda drops null URLs, so the view model is only called
                    // with a real value.
                    PlusWebContentClient(
                        onNavigateToRds = onOpenRecipe,
                        onNavigateToSearch = onOpenSearch,
                        onNavigateToShop = onOpenShop,
                        onNavigateToDataPrivacy = onOpenDataPrivacy,
                        onNavigateToMagazine = onNavigateToMagazine,
                        onNavigateToImprint = onOpenImprint,
                        onNavigateToExternalUrl = viewModel::onNavigateToExternalUrl,
                        onNavigateToPlusLandingPage = onOpenPlusLandingPage,
                        onPageFinished = { it?.let(viewModel::onPageFinished) }
                    )
                }

                WebView(
                    webViewState,
                    Modifier.fillMaxSize(),
                    navigator = webViewNavigator,
                    onCreated = {
                        with(it.settings) {
                            javaScriptEnabled = true
                        }

                        // Sets the app integration cookie for the web content domain
                        CookieManager.getInstance().apply {
                            // Cookies are switched on for the shared CookieManager before the
                            // integration cookie is written, since setCookie relies on cookie
                            // acceptance.
                            setAcceptCookie(true)
                            // The cookie has only a name, plus domain, path and an expiry date
                            // taken from WebViewUtil.
                            setCookie(
                                ".cookbook.example",
                                String.format(
                                    Locale.GERMAN,
                                    "X-Tellero-App-Integration;domain=.cookbook.example;path=/;Expires=%s;",
                                    WebViewUtil.getCookieExpirationDate()
                                )
                            )
                        }
                    },
                    client = webViewClient
                )

                // Because Box stacks its children, this strip is drawn on top of the WebView at
                // the top edge rather than pushing it down.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(Dimens.size_4)
                        .align(Alignment.TopCenter),
                    contentAlignment = Alignment.TopStart) {

                    // The strip always keeps its height, so showing or hiding the indicator never
                    // shifts the layout.
                    if (webViewState.isLoading) {
                        LinearProgressIndicator(
                            modifier = Modifier.fillMaxWidth(),
                            backgroundColor = Color.Transparent
                        )
                    }
                }
            }
        }
    )
}
