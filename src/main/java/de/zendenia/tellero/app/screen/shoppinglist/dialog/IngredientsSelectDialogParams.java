package de.zendenia.tellero.app.screen.shoppinglist.dialog;

import android.os.Bundle;

import de.tellero.api.model.Ingredient;
import de.tellero.raclette.routing.NavParams;

import java.util.ArrayList;

/**
 * Carries the two serving counts and the ingredient list into IngredientsSelectDialogViewModel
 * through a Bundle.
 */
public final class IngredientsSelectDialogParams extends NavParams implements NavParams.Injector<IngredientsSelectDialogViewModel> {

  private int recipeServings;
  private int actualServings;
  private ArrayList<Ingredient> ingredients;

  /**
   * Create an instance of {@code IngredientsSelectDialogParams} from a {@link Bundle}.
   */
  public IngredientsSelectDialogParams(Bundle from) {
    // A missing key reads as 0 for the ints and null for the list. With a null list, the view
    // model builds no rows.
    this.recipeServings = from.getInt("recipeServings");
    this.actualServings = from.getInt("actualServings");
    // Unchecked cast. The stored value must be an ArrayList of Ingredient, as toBundle writes it.
    this.ingredients = (ArrayList<Ingredient>) from.getSerializable("ingredients");
  }

  public IngredientsSelectDialogParams() {}

  /** Create an instance of {@code IngredientsSelectDialogParams} from a {@link Bundle}. */
  public static IngredientsSelectDialogParams from(Bundle from) {
    return new IngredientsSelectDialogParams(from);
  }

  /** Create an instance of {@code IngredientsSelectDialogParams}. */
  public static IngredientsSelectDialogParams create() {
    return new IngredientsSelectDialogParams();
  }

  @Override
  public void inject(IngredientsSelectDialogViewModel toInject) {
    // Assigns references only, so the view model holds this same list instance.
    toInject.recipeServings = this.recipeServings;
    toInject.actualServings = this.actualServings;
    toInject.ingredients = this.ingredients;
  }

  /** Sets {@code recipeServings} and returns this instance. */
  public IngredientsSelectDialogParams recipeServings(int recipeServings) {
    this.recipeServings = recipeServings;
    return this;
  }

  /** Sets {@code actualServings} and returns this instance. */
  public IngredientsSelectDialogParams actualServings(int actualServings) {
    this.actualServings = actualServings;
    return this;
  }

  /** Sets {@code ingredients} and returns this instance. */
  public IngredientsSelectDialogParams ingredients(ArrayList<Ingredient> ingredients) {
    this.ingredients = ingredients;
    return this;
  }

  /** The {@code recipeServings} parameter. */
  public int recipeServings() {
    return recipeServings;
  }

  /** The {@code actualServings} parameter. */
  public int actualServings() {
    return actualServings;
  }

  /** The {@code ingredients} parameter. */
  public ArrayList<Ingredient> ingredients() {
    return ingredients;
  }

  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putInt("recipeServings", this.recipeServings);
    bundle.putInt("actualServings", this.actualServings);
    // These keys must match the ones read in the Bundle constructor, or the values come back as 0
    // or null.
    bundle.putSerializable("ingredients", this.ingredients);
    return bundle;
  }
}
