/*
 * Package-private class that declares no members.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery;

class RecipeImagesTestData {
}
