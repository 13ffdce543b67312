/*
 * Draws a full-screen column on the plus background that explains ingredient search. From top to
 * bottom it shows an illustration, a plus badge, a title and a body text, all centered
 * horizontally. Only the body text depends on the wall type: onboarding and paywall each get their
 * own string resource. Fixed design-system spacers separate the pieces.
 */
package de.zendenia.tellero.app.screen.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import coil.compose.AsyncImage

import de.tellero.foundation.dsy.element.plus.CkPlusBadge
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.plusPrimaryBackground
import de.tellero.foundation.dsy.res.strings.annotatedStringResource
import de.zendenia.R

@Composable
fun IngredientInformationPhone(
    ingredientSearchWallType: IngredientSearchPayWallType
) {
    // Content starts at the top and is centered horizontally, with grid padding only on the sides.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.plusPrimaryBackground)
            .padding(horizontal = Dimens.padding_Grid),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(Dimens.size_12))

        // The image fills 70% of the width and keeps its aspect ratio through FillWidth. Its null
        // content description marks it as decorative, so screen readers skip it.
        AsyncImage(
            model = R.drawable.ingredient_search_visual,
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier.fillMaxWidth(.7f)
        )
        Spacer(modifier = Modifier.height(Dimens.size_16))

        CkPlusBadge()
        Spacer(modifier = Modifier.height(Dimens.size_12))

        Text(
            text = stringResource(id = R.string.ingredients_search_information_title),
            style = MaterialTheme.typography.h2,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(Dimens.size_16))

        // The body uses annotatedStringResource rather than stringResource, so this text can carry
        // styled spans.
        Text(
            annotatedStringResource(
                id = if (ingredientSearchWallType.isOnboarding()) {
                    R.string.ingredients_search_information_body_onboarding
                } else {
                    R.string.ingredients_search_information_body_paywall
                },
            ),
            textAlign = TextAlign.Center,
        )
    }
}
