/*
 * Defines a file-private asset id string for tracking the recipe creation wizard.
 */
package de.zendenia.tellero.app.redux.recipecreate

private const val RecipeCreateWizardAgfAssetId = "ckandroid_rezepterstellen_wizard"
