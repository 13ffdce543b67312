/*
 * Empty display model that gives the empty-state view and view model their type parameter.
 */
package de.zendenia.tellero.app.screen.zutatensuche;

public class IngredientsSearchEmptyStateDisplayModel {

  public IngredientsSearchEmptyStateDisplayModel() {
  }

}
