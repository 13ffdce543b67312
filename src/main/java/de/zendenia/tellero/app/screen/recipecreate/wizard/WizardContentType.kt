/*
 * Names the content sections the wizard can be opened on through navigation.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard

enum class WizardContentType {
    Ingredients,
    Instructions,
    PreparationTime,
    Image,
    Source,
    More,
}
