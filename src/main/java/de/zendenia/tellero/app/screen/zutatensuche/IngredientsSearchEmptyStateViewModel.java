/*
 * View model for the empty state whose update() ignores the display model it receives, so updates
 * leave it unchanged.
 */
package de.zendenia.tellero.app.screen.zutatensuche;

import de.zendenia.tellero.app.base.BaseUpdatableViewModel;

public class IngredientsSearchEmptyStateViewModel extends
    BaseUpdatableViewModel<de.zendenia.tellero.app.screen.zutatensuche.IngredientsSearchEmptyStateDisplayModel> {

  @Override
  public void update(
      de.zendenia.tellero.app.screen.zutatensuche.IngredientsSearchEmptyStateDisplayModel displayModel) {

  }
}
