/*
 * Declares one navigation callback, opening user login, for a host to implement.
 */
package de.tellero.feature.cookbook.recipeimport.adapter

interface RecipeImportDispatcherAdapter {
	fun openUserLogin()
}
