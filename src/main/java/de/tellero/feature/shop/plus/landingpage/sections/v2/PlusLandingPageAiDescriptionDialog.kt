/*
 * Shows a question-mark icon button that opens a full-width dialog with a title and a scrollable
 * description containing links. The outer composable owns a saved boolean. The button sets it, and
 * the dialog's close button or a dismiss request clears it. The inner dialog only reports closing
 * and passes tapped link targets out through onOpenUrl, so opening URLs is left to the caller.
 */
package de.tellero.feature.shop.plus.landingpage.sections.v2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import de.tellero.feature.shop.R
import de.tellero.foundation.dsy.element.button.CkCloseButton
import de.tellero.foundation.dsy.modifier.dialog.ckDialogModifier
import de.tellero.foundation.dsy.res.CkTextStyle
import de.tellero.foundation.dsy.res.textPlus
import de.tellero.foundation.dsy.res.strings.annotatedStringResource
import de.tellero.foundation.dsy.shape.EdgeOffset
import de.tellero.foundation.dsy.shape.EdgeSize
import de.tellero.foundation.dsy.shape.ckRoundedCornerWithEdgeShape

/**
 * The Box lets the caller's modifier position the icon button. The dialog opens in its own window
 * and is not laid out inside this Box.
 */
@Composable
internal fun PlusLandingPageAiDescriptionDialog(modifier: Modifier = Modifier, onOpenUrl: (String) -> Unit) {
    Box(modifier) {
        // rememberSaveable keeps the open flag across configuration changes, so a dialog that was
        // open before a rotation shows again afterwards.
        var state by rememberSaveable {
            mutableStateOf(false)
        }

        IconButton(
            onClick = { state = true },
            content = { Icon(painterResource(R.drawable.outline_question_circle_24), "") }
        )

        // The dialog stays in composition only while the flag is true, and setting it to false
        // removes it.
        if (state) {
            AiDescriptionDialog(
                onClose = { state = false },
                onOpenUrl = onOpenUrl
            )
        }
    }
}

@Composable
private fun AiDescriptionDialog(onClose: () -> Unit, onOpenUrl: (String) -> Unit) {
    // usePlatformDefaultWidth = false drops the platform's width limit, so the width comes from
    // ckDialogModifier on the Surface.
    Dialog(
        onDismissRequest = onClose,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        Surface(
            modifier = Modifier.ckDialogModifier(),
            shape = ckRoundedCornerWithEdgeShape(EdgeSize.REGULAR, EdgeOffset.TOP_END),
            color = MaterialTheme.colors.surface,
            contentColor = MaterialTheme.colors.onSurface
        ) {
            Column {
                // The close button sits above the scrolling column, so it stays in view when the
                // description is long.
                CkCloseButton(onClick = onClose, modifier = Modifier.align(Alignment.End))

                val scrollState = rememberScrollState()

                // The padding comes after verticalScroll, so it sits inside the scrolled content
                // and the 32dp bottom gap is reached only at the end of scrolling.
                Column(
                    modifier = Modifier
                        .verticalScroll(scrollState)
                        .padding(horizontal = 32.dp)
                        .padding(bottom = 32.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    Text(
                        style = CkTextStyle.H1.SansBold.style,
                        color = MaterialTheme.colors.textPlus,
                        text = stringResource(id = R.string.landing_page_testimonial_info_popover_title)
                    )

                    // Links get the onSurface color, the same color the ClickableText style gives
                    // the body text.
                    val annotated = annotatedStringResource(
                        id = R.string.landing_page_testimonial_info_popover,
                        linkColor = MaterialTheme.colors.onSurface
                    )

                    ClickableText(
                        text = annotated,
                        style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onSurface),
                        onClick = { offset ->
                            // Opens the link annotated with "URL" at the tapped position, if any
                            annotated.getStringAnnotations("URL", offset, offset).firstOrNull()?.let {
                                // The annotation's item is passed to the caller as it is, and a
                                // tap outside any link does nothing.
                                onOpenUrl(it.item)
                            }
                        }
                    )
                }

            }
        }

    }
}
