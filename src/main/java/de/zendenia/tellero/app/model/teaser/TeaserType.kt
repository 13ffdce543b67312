/*
 * Lists the teaser kinds the app model knows, one per API teaser type.
 */
package de.zendenia.tellero.app.model.teaser

enum class TeaserType {
    Article, Freeform, Recipe
}
