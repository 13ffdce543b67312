package de.zendenia.tellero.app.screen.zutatensuche;

/**
 * The selection block above the results; it shows the search state of the interactor.
 */
public class IngredientsSelectionDisplayModel {
}
