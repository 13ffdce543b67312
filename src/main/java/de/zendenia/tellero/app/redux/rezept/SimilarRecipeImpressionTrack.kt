/*
 * Action listing similar-recipe entries; recipe items and ad banners each take an impression
 * position.
 */
package de.zendenia.tellero.app.redux.rezept

import de.tellero.api.model.recipe.RecipeBase
import de.zendenia.tellero.app.redux.common.Action
import de.zendenia.tellero.app.util.ui.listitem.ListItem

class SimilarRecipeImpressionTrack(val items: List<ListItem<RecipeBase>>) : Action
