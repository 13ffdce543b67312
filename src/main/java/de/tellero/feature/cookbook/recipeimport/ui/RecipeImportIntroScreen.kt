/*
 * Shows the recipe import intro as a paywall, a welcome moment or nothing, chosen by an
 * IntroScreen value. RecipeIntroScreen picks the variant, and both private variants feed one
 * shared layout. They differ only in button colors, where the call-to-action text comes from, what
 * the primary button does and whether the secondary actions appear. The caller's callbacks pass
 * through unchanged to the buttons, and the only state held here is the scroll position.
 */
package de.tellero.feature.cookbook.recipeimport.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import de.tellero.feature.cookbook.R
import de.tellero.foundation.dsy.element.button.CkButtonColors
import de.tellero.foundation.dsy.element.button.CkButtonDefaults
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButton
import de.tellero.foundation.dsy.element.plus.CkPlusBadge
import de.tellero.foundation.dsy.element.plus.CkPlusLoginFooter
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.plusPrimaryBackground

/**
 * Lets callers test the state without a when. Only IntroScreen.None counts as dismissed, and for
 * that value RecipeIntroScreen draws nothing.
 */
fun IntroScreen.isDismissed(): Boolean = this == IntroScreen.None

fun IntroScreen.isPaywall(): Boolean = this == IntroScreen.Paywall

fun IntroScreen.isWelcomeMoment(): Boolean = this == IntroScreen.Welcome

@Composable
internal fun RecipeIntroScreen(
    selectedIntroScreen: IntroScreen,
    isLoggedIn: Boolean,
    welcomeMomentCtaText: String,
    onOpenShop: () -> Unit,
    onOpenLandingPage: () -> Unit,
    onLogin: () -> Unit,
    onOpenRecipeImport: () -> Unit,
) {
    // Each IntroScreen value maps to one variant. None emits no UI at all.
    when (selectedIntroScreen) {
        // Only the paywall receives the shop, landing page and login callbacks, because only it
        // shows the secondary actions.
        IntroScreen.Paywall -> ExternalRecipeImportPaywall(
            isLoggedIn = isLoggedIn,
            onOpenShop = onOpenShop,
            onOpenLandingPage = onOpenLandingPage,
            onLogin = onLogin,
        )
        // The welcome moment takes its call-to-action text from the caller, while the paywall
        // reads its text from string resources.
        IntroScreen.Welcome -> ExternalRecipeImportWelcomeMoment(
            isLoggedIn = isLoggedIn,
            onOpenRecipeImport = onOpenRecipeImport,
            ctaText = welcomeMomentCtaText,
        )
        IntroScreen.None -> Unit
    }
}

@Composable
private fun ExternalRecipeImportPaywall(
    isLoggedIn: Boolean,
    onOpenShop: () -> Unit,
    onOpenLandingPage: () -> Unit,
    onLogin: () -> Unit,
) {
    // Shop colors and the free trial label mark this as the purchase path. The primary button
    // opens the shop, and the secondary actions are switched on.
    ExternalRecipeImportIntroScreen(
        isLoggedIn = isLoggedIn,
        showSecondaryActions = true,
        colors = CkButtonDefaults.shopColors(),
        ctaText = stringResource(R.string.cookbook_recipe_import_paywall_free_trial_button_text),
        onPrimaryClick = onOpenShop,
        onMoreInfoClick = onOpenLandingPage,
        onLoginClick = onLogin,
    )
}

@Composable
private fun ExternalRecipeImportWelcomeMoment(
    isLoggedIn: Boolean,
    onOpenRecipeImport: () -> Unit,
    ctaText: String,
) {
    // With showSecondaryActions false, the default no-op lambdas for more info and login are never
    // attached to a button. isLoggedIn is passed along but has no visible effect here.
    ExternalRecipeImportIntroScreen(
        isLoggedIn = isLoggedIn,
        showSecondaryActions = false,
        colors = CkButtonDefaults.primaryColors(),
        ctaText = ctaText,
        onPrimaryClick = onOpenRecipeImport,
    )
}

/**
 * Holds the layout shared by both variants. The two trailing callbacks have defaults, so the
 * welcome variant can leave them out.
 */
@Composable
@Suppress("LongParameterList")
private fun ExternalRecipeImportIntroScreen(
    isLoggedIn: Boolean,
    showSecondaryActions: Boolean,
    colors: CkButtonColors,
    ctaText: String,
    onPrimaryClick: () -> Unit,
    onMoreInfoClick: () -> Unit = {},
    onLoginClick: () -> Unit = {},
) {
    // The padding comes after verticalScroll, so it belongs to the scrolled content and moves with
    // it. The background is applied before the scroll, so it is drawn at the viewport's size.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.plusPrimaryBackground)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = Dimens.padding_Grid, vertical = Dimens.defaultPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The image takes 80% of the available width and its height follows from the 1.2
            // ratio. For example, a 300dp width gives a 240dp wide, 200dp tall image. A null
            // contentDescription leaves the image out of accessibility output.
            AsyncImage(
                model = R.drawable.recipe_import_paywall_visual,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.8f)
                    .aspectRatio(ratio = 1.2f),
            )
            // Badge, title and description are read out as one element
            Column(
                modifier = Modifier.semantics(mergeDescendants = true) { },
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CkPlusBadge()
                Text(
                    text = stringResource(R.string.cookbook_recipe_import_entry_title),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h2,
                )
                Text(
                    text = stringResource(R.string.cookbook_recipe_import_entry_description),
                    textAlign = TextAlign.Center,
                )
            }
            // The primary button is shown in every variant, using the colors and text chosen by
            // the caller.
            CkPrimaryButton(
                text = ctaText,
                onClick = onPrimaryClick,
                colors = colors,
            )
            // This block is true only for the paywall, so the welcome moment shows just the
            // primary button.
            if (showSecondaryActions) {
                CkTertiaryButton(
                    text = stringResource(R.string.cookbook_recipe_import_paywall_more_info_button_text),
                    onClick = onMoreInfoClick,
                )
                // The login footer is hidden when the user is already logged in.
                CkPlusLoginFooter(
                    hide = isLoggedIn,
                    onLoginClick = onLoginClick,
                )
            }
        }
    }
}
