package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

/**
 * Changes layout of cookbook recipes.
 */
data class CookbookRecipesChangeLayout(
        val layout: CookbookLayout
) : CkAction
