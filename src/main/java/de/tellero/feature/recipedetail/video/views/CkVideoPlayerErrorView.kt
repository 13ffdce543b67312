/*
 * A full-size FrameLayout, hidden at first, that hosts a Compose error message with a retry button
 * in the dark theme. setIsError shows or hides it. The button calls onRetry and then hides this
 * view itself, so a retry needs no setIsError(false) call.
 */
package de.tellero.feature.recipedetail.video.views

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.ComposeView
import de.tellero.feature.recipedetail.R as RecipeDetailR
import de.tellero.foundation.dsy.placeholder.CkErrorState
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.DarkAppTheme

class CkVideoPlayerErrorView(private val context: Context, private val onRetry: () -> Unit) : FrameLayout(context) {
    init {
        layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT)
        // Starts hidden, so nothing shows until setIsError(true) is called.
        visibility = GONE
        addView(content)
    }

    fun setIsError(isError: Boolean) {
        visibility = if (isError) VISIBLE else GONE
    }

    /**
     * This is a getter rather than a stored value, so each read builds a new ComposeView; init
     * reads it once.
     */
    private val content
        get() = ComposeView(context).apply {
            setContent {
                DarkAppTheme {
                    Scaffold { innerPadding ->
                        val description = stringResource(id = RecipeDetailR.string.error_server_error_description)
                        // The Scaffold's inner padding is applied first, then the element fills
                        // the space, then the default padding insets the content.
                        val errorStateModifier = Modifier
                            .padding(innerPadding)
                            .fillMaxSize()
                            .padding(Dimens.defaultPadding)
                        val primaryActionText = stringResource(id = RecipeDetailR.string.video_player_try_again)

                        // Keyed on this view, remember keeps the same lambda across
                        // recompositions, so CkErrorState gets a stable callback.
                        val primaryAction = remember(this@CkVideoPlayerErrorView) {
                            {
                                onRetry.invoke()
                                // This runs after onRetry, so if onRetry calls setIsError(true)
                                // synchronously, the view is hidden again here.
                                this@CkVideoPlayerErrorView.visibility = View.GONE
                            }
                        }

                        CkErrorState(
                            text = description,
                            modifier = errorStateModifier,
                            buttonText = primaryActionText,
                            onButtonClick = primaryAction
                        ) {
                        }
                    }
                }
            }
        }
}
