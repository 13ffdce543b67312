/*
 * Draws the main floating action button of the upload speed dial. Every tap records an upload
 * event, but the dial opens or closes only when the login check passes.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import de.zendenia.tellero.app.screen.compose.composables.button.CkFabSpeedDialState
import de.zendenia.tellero.app.screen.compose.composables.button.ckFabSpeedDialAnim
import de.zendenia.tellero.app.screen.compose.composables.elements.ckFabGridOffset

@Composable
internal fun FabSpeedDialFabContent(
    fabSpeedDialState: CkFabSpeedDialState,
    viewModel: ImageGalleryViewModel,
    viewState: State<ImageGalleryViewState>
) {
    val modifier = Modifier
        .ckFabGridOffset()
        .navigationBarsPadding()
        .ckFabSpeedDialAnim(fabSpeedDialState)

    FloatingActionButton(
        onClick = {
            viewModel.trackImageUpload()
            if (viewModel.checkForUserLoggedIn(viewState.value.isUserLoggedIn)) {
                // The "start" event fires only while the dial is closed, so it is checked before
                // toggle() opens it. Checking after toggle would invert this.
                if (fabSpeedDialState.isExpanded.not()) {
                    viewModel.trackImageUploadOld("start")
                }
                fabSpeedDialState.toggle()
            }
        },
        modifier = modifier,
        backgroundColor = fabSpeedDialState.fabBackground,
        contentColor = fabSpeedDialState.fabIconColor,
        content = { FabIconContent(fabSpeedDialState)() },
    )
}
