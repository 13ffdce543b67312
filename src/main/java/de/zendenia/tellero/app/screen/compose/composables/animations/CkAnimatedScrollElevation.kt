package de.zendenia.tellero.app.screen.compose.composables.animations

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import de.zendenia.tellero.app.screen.compose.composables.elements.CkGradient

/**
 * A shade at the top edge of scrolled content, faded in while [visible] (the content is scrolled
 * away from its top) and out again at the top.
 */
@Composable
fun CkAnimatedScrollElevation(visible: Boolean) {
    AnimatedVisibility(visible = visible, enter = fadeIn(), exit = fadeOut()) {
        CkGradient(
            gradientAlignment = Alignment.TopCenter,
            color = Color.Black.copy(alpha = 0.12f),
        )
    }
}
