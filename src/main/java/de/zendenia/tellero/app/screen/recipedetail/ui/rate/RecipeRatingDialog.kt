package de.zendenia.tellero.app.screen.recipedetail.ui.rate

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import de.tellero.foundation.dsy.R as DsyR
import de.zendenia.R

// Full-width illustration for the error state of the rating dialog
internal val errorIllustration: @Composable () -> Unit = {
    Image(
        painter = painterResource(id = DsyR.drawable.illu_error_generic),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth()
    )
}

// Full-width illustration shown above the rating controls
internal val ratingIllustration: @Composable () -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.illu_rating),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth()
    )
}
