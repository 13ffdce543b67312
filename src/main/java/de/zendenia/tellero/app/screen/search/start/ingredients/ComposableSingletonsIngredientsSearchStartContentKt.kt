/*
 * Holds two composable lambdas, each stored once as a shared value. The first adds a vertical gap
 * inside a lazy grid item. The second renders an image-based ingredient item from a fixed
 * suggested ingredient.
 */
package de.zendenia.tellero.app.screen.search.start.ingredients

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isTablet

import de.zendenia.tellero.app.model.search.ingredient.SuggestedSearchIngredient
import de.zendenia.tellero.app.screen.search.components.CkIngredientItemWithImage
import de.zendenia.tellero.app.screen.search.models.IngredientSearchSuggestion

object `ComposableSingletons$IngredientsSearchStartContentKt` {
    /**
     * The gap is Dimens.padding_0 on tablets and Dimens.padding_8 on other devices.
     */
    internal val `lambda-1`: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(
            Modifier.height(
                if (isTablet()) Dimens.padding_0 else Dimens.padding_8
            )
        )
    }

    internal val `lambda-2`: @Composable () -> Unit = {

        val ui: SuggestedSearchIngredient
        ui = SuggestedSearchIngredient("123", "123", "Blumenkohl", "https://img.tellero-cdn.de/images/<format>/assets/v2/img/food/US_q7BJL1qZ1Bw.png", "Blumenkohl", 1)
        CkIngredientItemWithImage(
            IngredientSearchSuggestion(ui), 0
        ) { _, _ ->
        }
    }
}
