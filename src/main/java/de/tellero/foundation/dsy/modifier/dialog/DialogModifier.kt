package de.tellero.foundation.dsy.modifier.dialog

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import de.tellero.foundation.dsy.res.Dimens

/**
 * A wrapper of the applied dialog sizes
 */
@Composable
fun Modifier.ckDialogModifier(): Modifier = then(
    Modifier
        .widthIn(max = Dimens.tabletDialogWidth)
        .wrapContentHeight()
        .padding(Dimens.dialogPadding)
)
