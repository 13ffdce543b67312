/*
 * Renders a centered placeholder for a screen with no content: a graphic, then an optional title,
 * caption and action button. The drawable overload turns its resource into an Icon and passes
 * every other argument unchanged to the slot overload, which does all of the layout. Items stack
 * top-down in a column that is centered inside a Box sized by the caller's modifier.
 */
package de.tellero.foundation.dsy.placeholder

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.element.button.CkSecondaryButton
import de.tellero.foundation.dsy.res.Dimens

/**
 * Only resourceId and iconTintColor are used here, to build the graphic slot; the default
 * Color.Unspecified tint draws the drawable in its own colors.
 */
@Composable
fun CkEmptyState(
    @DrawableRes resourceId: Int,
    title: String?,
    modifier: Modifier = Modifier,
    caption: String? = null,
    buttonText: String? = null,
    iconTintColor: Color = Color.Unspecified,
    secondary: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // A null contentDescription marks the icon as decorative, so accessibility services skip it.
    CkEmptyState(
        title = title,
        modifier = modifier,
        caption = caption,
        buttonText = buttonText,
        onClick = onClick,
        secondary = secondary,
        placeholderGraphic = {
            Icon(
                painter = painterResource(resourceId),
                contentDescription = null,
                modifier = Modifier.size(Dimens.size_128),
                tint = iconTintColor,
            )
        },
    )
}

/**
 * Any composable can serve as the graphic here, since the caller supplies it directly.
 */
@Composable
fun CkEmptyState(
    title: String?,
    modifier: Modifier = Modifier,
    caption: String? = null,
    buttonText: String? = null,
    onClick: (() -> Unit)? = null,
    secondary: Boolean = false,
    placeholderGraphic: @Composable ColumnScope.() -> Unit,
) {
    Box(
        modifier = modifier,
    ) {
        // Centering the Column in the Box centers the whole group, while Arrangement.Top keeps the
        // items packed together inside it.
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Passing this hands over the ColumnScope, so the graphic can use column modifiers
            // such as align.
            placeholderGraphic.invoke(this)

            // A null title skips the Text and its top padding; an empty string still renders an
            // empty Text with padding.
            if (title != null) {
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(horizontal = Dimens.padding_Grid)
                        .padding(top = Dimens.defaultPadding),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h5,
                )
            }
            if (caption != null) {
                Text(
                    text = caption,
                    modifier = Modifier
                        .padding(horizontal = Dimens.padding_Grid)
                        .padding(top = Dimens.defaultPadding),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.caption,
                )
            }
            // The button is only shown when there is both a label and an action
            if (!buttonText.isNullOrEmpty() && onClick != null) {
                // The spacer sits inside the check, so a hidden button leaves no extra gap below
                // the text.
                Spacer(Modifier.height(Dimens.padding_Grid))
                // The flag picks only the button style; both branches get the same label and
                // action.
                if (secondary) {
                    CkSecondaryButton(buttonText, onClick)
                } else {
                    CkPrimaryButton(buttonText, onClick)
                }
            }
        }
    }
}
