/*
 * Shows the what's-new dialog as a rounded, raised surface. The surface holds a recipe
 * create-and-import slide, with a close button in its top-end corner. View state is collected from
 * the view model in a lifecycle-aware way. The back key, the close button and the slide's call to
 * action all share one close action.
 */
package de.tellero.components.whatsnew.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import de.tellero.foundation.dsy.element.button.CkCloseButton
import de.tellero.foundation.dsy.modifier.dialog.ckDialogModifier
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.broccoli115
import de.tellero.foundation.dsy.res.olive75
import de.tellero.foundation.dsy.shape.ckRoundedCornerWithEdgeShape
import de.tellero.foundation.dsy.shape.EdgeOffset
import de.tellero.foundation.dsy.shape.EdgeSize

@Composable
fun WhatsNewDialog(
    viewModel: WhatsNewDialogViewModel,
    onClose: () -> Unit,
    onClickCta: () -> Unit
) {

    val viewData by viewModel.viewState.collectAsStateWithLifecycle()

    // The lambda is rebuilt only when onClose or the view model changes. It calls onClose first
    // and then tells the view model to hide the dialog, so every exit route runs both steps in
    // that order.
    val onBack by rememberUpdatedState(
        remember(onClose, viewModel) {
            {
                onClose()
                viewModel.onCloseDialog()
            }
        }
    )

    BackHandler(onBack = onBack)

    Surface(
        modifier = Modifier.ckDialogModifier(),
        shape = ckRoundedCornerWithEdgeShape(edgeSize = EdgeSize.LARGE, edgeOffset = EdgeOffset.TOP_END),
        elevation = Dimens.lifted,
    ) {

        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {

            // The plus hint appears only when the user is not a plus user. The call to action
            // first closes the dialog through onBack and then runs onClickCta.
            WhatsNewRecipeCreateAndImportSlide(
                showPlusHint = !viewData.isPlusUser,
                onClickCta = { onBack(); onClickCta() }
            )

            CkCloseButton(
                modifier = Modifier.align(Alignment.TopEnd),
                onClick = onBack,
                color = MaterialTheme.colors.olive75,
                pressedColor = MaterialTheme.colors.broccoli115,
            )
        }
    }
}
