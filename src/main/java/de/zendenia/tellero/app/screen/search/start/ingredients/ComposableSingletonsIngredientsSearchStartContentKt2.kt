package de.zendenia.tellero.app.screen.search.start.ingredients

import androidx.compose.runtime.Composable

import de.zendenia.tellero.app.model.search.ingredient.SuggestedSearchIngredient
import de.zendenia.tellero.app.screen.search.components.CkIngredientItemWithImage
import de.zendenia.tellero.app.screen.search.models.IngredientSearchSuggestion

// Sample ingredient item, used for previews.
internal val ComposableSingletonsIngredientsSearchStartContentKt2: @Composable () -> Unit = {
  CkIngredientItemWithImage(IngredientSearchSuggestion(
      SuggestedSearchIngredient("123", "123", "Blumenkohl",
          "https://images.example/images/<format>/assets/v2/img/food/US_q7BJL1qZ1Bw.png",
          "Blumenkohl", 1)), 0, onClick = { _, _ ->
  })
}
