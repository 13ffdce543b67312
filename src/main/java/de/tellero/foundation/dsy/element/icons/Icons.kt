/*
 * Provides two badges that pin themselves to the top-start corner of the enclosing Box; being
 * BoxScope extensions is what lets them call align. PlusIcon draws the plus badge drawable as is,
 * while PrivateIcon draws a lock on a circular surface whose fill depends on isPlus.
 */
package de.tellero.foundation.dsy.element.icons

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import de.tellero.foundation.dsy.R
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.brandPlus
import de.tellero.foundation.dsy.res.imageDarkenerDefault
import de.tellero.foundation.dsy.res.textContrast

@Composable
fun BoxScope.PlusIcon() {
    // Color.Unspecified as the tint keeps the drawable's own colours instead of recolouring it
    // with the current content colour.
    Icon(
        modifier = Modifier
            .padding(Dimens.padding_8)
            .align(Alignment.TopStart),
        painter = painterResource(R.drawable.logo_plus_badge),
        contentDescription = stringResource(R.string.contentDescription_plus_badge),
        tint = Color.Unspecified
    )
}

@Composable
fun BoxScope.PrivateIcon(isPlus: Boolean) {
    // The lock Icon sets no tint, so it takes textContrast from this Surface's contentColor.
    Surface(
        modifier = Modifier
            .size(Dimens.size_40)
            .align(Alignment.TopStart),
        shape = CircleShape,
        color = if (isPlus) MaterialTheme.colors.brandPlus else MaterialTheme.colors.imageDarkenerDefault,
        contentColor = MaterialTheme.colors.textContrast
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_lock),
            contentDescription = stringResource(R.string.contentDescription_recipe_private)
        )
    }
}
