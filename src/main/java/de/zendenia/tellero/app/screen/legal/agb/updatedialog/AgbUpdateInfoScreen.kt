/*
 * Compose screen that announces changed terms, showing a graphic, link-bearing text, an accept
 * button and a second button that reads as delay or reject depending on the view state's canDelay
 * flag. The entry composable reads state from AgbUpdateInfoViewModel and picks a portrait or
 * landscape arrangement, and both arrangements reuse the same header, graphic and footer pieces.
 * Every button press first calls the view model (acceptChanges or askLaterOrCancel) and then
 * onBack, so the view model acts before the caller navigates. Any tapped URL annotation in the
 * text is passed upward through onOpenUrl.
 */
package de.zendenia.tellero.app.screen.legal.agb.updatedialog

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButton
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isPortrait
import de.tellero.foundation.dsy.res.strings.annotatedStringResource
import de.tellero.foundation.util.lifecycle.CkOnResumeHandler
import de.zendenia.R

@Composable
fun AgbUpdateInfoScreen(
    viewModel: AgbUpdateInfoViewModel,
    onOpenUrl: (String) -> Unit,
    onBack: () -> Unit,
) {
    // The method reference is handed to CkOnResumeHandler rather than called here, so when trackPi
    // runs is up to that handler.
    CkOnResumeHandler(viewModel::trackPi)
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and the
    // delegate makes each new state trigger recomposition.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // The handler is active only when canDelay is false, so system back then goes to
    // viewModel.onBackPressed; when canDelay is true it is disabled and back falls through to the
    // default handling.
    BackHandler(enabled = !viewState.canDelay, onBack = viewModel::onBackPressed)

    // The Spacer in topBar has the status bar's height, which Scaffold reports as innerPadding's
    // top, pushing content below the status bar. The grid padding and navigation bar padding come
    // after verticalScroll, so they are part of the scrolled content.
    Scaffold(
        topBar = { Spacer(modifier = Modifier.statusBarsPadding()) },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
                .padding(Dimens.padding_Grid)
                .navigationBarsPadding(),
        ) {
            // Both branches pass the same callbacks, so orientation only changes the arrangement
            // and never the behaviour.
            if (isPortrait()) {
                // Each lambda calls the view model before onBack, so the choice is recorded before
                // leaving the screen.
                AgbUpdateInfoPortrait(
                    canDelay = viewState.canDelay,
                    onOpenUrl = onOpenUrl,
                    onAskLater = {
                        viewModel.askLaterOrCancel()
                        onBack()
                    },
                    onAccept = {
                        viewModel.acceptChanges()
                        onBack()
                    },
                )
            } else {
                AgbUpdateInfoLandscape(
                    canDelay = viewState.canDelay,
                    onOpenUrl = onOpenUrl,
                    onAskLater = {
                        viewModel.askLaterOrCancel()
                        onBack()
                    },
                    onAccept = {
                        viewModel.acceptChanges()
                        onBack()
                    },
                )
            }
        }
    }
}

@Composable
private fun AgbUpdateInfoPortrait(
    canDelay: Boolean,
    onOpenUrl: (String) -> Unit,
    onAskLater: () -> Unit,
    onAccept: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(Dimens.defaultPadding),
    ) {
        AgbUpdateInfoHeaderText(onOpenUrl = onOpenUrl)

        // In portrait the graphic takes half the column's width and is centred by the column's
        // alignment.
        AgbUpdateInfoGraphic(modifier = Modifier.fillMaxWidth(0.5f))

        AgbUpdateInfoFooter(
            canDelay = canDelay,
            onOpenUrl = onOpenUrl,
            onAskLater = onAskLater,
            onAccept = onAccept,
        )
    }
}

@Composable
private fun AgbUpdateInfoLandscape(
    canDelay: Boolean,
    onOpenUrl: (String) -> Unit,
    onAskLater: () -> Unit,
    onAccept: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.spacedBy(Dimens.defaultPadding),
        verticalAlignment = Alignment.Top,
    ) {
        // The graphic takes a third of the row's width, and the weighted column next to it gets
        // the remaining space.
        AgbUpdateInfoGraphic(modifier = Modifier.fillMaxWidth(0.33333334f))

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(Dimens.defaultPadding),
            horizontalAlignment = Alignment.Start,
        ) {
            AgbUpdateInfoHeaderText(onOpenUrl = onOpenUrl)

            AgbUpdateInfoFooter(
                canDelay = canDelay,
                onOpenUrl = onOpenUrl,
                onAskLater = onAskLater,
                onAccept = onAccept,
            )
        }
    }
}

@Composable
private fun AgbUpdateInfoHeaderText(
    onOpenUrl: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(Dimens.defaultPadding),
    ) {
        Text(
            text = stringResource(id = R.string.agb_comparison_title),
            style = MaterialTheme.typography.h2,
        )

        val changeInfoText = annotatedStringResource(id = R.string.agb_comparison_intro_text)
        // onClick receives the tapped character offset, and start = end = offset selects only
        // "URL" annotations covering that character. A tap outside any link matches nothing and
        // does nothing, while overlapping annotations would call onOpenUrl once per match.
        ClickableText(
            text = changeInfoText,
            style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onBackground),
            onClick = { offset ->
                changeInfoText.getStringAnnotations(
                    tag = "URL",
                    start = offset,
                    end = offset,
                ).forEach { stringAnnotation ->
                    onOpenUrl(stringAnnotation.item)
                }
            },
        )
    }
}

@Composable
private fun AgbUpdateInfoFooter(
    canDelay: Boolean,
    onOpenUrl: (String) -> Unit,
    onAskLater: () -> Unit,
    onAccept: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.defaultPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Same tap-to-link handling as the header, applied to the second text resource.
        val changeInfoText = annotatedStringResource(id = R.string.agb_comparison_text)
        ClickableText(
            text = changeInfoText,
            style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onBackground),
            onClick = { offset ->
                changeInfoText.getStringAnnotations(
                    tag = "URL",
                    start = offset,
                    end = offset,
                ).forEach { stringAnnotation ->
                    onOpenUrl(stringAnnotation.item)
                }
            },
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(Dimens.padding_8),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CkPrimaryButton(
                text = stringResource(id = R.string.agb_comparison_accept_button),
                onClick = onAccept,
            )
            // Only the label depends on canDelay, and both variants share onAskLater, which leads
            // to askLaterOrCancel followed by onBack.
            CkTertiaryButton(
                text = if (canDelay) {
                    stringResource(id = R.string.agb_comparison_delay_button)
                } else {
                    stringResource(id = R.string.agb_comparison_reject_button)
                },
                onClick = onAskLater,
            )
        }
    }
}

@Composable
private fun AgbUpdateInfoGraphic(
    modifier: Modifier = Modifier,
) {
    // Coil loads the drawable resource, and contentDescription = null makes accessibility services
    // skip the image.
    AsyncImage(
        model = R.drawable.illu_agb,
        contentDescription = null,
        modifier = modifier,
    )
}

@Preview
@Composable
private fun AgbUpdateInfoScreenPreview() {
    AppTheme {
        // The preview renders only the portrait arrangement with canDelay = true, so it shows the
        // delay label and needs no view model.
        AgbUpdateInfoPortrait(
            canDelay = true,
            onOpenUrl = {},
            onAskLater = {},
            onAccept = {},
        )
    }
}
