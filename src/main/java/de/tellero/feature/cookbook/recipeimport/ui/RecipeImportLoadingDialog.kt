/*
 * Shows a dialog that the user cannot close by pressing back or tapping outside, containing a
 * looping Rive animation above a title and subtitle. The dialog only wraps the public animation
 * composable in a styled Surface, so the same content can also be placed outside a dialog. Because
 * dismissal does nothing, the caller hides the dialog by removing it from composition.
 */
package de.tellero.feature.cookbook.recipeimport.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import de.tellero.feature.cookbook.R
import de.tellero.foundation.dsy.animation.CkRiveAnimationView
import de.tellero.foundation.dsy.modifier.dialog.ckDialogModifier
import de.tellero.foundation.dsy.res.Dimens

@Composable
internal fun RecipeImportLoadingDialog() {
    // The empty onDismissRequest and both dismiss flags set to false keep the dialog open until
    // the caller stops composing it. Turning off usePlatformDefaultWidth lets ckDialogModifier set
    // the width instead of the platform default.
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
        content = {
            Surface(
                modifier = Modifier.ckDialogModifier(),
                shape = MaterialTheme.shapes.large,
                elevation = Dimens.overlayElevation,
            ) {
                RecipeImportLoadingAnimation()
            }
        },
    )
}

@Composable
fun RecipeImportLoadingAnimation() {
    // verticalScroll lets the content scroll when the window is shorter than the 140dp animation
    // plus the spacer and text.
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(Dimens.dialogContentPadding)
        .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CkRiveAnimationView(
            resId = R.raw.loading_egg,
            modifier = Modifier
                .height(140.dp)
                .fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(Dimens.padding_24))
        // The inner column is centered as one block, while both texts stay start-aligned with each
        // other and 16dp apart.
        Column(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.spacedBy(Dimens.padding_16),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.cookbook_recipe_import_save_dialog_title),
                style = MaterialTheme.typography.h3,
            )
            Text(
                text = stringResource(id = R.string.cookbook_create_recipe_save_dialog_subtitle)
            )
        }
    }
}
