/*
 * Declares an empty class with no fields or methods.
 */
package de.zendenia.tellero.app.screen.partnerrecipes;

public class PartnerRecipesTracking {
}
