/*
 * Renders up to two full-width partner buttons in a padded column and reports one impression
 * through the display model's callback. The impression flag and the configuration it was reported
 * under sit in saveable state, so both survive recreation of the screen. Two previews show both
 * button styles, idle and loading.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import de.tellero.component.partnerbutton.ui.CkPartnerButton
import de.tellero.component.partnerbutton.ui.PartnerButtonDisplayModel
import de.tellero.component.partnerbutton.ui.bringButtonColors
import de.tellero.component.partnerbutton.ui.reweButtonColors
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens

@Composable
fun RdsPartnerButtons(displayModel: RdsPartnerButtonsDisplayModel, padding: Dp) {
    // trigger tracking once per configuration
    val impressionTracked = rememberSaveable { mutableStateOf(false) }
    val configuration = LocalConfiguration.current
    val lastConfiguration = rememberSaveable { mutableStateOf(configuration) }
    // Keyed on Unit, the effect runs once each time this composable enters composition, using the
    // configuration read at that moment. A configuration change that keeps the composition alive
    // does not re-run it.
    LaunchedEffect(Unit) {
        // First entry tracks because the flag is false, and stores the portrait configuration.
        // After a rotation recreates the screen, the restored flag is true but the stored portrait
        // configuration differs from landscape, so it tracks again. A restore with an unchanged
        // configuration does not track.
        if (!impressionTracked.value || configuration != lastConfiguration.value) {
            impressionTracked.value = true
            lastConfiguration.value = configuration
            displayModel.onTrackImpression()
        }
    }
    Column(
        modifier = Modifier.padding(horizontal = padding),
        verticalArrangement = Arrangement.spacedBy(Dimens.defaultPadding),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each button is drawn only when its model is non-null, with Bring above Rewe. When both
        // are null, nothing is drawn.
        displayModel.bringButton?.let { button ->
            CkPartnerButton(
                displayModel = button,
                buttonColors = ButtonDefaults.bringButtonColors(),
                modifier = Modifier.fillMaxWidth()
            )
        }
        displayModel.reweButton?.let { button ->
            CkPartnerButton(
                displayModel = button,
                buttonColors = ButtonDefaults.reweButtonColors(),
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * The default preview
 * In this case [loading] is set to false by default
 */
@Composable
@Preview(group = "RdsPartnerButton", showBackground = true)
private fun RdsPartnerButtonPreview(loading: Boolean = false) {
    // The previews build the buttons directly rather than through RdsPartnerButtons, so no
    // impression callback runs.
    AppTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CkPartnerButton(
                displayModel = PartnerButtonDisplayModel.Bring(isLoading = loading, enabled = true) { },
                buttonColors = ButtonDefaults.bringButtonColors()
            )
            Spacer(Modifier.height(Dimens.size_8))
            CkPartnerButton(
                displayModel = PartnerButtonDisplayModel.Rewe(loading, true) { },
                buttonColors = ButtonDefaults.reweButtonColors()
            )
        }
    }
}

/**
 * In this case loading is set to true
 */
@Composable
@Preview(group = "RdsPartnerButton-Loading", showBackground = true)
private fun RdsPartnerButtonLoadingPreview() {
    // Reuses the default preview with loading switched on, so only the buttons' loading state
    // differs.
    RdsPartnerButtonPreview(loading = true)
}
