/*
 * Shows the imprint as a toolbar with a back button over scrollable text built from the view
 * model's imprint markup. ImprintScreen collects viewState and turns imprintText into an annotated
 * string. That one string drives both the accessibility actions and tap handling, where URL
 * annotations at the tapped offset go to onOpenUrl. The screen also passes viewModel::trackPI to
 * CkOnResumeHandler. A private preview seeds a store with sample markup and wires no-op callbacks.
 */
package de.zendenia.tellero.app.screen.legal.imprint

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import de.tellero.foundation.dsy.element.button.toolbar.CkBackButton
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.strings.buildCustomAccessibilityHyperlinkActions
import de.tellero.foundation.dsy.res.strings.asAnnotatedString
import de.tellero.foundation.util.lifecycle.CkOnResumeHandler
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.appReducer
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.legal.LegalState

import org.obratra.createStore

@Composable
private fun ImprintScreenPreview() {
    // The sample imprint uses <br> and &nbsp; markup so that the preview shows line breaks and
    // indentation after conversion, with no loaded data.
    val store = createStore(appReducer, AppState(legalState = LegalState(LegalState.PersistedState(imprint = ("if (sad()) {" +
            "<br> &nbsp;&nbsp;&nbsp;sad.stop()" +
            "<br> &nbsp;&nbsp;&nbsp;beAwesome()" +
            "<br>}")))))

    // The view model receives the seeded store and an empty SavedStateHandle, with no navigation
    // arguments.
    val viewModel = ImprintViewModel(store, SavedStateHandle())
    // No-op callbacks keep back and link taps inert in the preview.
    val onBack: () -> Unit = {}
    val onOpenUrl: (String) -> Unit = {}

    AppTheme {
        ImprintScreen(viewModel, onBack, onOpenUrl)
    }
}

/**
 * Navigation and URL opening stay with the caller: onBack and onOpenUrl are only invoked here, not
 * implemented.
 */
@Composable
fun ImprintScreen(
    viewModel: ImprintViewModel,
    onBack: () -> Unit,
    onOpenUrl: (String) -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, and the delegated read recomposes
    // this screen when a new state arrives.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    CkOnResumeHandler(viewModel::trackPI)

    Scaffold(
        topBar = {
            CkToolbar(
                title = stringResource(R.string.profile_imprint),
                navigationIcon = { CkBackButton(onBack) },
            )
        },
    ) { paddingValues ->
        val markup = viewState.imprintText
        // Recomputed whenever this content recomposes, so it always follows the current
        // imprintText.
        val annotatedString = markup.asAnnotatedString()
        val urlCustomActions = annotatedString.buildCustomAccessibilityHyperlinkActions(onOpenUrl)

        // navigationBarsPadding comes after verticalScroll, so the inset pads the scrolled content
        // and the last line can scroll clear of the navigation bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Example: a URL annotation over characters 10 to 20 matches a tap at offset 15, while
            // a tap at offset 5 matches nothing and opens no link.
            ClickableText(
                text = annotatedString,
                style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onBackground),
                modifier = Modifier
                    .fillMaxSize()
                    .padding(Dimens.defaultPadding)
                    // exposes the links as accessibility actions
                    .semantics { customActions = urlCustomActions },
                onClick = { clickOffset ->
                    // opens every URL annotated at the clicked position
                    annotatedString.getStringAnnotations(
                        tag = "URL",
                        start = clickOffset,
                        end = clickOffset,
                    ).forEach {
                        // it.item is the annotation's string value, passed to onOpenUrl unchanged.
                        onOpenUrl(it.item)
                    }
                },
            )
        }
    }
}
