/*
 * Holds two composable lambdas that render the manage-recipe buttons and header with fixed
 * arguments and callbacks that do nothing.
 */
package de.zendenia.tellero.app.screen.cookbook.manage

import androidx.compose.runtime.Composable
import de.tellero.foundation.data.async.AsyncResult
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.recipe.RecipeTileDisplayModel
import de.zendenia.tellero.app.model.tracking.Origin
import kotlinx.collections.immutable.persistentSetOf

/**
 * The recipe is marked unsaved and no collections are offered.
 */
private val lambda1: @Composable () -> Unit = {ManageRecipeButtons(isSaved = false, availableCollections = persistentSetOf(), onCreateCollection = {}, onToggleInCollection = {})}

/**
 * The header tile wraps the dummy recipe at index 0 with a successful image result, hidden
 * favorite control and no cookbook origin, shown online.
 */
private val lambda2: @Composable () -> Unit = {ManageRecipeHeader(tile = RecipeTileDisplayModel(recipe = RecipeBase.Companion.dummy, imageResult = AsyncResult.Success(true), showFavoriteControl = false, addedToCookbookOrigin = null, index = 0, origin = Origin.EMPTY), dialogTitle = "Rezept speichern", isOnline = true, onDismissRequest = {})}
