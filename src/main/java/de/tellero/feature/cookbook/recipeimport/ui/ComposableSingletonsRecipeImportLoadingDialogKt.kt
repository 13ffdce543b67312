/*
 * Holds three composable lambdas in one object so each is created once. One shows the import
 * loading animation. One puts that animation inside an elevated, large-shaped dialog Surface. One
 * renders the loading dialog.
 */
package de.tellero.feature.cookbook.recipeimport.ui

import androidx.compose.runtime.Composable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import de.tellero.foundation.dsy.modifier.dialog.ckDialogModifier
import de.tellero.foundation.dsy.res.Dimens

internal object ComposableSingletonsRecipeImportLoadingDialogKt {
    val lambda1: @Composable () -> Unit = {
        RecipeImportLoadingAnimation()
    }

    /**
     * This reads lambda1 as its content, so lambda1 must stay declared above it, because object
     * properties are initialized in declaration order.
     */
    val lambda2: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.ckDialogModifier(),
            shape = MaterialTheme.shapes.large,
            elevation = Dimens.overlayElevation,
            content = lambda1,
        )
    }

    val lambda3: @Composable () -> Unit = {
        RecipeImportLoadingDialog()
    }
}
