/*
 * Shows the logged-out cookbook screen inside a dialog surface with a large shape and overlay
 * elevation. A login tap first dispatches the login action through the view model, then closes the
 * dialog with the same callback that back uses.
 */
package de.zendenia.tellero.app.screen.cookbook.benefits

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import de.tellero.foundation.dsy.modifier.dialog.ckDialogModifier
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.tellero.app.screen.cookbook.CookbookLoggedOutScreen

@Composable
fun CookbookBenefitsDialog(
    cookbookBenefitsDialogViewModel: CookbookBenefitsDialogViewModel,
    onBackClick: () -> Unit,
) {

    Surface(
        modifier = Modifier.ckDialogModifier(),
        shape = MaterialTheme.shapes.large,
        elevation = Dimens.overlayElevation,
    ) {
        CookbookLoggedOutScreen(
            onLogin = {
                cookbookBenefitsDialogViewModel.onLogin()
                onBackClick()
            },
            onBack = onBackClick,
        )
    }
}
