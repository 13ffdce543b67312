package de.zendenia.tellero.app.model.recipe.ingredients

/** The ingredient helper of the app's ingredient models is the foundation's. */
typealias IngredientHelper = de.tellero.foundation.util.ingredient.IngredientHelper
