/*
 * Renders a recipe print preview from the view model's state. It shows the HTML template in a
 * WebView once one is present, an error message with a retry button when loading failed, and a
 * spinner while loading is in Init or Loading. When the WebView is created, it stores a print
 * lambda in remembered state, and that state is passed to the toolbar actions. A text-size
 * dropdown reports the user's choice through a callback. Each time the screen resumes, it reports
 * whether the loaded recipe is plus.
 */
package de.zendenia.tellero.app.screen.recipedetail.printpreview

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenu
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.bottomsheet.bottomSheetShape
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButtonOffset
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.tellero.foundation.dsy.res.ckLightColors
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.printErrorScreenTextColor
import de.tellero.foundation.util.lifecycle.CkOnResumeHandler
import de.zendenia.R
import de.zendenia.tellero.app.redux.models.settings.TextSizeMenuOption
import de.zendenia.tellero.app.screen.compose.composables.elements.TextSizeMenuItem
import de.zendenia.tellero.app.screen.compose.composables.webview.rememberWebViewStateWithHTMLData
import de.zendenia.tellero.app.screen.compose.composables.webview.WebView
import de.zendenia.tellero.app.screen.recipedetail.printpreview.RecipePrintPreviewViewModel.ViewState
import kotlinx.collections.immutable.ImmutableList

/**
 * A tertiary button labelled with the active size toggles a dropdown. The dropdown lists every
 * size and marks the one equal to activeTextSize. Picking a size calls onFontSizeChanged and
 * closes the menu. The menu never changes activeTextSize itself, so the caller must pass the new
 * value back in.
 */
@Composable
internal fun FontSizeDropDownMenu(
    activeTextSize: TextSizeMenuOption,
    allTextSizes: ImmutableList<TextSizeMenuOption>,
    onFontSizeChanged: (TextSizeMenuOption) -> Unit,
    modifier: Modifier = Modifier
) {
    // This state is remembered across recompositions. Only this composable changes it: the button
    // toggles it, and a dismiss or a selection sets it to false.
    var expanded by remember { mutableStateOf(false) }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        CkTertiaryButton(
            text = stringResource(id = activeTextSize.printLabel()),
            onClick = { expanded = !expanded },
            offset = CkTertiaryButtonOffset.End
        )
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Selection uses equality with the active option. For example, if the active size
                // is the second of three options, only the second item gets active = true.
                allTextSizes.forEach { option: TextSizeMenuOption ->
                    val selected = activeTextSize == option
                    val displayLabel = option.printLabel()
                    // The callback runs before the menu collapses. If the parent never updates
                    // activeTextSize, the old size stays marked on the next opening.
                    TextSizeMenuItem(
                        size = option,
                        active = selected,
                        label = displayLabel,
                        onClick = {
                            onFontSizeChanged(option)
                            expanded = false
                        }
                    )
                }
            }
        }
    }
}

/**
 * Each null in the chain falls back to false. For example, a resume before loadResult exists, or
 * with a result that has no recipe, still calls trackPi(false) rather than skipping tracking.
 */
private fun trackPiOnResume(
    model: RecipePrintPreviewViewModel,
    state: ViewState
) {
    val result = state.loadResult?.result
    val isPlus: Boolean = result?.recipe?.isPlus ?: false
    model.trackPi(isPlus)
}

/**
 * Precondition: loadResult and its result must both be non-null, otherwise the !! operators throw
 * a NullPointerException.
 */
private fun printRecipe(model: RecipePrintPreviewViewModel, webView: WebView, state: ViewState) {
    model.print(webView, state.loadResult!!.result!!.recipe)
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun RecipePrintPreviewScreen(
    viewModel: RecipePrintPreviewViewModel,
    onBack: () -> Unit
) {
    // Collection stops while the lifecycle is below STARTED, and each new emission recomposes this
    // screen.
    val viewState: ViewState by viewModel.viewState.collectAsStateWithLifecycle()

    // Tracking runs on every resume, not only the first, so returning to the screen reports again.
    CkOnResumeHandler {
        trackPiOnResume(viewModel, viewState)
    }
    // The value stays null until the WebView's onCreated runs. It is remembered so the stored
    // print lambda survives recompositions.
    val onStartPrint = remember { mutableStateOf<(() -> Unit)?>(null) }

    Scaffold(
        topBar = {
            CkToolbar(
                title = stringResource(id = R.string.recipe_menu_print),
                navigationIcon = { PrintPreviewNavigationIcon(onBack) },
                actions = { PrintPreviewActions(onStartPrint, viewState) }
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .background(ckLightColors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A weight of 1f gives this box all the height left after the bottom sheet surface is
            // measured.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                val htmlData = viewState.htmlTemplate
                // Branches are checked in order, so non-empty HTML is shown even if loadResult is
                // a Failure. With no HTML and no failure, neither branch draws anything, and only
                // the spinner below may appear.
                when {
                    htmlData.isNullOrEmpty().not() -> {
                        // The !! cannot fail here, because the branch condition already excludes
                        // null and empty values.
                        val webviewState = rememberWebViewStateWithHTMLData(data = htmlData!!)
                        // In onCreated, an initial scale of 1 together with overview mode and a
                        // wide viewport fits the page to the view width. Only after this runs does
                        // onStartPrint hold a print action.
                        WebView(
                            state = webviewState,
                            modifier = Modifier
                                .fillMaxSize()
                                .verticalScroll(rememberScrollState()),
                            captureBackPresses = false,
                            onCreated = { webView ->
                                webView.setInitialScale(1)
                                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

                                val webSettings = webView.settings
                                webSettings.loadWithOverviewMode = true
                                webSettings.useWideViewPort = true
                                webSettings.javaScriptEnabled = true
                                onStartPrint.value = { printRecipe(viewModel, webView, viewState) }
                            }
                        )
                    }
                    // Retry calls loadRecipe directly. The resulting state changes flow back
                    // through viewState.
                    viewState.loadResult is AsyncResult.Failure -> {
                        Column(
                            modifier = Modifier.padding(
                                horizontal = Dimens.padding_Grid,
                                vertical = Dimens.defaultPadding
                            ),
                            verticalArrangement = Arrangement.spacedBy(Dimens.defaultPadding),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = stringResource(id = R.string.error_general_toast),
                                color = MaterialTheme.colors.printErrorScreenTextColor
                            )
                            CkPrimaryButton(
                                text = stringResource(id = R.string.error_retry),
                                onClick = viewModel::loadRecipe,
                            )
                        }
                    }
                }

                // This check is outside the when, so the spinner is drawn centred on top of
                // whatever branch rendered. Both Init and Loading show it.
                if (viewState.loadResult is AsyncResult.Init || viewState.loadResult is AsyncResult.Loading) {
                    CircularProgressIndicator()
                }
            }

            // The surface sits below the weighted box with a bottom-sheet shape and raised
            // elevation. It is given the same view model and state as the rest of the screen.
            Surface(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth(),
                shape = MaterialTheme.shapes.bottomSheetShape,
                elevation = Dimens.raisedElevation,
            ) {
                PrintPreviewBottomSheet(viewModel, viewState)
            }
        }
    }
}
