/*
 * Renders a bottom sheet body about private recipes as a column inside CkBottomSheetContent: an
 * illustration, a centered title, a description and one secondary button. The composable holds no
 * state. onHide goes only to the sheet wrapper, and onEditRecipe is the button's click handler, so
 * the caller decides what either action does. A preview shows the sheet inside AppTheme with no-op
 * callbacks.
 */
package de.zendenia.tellero.app.screen.recipedetail.bottomsheets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import de.tellero.foundation.dsy.bottomsheet.CkBottomSheetContent
import de.tellero.foundation.dsy.element.button.CkSecondaryButton
import de.tellero.foundation.dsy.res.AppTheme
import de.zendenia.R

@Composable
fun PrivateRecipeMigrationBottomSheetContent(
    onHide: () -> Unit,
    onEditRecipe: () -> Unit
) {
    CkBottomSheetContent(
        onHide = onHide
    ) {
        // The padding calls stack: 24dp on each side, then 40dp top and 24dp bottom, then
        // navigationBarsPadding adds the system inset so the button stays clear of the navigation
        // bar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(top = 40.dp, bottom = 24.dp)
                .navigationBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription leaves the image out of accessibility readouts. Its width
            // is 45% of the column: in a 360dp sheet, 48dp of side padding leaves 312dp, so the
            // image is about 140dp wide.
            Image(
                painter = painterResource(R.drawable.illu_prds_bottomsheet),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(0.45f)
            )

            // The spacers separate image, title, description and button by 24dp, 16dp and 24dp.
            Spacer(Modifier.height(24.dp))

            Text(
                text = stringResource(R.string.cookbook_private_recipe_bottomsheet_title),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h3
            )

            Spacer(Modifier.height(16.dp))

            Text(
                text = stringResource(R.string.cookbook_private_recipe_bottomsheet_description),
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.height(24.dp))

            // Clicking this calls onEditRecipe only and does not call onHide itself.
            CkSecondaryButton(
                text = stringResource(R.string.cookbook_private_recipe_bottomsheet_cta),
                onClick = onEditRecipe
            )
        }
    }

}

/**
 * The preview needs AppTheme so that MaterialTheme typography and the design-system components
 * resolve.
 */
@Preview(name = "PRDS BottomSheet")
@Composable
private fun PRDSBottomSheetPreview() {
    AppTheme {
        PrivateRecipeMigrationBottomSheetContent(
            onHide = {},
            onEditRecipe = {}
        )
    }
}
