package de.zendenia.tellero.app.redux.rezept_des_tages.notification

import android.graphics.Bitmap

import de.tellero.api.model.recipe.RecipeBase
import de.zendenia.tellero.app.redux.common.Action

/**
 * Action carrying a recipe and a bitmap, the same two inputs that showNotification takes to build
 * the notification.
 */
data class RezeptDesTagesNotificationLoadSuccess(
  val recipeBase: RecipeBase,
  val bitmap: Bitmap
) : Action
