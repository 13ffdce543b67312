/*
 * Draws the speed dial's main floating action button. A tap first records an image-upload event on
 * the view model. It then opens or closes the dial only if the login check on the current view
 * state passes. The button's colors and animation come from the same dial state that the toggle
 * changes, so they follow the dial as it opens and closes.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import de.zendenia.tellero.app.screen.compose.composables.button.CkFabSpeedDialState
import de.zendenia.tellero.app.screen.compose.composables.button.ckFabSpeedDialAnim
import de.zendenia.tellero.app.screen.compose.composables.elements.ckFabGridOffset

class FabSpeedDialContentLambda(
    private val fabSpeedDialState: CkFabSpeedDialState,
    private val viewModel: ImageGalleryViewModel,
    private val viewState: State<ImageGalleryViewState>
) {
    @Composable
    operator fun invoke() {
        FloatingActionButton(
            onClick = remember(viewModel, viewState, fabSpeedDialState) {
                {
                    viewModel.trackImageUpload()
                    if (viewModel.checkForUserLoggedIn(viewState.value.isUserLoggedIn)) {
                        fabSpeedDialState.toggle()
                    }
                }
            },
            modifier = Modifier
                .ckFabGridOffset()
                .navigationBarsPadding()
                .ckFabSpeedDialAnim(fabSpeedDialState),
            backgroundColor = fabSpeedDialState.fabBackground,
            contentColor = fabSpeedDialState.fabIconColor,
            content = { FabIconContent(fabSpeedDialState)() }
        )
    }
}
