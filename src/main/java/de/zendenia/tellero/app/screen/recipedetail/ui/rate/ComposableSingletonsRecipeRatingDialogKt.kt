/*
 * Two fixed composable lambdas each draw a single decorative illustration across the full
 * available width.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.rate

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import de.tellero.foundation.dsy.R.drawable.illu_error_generic
import de.zendenia.R.drawable.illu_rating

/**
 * Shows the generic error illustration, and the null content description keeps accessibility
 * services from describing it.
 */
internal val lambda1: @Composable () -> Unit = @Composable {
    Image(
        painter = painterResource(id = illu_error_generic),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * Shows the rating illustration at full width.
 */
internal val lambda2: @Composable () -> Unit = @Composable {
    Image(
        painter = painterResource(id = illu_rating),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
    )
}
