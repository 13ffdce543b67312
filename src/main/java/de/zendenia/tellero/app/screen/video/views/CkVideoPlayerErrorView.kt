/*
 * Wraps a Compose error screen in a FrameLayout so it can sit over the view-based player. It
 * starts hidden, and setIsError shows or hides it. The retry button calls the owner's onRetry and
 * then hides the view itself, so no setIsError(false) call is needed after a retry. The
 * ComposeView is built once in init and kept for the life of the view.
 */
package de.zendenia.tellero.app.screen.video.views

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.DarkAppTheme
import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.composables.placeholder.CkErrorState

/**
 * This view [CkVideoPlayerErrorView] shows an error state if the video cannot be loaded.
 */
class CkVideoPlayerErrorView(context: Context, private val onRetry: () -> Unit) : FrameLayout(context) {

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // Starts GONE, so the Compose content is attached but not shown until setIsError(true).
        visibility = GONE
        addView(getContent())
    }

    fun setIsError(isError: Boolean) {
        visibility = if (isError) VISIBLE else GONE
    }

    private fun getContent() = ComposeView(context).apply {
        setContent {
            DarkAppTheme {
                // The Scaffold's inner padding is applied first, then the view fills the space and
                // adds the default padding inside it.
                Scaffold { paddingValues ->
                    CkErrorState(
                        text = stringResource(R.string.error_server_error_description),
                        modifier = Modifier.padding(paddingValues).fillMaxSize().padding(Dimens.defaultPadding),
                        buttonText = stringResource(R.string.video_player_try_again),
                        onButtonClick = remember(this@CkVideoPlayerErrorView) {
                            {
                                // remember is keyed on this view, so recompositions keep the same
                                // click callback, and onRetry always runs before the overlay
                                // hides.
                                onRetry()
                                this@CkVideoPlayerErrorView.visibility = GONE
                            }
                        },
                    ) {
                        Icon(
                            imageVector = ImageVector.vectorResource(R.drawable.ck_ic_error),
                            contentDescription = null,
                        )
                    }
                }
            }
        }
    }
}
