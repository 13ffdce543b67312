/*
 * Builds a scrollable paywall screen for importing external recipes: a visual, a badge, a title
 * and description, two action buttons and a login footer, stacked and centred on the plus
 * background colour. The composable keeps no state of its own, so the caller supplies the login
 * flag, the vertical arrangement and the three callbacks, and each button simply invokes the
 * callback it receives. A private preview renders it logged out with no-op callbacks.
 */
package de.zendenia.tellero.app.screen.externalrecipes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import de.tellero.foundation.dsy.element.button.CkButtonDefaults
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButton
import de.tellero.foundation.dsy.element.plus.CkPlusBadge
import de.tellero.foundation.dsy.element.plus.CkPlusLoginFooter
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.plusPrimaryBackground
import de.zendenia.R

@Composable
fun ExternalRecipeImportPaywall(
    isLoggedIn : Boolean,
    verticalArrangement: Arrangement.Vertical,
    onOpenShop: () -> Unit,
    onOpenLandingPage: () -> Unit,
    onLogin: () -> Unit,
) {
    // Background comes before verticalScroll, so it fills the fixed viewport instead of scrolling
    // with the content. Padding comes after it, so the inset sits inside the scrolled content and
    // moves with it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.plusPrimaryBackground)
            .verticalScroll(rememberScrollState())
            .padding(
                horizontal = Dimens.padding_Grid,
                vertical = Dimens.defaultPadding),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.CenterHorizontally){

        // The image takes 80% of the column's content width, and its height is that width divided
        // by 1.2. For example, 300dp of content width gives a visual 240dp wide and 200dp tall.
        // The null contentDescription marks it as decorative for accessibility services.
        AsyncImage(
            model = R.drawable.external_recipe_import_paywall_visual,
            modifier = Modifier
                .fillMaxWidth(0.8F)
                .aspectRatio(1.2F),
            contentDescription = null
        )

        Spacer(modifier = Modifier.height(12.dp))

        CkPlusBadge()

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            stringResource(id = R.string.cookbook_external_recipes_paywall_title),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h2
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(stringResource(id = R.string.cookbook_external_recipes_paywall_description),
            textAlign = TextAlign.Center
        )
        
        Spacer(modifier = Modifier.height(12.dp))

        // The shop colours set this primary action apart from the tertiary "more info" button
        // below it.
        CkPrimaryButton(
            text = stringResource(id = R.string.plus_paywall_free_trial_button_text),
            onClick = onOpenShop,
            colors = CkButtonDefaults.shopColors()
        )
        Spacer(modifier = Modifier.height(12.dp))
        CkTertiaryButton(
            text = stringResource(id = R.string.plus_paywall_more_info_button_text),
            onClick = onOpenLandingPage
        )

        Spacer(modifier = Modifier.height(12.dp))

        // The footer receives both the login flag and the login callback, so a caller can only
        // change the footer's state through these two values.
        CkPlusLoginFooter(isLoggedIn, onLogin)
    }
}

/**
 * The preview pins the logged-out state and a top arrangement, so only that footer variant is
 * shown.
 */
@Preview
@Composable
private fun PaywallPreview() {
    AppTheme {
        ExternalRecipeImportPaywall(
            isLoggedIn = false,
            verticalArrangement = Arrangement.Top,
            onLogin = {},
            onOpenLandingPage = {},
            onOpenShop = {}
        )
    }
}
