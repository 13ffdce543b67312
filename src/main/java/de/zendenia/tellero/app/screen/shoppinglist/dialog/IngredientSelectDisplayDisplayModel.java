/*
 * Row model for one ingredient in the selection list. It pairs the Ingredient with display text
 * computed by the caller and exposes observable checked and active flags for data binding. Both
 * flags start true, which matches a view model that begins with every ingredient selected.
 */
package de.zendenia.tellero.app.screen.shoppinglist.dialog;

import androidx.databinding.ObservableField;

import de.tellero.api.model.Ingredient;
import de.zendenia.tellero.app.util.ui.listitem.CheckableListItemDisplayModel;

public class IngredientSelectDisplayDisplayModel implements CheckableListItemDisplayModel {

  private final Ingredient ingredient;
  private final String ingredientsFullDisplayRepresentation;

  private final ObservableField<Boolean> checked = new ObservableField<>(true);
  private final ObservableField<Boolean> active = new ObservableField<>(true);

  public IngredientSelectDisplayDisplayModel(Ingredient ingredient, String ingredientsFullDisplayRepresentation) {
    this.ingredient = ingredient;
    this.ingredientsFullDisplayRepresentation = ingredientsFullDisplayRepresentation;
  }

  @Override
  public String getName() {
    // Returns the precomputed text exactly as given, not anything read from the ingredient.
    return ingredientsFullDisplayRepresentation;
  }

  public Ingredient getIngredient() {
    return ingredient;
  }

  @Override
  public ObservableField<Boolean> getActive() {
    return active;
  }

  @Override
  public ObservableField<Boolean> getChecked() {
    return checked;
  }
}
