package de.zendenia.tellero.app.screen.recipecookview

/**
 * Marker interface for all sections in the RecipeCookView display list.
 */
interface IRecipeCookViewSection
