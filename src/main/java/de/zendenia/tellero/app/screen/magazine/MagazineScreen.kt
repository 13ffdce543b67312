/*
 * Shows the magazine as a web page inside a scaffold whose top bar offers closing, sharing the
 * current article and picking a category. The view model's state supplies the url, extra headers,
 * category list and selected category, and the web view state built from the url and headers
 * drives page loading and the progress bar. Links tapped inside the page go through a
 * MagazineWebViewClient to the navigation callbacks. JavaScript bridges report the page category
 * and tracking events back to the view model. Dropdown choices reach the page only through a
 * loader lambda installed when the web view is created, so choices made before that load nothing.
 */
package de.zendenia.tellero.app.screen.magazine

import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.tellero.feature.shop.plus.landingpage.PlusLandingPageType
import de.tellero.foundation.dsy.element.button.CkButtonDefaults
import de.tellero.foundation.dsy.element.button.CkIconButton
import de.tellero.foundation.dsy.element.button.CkCloseButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButtonIconPosition
import de.tellero.foundation.dsy.element.button.CkTertiaryButtonOffset
import de.tellero.foundation.dsy.element.dropdown.CkMoreDropdown
import de.tellero.foundation.dsy.element.dropdown.DropDownAction
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R
import de.zendenia.tellero.app.model.magazine.MagazineCategory
import de.zendenia.tellero.app.model.search.Search
import de.zendenia.tellero.app.screen.compose.composables.webview.ClickMagazineWebViewCallback
import de.zendenia.tellero.app.screen.compose.composables.webview.WebViewNavigator
import de.zendenia.tellero.app.screen.compose.composables.webview.WebViewState
import de.zendenia.tellero.app.screen.compose.composables.webview.WebView as AccompanistWebView
import de.zendenia.tellero.app.screen.compose.composables.webview.rememberSaveableWebViewState
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * The suppression covers the nine parameters, most of them navigation callbacks handed to the web
 * view client; onNavigateToMagazine may be null and is passed on unchanged.
 */
@Suppress("LongParameterList")
@Composable
internal fun MagazineScreen(
    viewModel: MagazineViewModel,
    onOpenSearch: (search: Search) -> Unit,
    onOpenRecipe: (recipeId: String) -> Unit,
    onOpenDataPrivacy: () -> Unit,
    onOpenImprint: () -> Unit,
    onOpenShop: () -> Unit,
    onNavigateToMagazine: ClickMagazineWebViewCallback?,
    onOpenPlusLandingPage: (type: PlusLandingPageType) -> Unit,
    onBack: () -> Unit,
) {
    // Collection follows the lifecycle, so each new state emitted while the screen is active
    // recomposes it with fresh url, categories and selection.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // The web view state is built from the current url and headers, so the same headers used here
    // are reused later when a category page is loaded.
    val webViewState = rememberSaveableWebViewState(viewState.url, viewState.additionalHttpHeaders)
    // The pair splits into the loading and title state read by the toolbar and a navigator handed
    // to the web view.
    val (state: WebViewState, navigator: WebViewNavigator) = webViewState

    // Replaced once the web view exists, so category selection can load pages into it
    val onLoadUrlHolder = remember { mutableStateOf<(String) -> Unit>({}) }

    Scaffold(
        topBar = {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                elevation = Dimens.raisedElevation
            ) {
                Column(horizontalAlignment = Alignment.End) {
                    CkToolbar(
                        title = stringResource(R.string.magazin_title),
                        navigationIcon = {
                            CkCloseButton(onBack)
                        },
                        actions = {
                            CkIconButton(
                                Icons.Filled.Share,
                                enabled = viewState.url.isNotBlank(),
                                onClick = remember(viewModel, viewState, state) {
                                    {
                                        // The subject is the page title with a fixed site suffix
                                        // removed, or null if the page has not reported a title
                                        // yet; the remember keys include viewState and state so
                                        // the lambda always shares the url and title of the latest
                                        // composition.
                                        viewModel.onShareMagazineArticle(
                                            url = viewState.url,
                                            subject = state.pageTitle?.replace(" | Cookbook.example", "")
                                        )
                                    }
                                },
                                contentDescription = stringResource(R.string.magazine_share_article_content_description)
                            )
                        },
                        elevation = Dimens.noElevation
                    )

                    val categories = viewState.magazineCategories
                    // Keyed on the category list, so a new list with different entries rebuilds
                    // the actions. The onSelect lambdas read onLoadUrlHolder.value at
                    // click time, so they use the loader installed later.
                    val topBarCategoriesDropdownItems = remember(categories.result) {
                        // While categories have not arrived (result is null) a single default
                        // entry is offered; an empty but loaded list yields no actions.
                        val actions = (categories.result ?: persistentListOf(MagazineCategory.Default))
                            .map {
                                // Each action first tells the view model about the new category,
                                // then asks the current loader to open that category's url, which
                                // does nothing until the web view exists.
                                DropDownAction(
                                    displayText = it.name,
                                    action = {
                                        viewModel.onCategoryChanged(it)
                                        onLoadUrlHolder.value(it.url)
                                    },
                                )
                            }
                        actions.toImmutableList()
                    }

                    // The button text comes from the selected category in the view state, not from
                    // the clicked action, so the label changes only once the view model publishes
                    // the new selection.
                    CkMoreDropdown(
                        modifier = Modifier.padding(end = Dimens.padding_12),
                        actions = topBarCategoriesDropdownItems,
                        dropDownButton = { _, onToggleMenu ->
                            CkTertiaryButton(
                                viewState.selectedCategory.name,
                                Icons.Filled.ArrowDropDown,
                                onToggleMenu,
                                enabled = topBarCategoriesDropdownItems.isNotEmpty(),
                                iconPosition = CkTertiaryButtonIconPosition.Trailing,
                                offset = CkTertiaryButtonOffset.End,
                                colors = CkButtonDefaults.tertiaryMonochromaticColors()
                            )
                        }
                    )

                    // The box keeps its fixed height whether or not the bar is shown, so the
                    // toolbar does not jump when loading starts or stops.
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(Dimens.size_4),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // isLoading comes from the web view state, so the bar tracks both the
                        // first load and loads started from the dropdown.
                        if (state.isLoading) {
                            LinearProgressIndicator(Modifier.fillMaxWidth(), backgroundColor = Color.Transparent)
                        }
                    }
                }
            }
        },
        content = {
            val modifier = Modifier
                .padding(it)
                .navigationBarsPadding()

            val client = remember {
                // Remembered without keys, so the client keeps the callbacks captured in the first
                // composition for as long as this content stays composed.
                MagazineWebViewClient(
                    onNavigateToRds = onOpenRecipe,
                    onNavigateToSearch = onOpenSearch,
                    onNavigateToShop = onOpenShop,
                    onNavigateToDataPrivacy = onOpenDataPrivacy,
                    onNavigateToImprint = onOpenImprint,
                    onNavigateToExternalUrl = viewModel::onNavigateToExternalUrl,
                    onNavigateToMagazine = onNavigateToMagazine,
                    onNavigateToPlusLandingPage = onOpenPlusLandingPage
                )
            }

            AccompanistWebView(
                state = state,
                onCreated = remember(viewModel, onBack, viewState) {
                    { webView: WebView ->
                        val magazineWebView = webView as MagazineWebView
                        // The cast holds because the factory below always builds a
                        // MagazineWebView; the bridges feed page category changes and tracking
                        // events to the view model.
                        magazineWebView.initJavaScriptInterfaces(
                            onCategoryIdChanged = viewModel::onPageCategoryChanged,
                            onTrack = viewModel::onJavascriptTrackingEvent
                        )
                        // Back requests raised by the web view are forwarded to the screen's
                        // onBack, the same callback used by the close button.
                        magazineWebView.initBackHandler(object : MagazineWebView.BackHandler {
                            override fun onBack() {
                                onBack()
                            }
                        })

                        // Installing the loader here is what makes dropdown selections work; it
                        // reuses the extra headers from the view state captured when this lambda
                        // was built, and onCreated is rebuilt whenever viewState changes.
                        onLoadUrlHolder.value = {
                            webView.loadUrl(it, viewState.additionalHttpHeaders)
                        }
                    }
                },
                modifier = modifier,
                navigator = navigator,
                client = client,
                factory = { MagazineWebView(it) },
            )
        }
    )
}
