/*
 * Shows a modal action dialog with a scrollable body and a footer holding a confirm button and an
 * optional dismiss button. Both public overloads pass their arguments to the private wrapper: one
 * builds a title-and-text body, the other takes caller content. The wrapper uses actionInProgress
 * in two places: while it is true, back press and outside taps no longer close the dialog, and the
 * confirm button shows its loading state. The footer's elevation animates with whether the body
 * can still scroll further down.
 */
package de.tellero.foundation.dsy.dialog

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import de.tellero.foundation.dsy.element.button.CkButtonColors
import de.tellero.foundation.dsy.element.button.CkButtonDefaults
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButtonOffset
import de.tellero.foundation.dsy.modifier.dialog.ckDialogModifier
import de.tellero.foundation.dsy.modifier.splitmotion.disableSplitMotionEvents
import de.tellero.foundation.dsy.res.Dimens

/**
 * The default onDismissRequest only calls onDismiss when it is non-null, so passing a null
 * onDismiss without an onDismissRequest leaves back press and outside taps with no effect.
 */
@Composable
fun CkActionDialog(
    title: String,
    text: String,
    dismissText: String?,
    confirmText: String,
    onConfirm: () -> Unit,
    onDismiss: (() -> Unit)?,
    onDismissRequest: () -> Unit = { onDismiss?.invoke() },
    actionInProgress: Boolean = false,
    confirmButtonColors: CkButtonColors = CkButtonDefaults.primaryColors(),
) {
    CkActionDialogWrapper(
        dismissText = dismissText,
        confirmText = confirmText,
        onConfirm = onConfirm,
        onDismiss = onDismiss,
        onDismissRequest = onDismissRequest,
        actionInProgress = actionInProgress,
        confirmButtonColors = confirmButtonColors,
        content = {
            CkActionDialogDefaultContent(
                title = title,
                text = text,
            )
        }
    )
}

/**
 * The caller's content is placed inside the scrollable body column and is followed by the same
 * 24dp spacer as the default content.
 */
@Composable
fun CkActionDialog(
    dismissText: String?,
    confirmText: String,
    onConfirm: () -> Unit,
    onDismiss: (() -> Unit)?,
    onDismissRequest: () -> Unit = { onDismiss?.invoke() },
    actionInProgress: Boolean = false,
    confirmButtonColors: CkButtonColors = CkButtonDefaults.primaryColors(),
    content: @Composable ColumnScope.() -> Unit,
) {
    CkActionDialogWrapper(
        dismissText = dismissText,
        confirmText = confirmText,
        onConfirm = onConfirm,
        onDismiss = onDismiss,
        onDismissRequest = onDismissRequest,
        actionInProgress = actionInProgress,
        confirmButtonColors = confirmButtonColors,
        content = content,
    )
}

/**
 * Stacks the title in h3 style above the text in body1 style, with 16dp between them.
 */
@Composable
private fun CkActionDialogDefaultContent(
    title: String,
    text: String,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(text = title, style = MaterialTheme.typography.h3)
        Spacer(modifier = Modifier.height(Dimens.padding_16))
        Text(text = text, style = MaterialTheme.typography.body1)
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun CkActionDialogWrapper(
    dismissText: String?,
    confirmText: String,
    onConfirm: () -> Unit,
    onDismiss: (() -> Unit)?,
    onDismissRequest: () -> Unit = { onDismiss?.invoke() },
    actionInProgress: Boolean = false,
    confirmButtonColors: CkButtonColors = CkButtonDefaults.primaryColors(),
    content: @Composable ColumnScope.() -> Unit,
) {
    // Recomputed on each recomposition, so when actionInProgress switches from false to true the
    // DialogProperties built below get false for both dismiss flags.
    val dismissable by rememberUpdatedState(!actionInProgress)
    val scrollState = rememberScrollState()
    // True only while content lies below the visible part of the body. The footer elevation below
    // is chosen from this value.
    val isScrollable = scrollState.canScrollForward

    // With usePlatformDefaultWidth set to false, the platform's default dialog width is not
    // applied, so the dialog's size comes from the Surface's modifiers.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = dismissable,
            dismissOnClickOutside = dismissable,
            usePlatformDefaultWidth = false,
        )
    ) {
        Surface(
            modifier = Modifier
                .disableSplitMotionEvents()
                .ckDialogModifier(),
            shape = MaterialTheme.shapes.large,
            elevation = Dimens.overlayElevation,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // A weight of 1 with fill set to false lets a tall body shrink so the footer stays
                // visible, while a short body keeps its natural height instead of being stretched.
                Column(
                    modifier = Modifier
                        .weight(1f, false)
                        .verticalScroll(scrollState)
                        .padding(Dimens.dialogContentPadding),
                ) {
                    content()
                    // Because this spacer sits inside the scrolling column, it scrolls with the
                    // content and separates the content's end from the footer.
                    Spacer(
                        modifier = Modifier.height(Dimens.padding_24)
                    )
                }
                // The footer is raised while there is more content to scroll to.
                val footerElevation = animateDpAsState(
                    targetValue = if (isScrollable) Dimens.floatingElevation else Dimens.noElevation,
                    label = "footer-elevation",
                )
                // While isScrollable is true, this Surface is raised to floatingElevation so the
                // footer stands out over the body. Once the body is scrolled to its end, the
                // elevation animates back to noElevation.
                Surface(
                    elevation = footerElevation.value,
                ) {
                    // Buttons are packed toward the end edge, 16dp apart. If they do not fit on
                    // one line, FlowRow wraps them onto further rows that are 8dp apart.
                    FlowRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(Dimens.dialogContentPadding),
                        horizontalArrangement = Arrangement.spacedBy(
                            space = Dimens.padding_16,
                            alignment = Alignment.End,
                        ),
                        verticalArrangement = Arrangement.spacedBy(
                            space = Dimens.padding_8,
                        ),
                    ) {
                        // A null dismissText leaves only the confirm button in the footer.
                        if (dismissText != null) {
                            CkTertiaryButton(
                                text = dismissText,
                                onClick = { onDismiss?.invoke() },
                                offset = CkTertiaryButtonOffset.End,
                            )
                        }
                        // isLoading follows actionInProgress, so the confirm button shows its
                        // loading state during the same period in which back press and outside
                        // taps are ignored.
                        CkPrimaryButton(
                            text = confirmText,
                            onClick = onConfirm,
                            isLoading = actionInProgress,
                            colors = confirmButtonColors,
                        )
                    }
                }
            }
        }
    }
}
