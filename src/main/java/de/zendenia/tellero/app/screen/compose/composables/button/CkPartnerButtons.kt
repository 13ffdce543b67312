/*
 * Renders partner-branded Material buttons in Compose. Two ButtonDefaults extensions build color
 * sets that differ only in their enabled background. The public CkPartnerButton reads the icon,
 * content description, label and loading flag from a PartnerButtonDisplayModel and lays them out
 * in a row. That row is passed to the private CkPartnerButton, which sets the minimum size,
 * elevation, shape and padding and disables the button while loading. A preview stacks one loading
 * and one idle button.
 */
package de.zendenia.tellero.app.screen.compose.composables.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import de.tellero.foundation.dsy.element.button.CkButtonDefaults
import de.tellero.foundation.dsy.element.button.CkButtonLoadingIconCrossfade
import de.tellero.foundation.dsy.element.button.CkButtonText
import de.tellero.foundation.dsy.element.button.buttonShape
import de.tellero.foundation.dsy.element.button.ckButtonContentPadding
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.bringButtonBackground
import de.tellero.foundation.dsy.res.interactionDisabled
import de.tellero.foundation.dsy.res.reweButtonBackground
import de.tellero.foundation.dsy.res.textContrast
import de.zendenia.R

/**
 * Content color stays textContrast in the disabled state too, so only the background changes to
 * interactionDisabled when the button is disabled or loading.
 */
@Composable
fun ButtonDefaults.bringButtonColors(): ButtonColors = buttonColors(
    backgroundColor = MaterialTheme.colors.bringButtonBackground,
    contentColor = MaterialTheme.colors.textContrast,
    disabledBackgroundColor = MaterialTheme.colors.interactionDisabled,
    disabledContentColor = MaterialTheme.colors.textContrast,
)

/**
 * Same structure as the set above; only the enabled background color differs.
 */
@Composable
fun ButtonDefaults.reweButtonColors(): ButtonColors = buttonColors(
    backgroundColor = MaterialTheme.colors.reweButtonBackground,
    contentColor = MaterialTheme.colors.textContrast,
    disabledBackgroundColor = MaterialTheme.colors.interactionDisabled,
    disabledContentColor = MaterialTheme.colors.textContrast,
)

/**
 * The onClick default is a reference to the model's own handler, so callers pass a lambda only to
 * override it; the model's isVisible flag is not read here.
 */
@Composable
fun CkPartnerButton(
    displayModel: PartnerButtonDisplayModel,
    buttonColors: ButtonColors,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = displayModel.onClick::invoke,
) {
    // enabled is fixed to true, so the button is disabled only while displayModel.isLoading is
    // true.
    CkPartnerButton(
        onClick = onClick,
        enabled = true,
        loading = displayModel.isLoading,
        colors = buttonColors,
        modifier = modifier,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(space = Dimens.size_8),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is the content of CkButtonLoadingIconCrossfade and gets the same loading
            // flag that disables the button, so the icon area and the clickable state follow one
            // value.
            CkButtonLoadingIconCrossfade(
                isLoading = displayModel.isLoading,
            ) {
                // Color.Unspecified leaves the drawable's own colors untinted instead of applying
                // the button's content color.
                Icon(
                    painter = painterResource(id = displayModel.icon),
                    contentDescription = stringResource(displayModel.iconContentDescription),
                    modifier = Modifier.height(Dimens.size_24),
                    tint = Color.Unspecified,
                )
            }

            CkButtonText(text = stringResource(id = displayModel.text))
        }
    }
}

@Composable
private fun CkPartnerButton(
    onClick: () -> Unit,
    enabled: Boolean,
    loading: Boolean,
    colors: ButtonColors,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ckButtonContentPadding,
    content: @Composable RowScope.() -> Unit,
) {
    // sizeIn is chained after the caller's modifier, so the button is at least 44 on both axes
    // even when the caller supplies nothing; for enabled true and loading true, enabled &&
    // !loading yields false, so clicks are ignored and the disabled colors apply.
    Button(
        onClick = onClick,
        modifier = modifier.sizeIn(
            minWidth = Dimens.size_44,
            minHeight = Dimens.size_44,
        ),
        enabled = enabled && !loading,
        elevation = CkButtonDefaults.elevation(),
        shape = MaterialTheme.shapes.buttonShape,
        colors = colors,
        contentPadding = contentPadding,
        content = content,
    )
}

@Preview
@Composable
private fun CkPartnerButtonPreview() {
    // isLoading is true here so the preview shows the loading state next to the idle second
    // button.
    val bringButtonDisplayModel = PartnerButtonDisplayModel(
        icon = R.drawable.ic_bring_button_logo,
        iconContentDescription = R.string.bring_logo_content_description,
        text = R.string.bring_button_add,
        isLoading = true,
        isVisible = true,
        onClick = {},
    )
    val reweButtonDisplayModel = PartnerButtonDisplayModel(
        icon = R.drawable.ic_rewe_logo,
        iconContentDescription = R.string.rewe_logo_content_description,
        text = R.string.rewe_shop_ingredients,
        isLoading = false,
        isVisible = true,
        onClick = {},
    )

    AppTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            CkPartnerButton(
                displayModel = bringButtonDisplayModel,
                buttonColors = ButtonDefaults.bringButtonColors(),
            )

            // Separates the two stacked buttons, because the Column itself adds no spacing with
            // Arrangement.Top.
            Spacer(modifier = Modifier.height(Dimens.size_8))

            CkPartnerButton(
                displayModel = reweButtonDisplayModel,
                buttonColors = ButtonDefaults.reweButtonColors(),
            )
        }
    }
}
