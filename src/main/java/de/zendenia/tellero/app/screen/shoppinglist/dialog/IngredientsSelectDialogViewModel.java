/*
 * View model for the ingredient selection dialog. Params inject the ingredient list and serving
 * counts, and setIngredients turns them into row models with every ingredient selected. Row clicks
 * toggle membership in the selected set and re-sync each row's checked flag. The selected set
 * drives saveEnabled, which is false whenever the set is empty. Save returns the selection under
 * RESULT_KEY and goes back; cancel cancels the result and goes back. showContent mirrors whether a
 * user is logged in.
 */
package de.zendenia.tellero.app.screen.shoppinglist.dialog;

import android.os.Bundle;

import de.tellero.api.model.Ingredient;
import de.tellero.raclette.routing.ResultValue;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.HasClickCommand;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;

public class IngredientsSelectDialogViewModel extends BaseViewModel
  implements HasClickCommand<IngredientSelectDisplayDisplayModel> {

  public static final String RESULT_KEY = "ingredients_selected";


  public Command<Void> saveClick = createAndBindCommand();
  public Command<Void> cancelClick = createAndBindCommand();
  public final Value<Boolean> showContent = Value.create();
  public final Value<List<IngredientSelectDisplayDisplayModel>> ingredientsList = Value.create();
  public final Command<IngredientSelectDisplayDisplayModel> ingredientClick = createAndBindCommand();
  /**
   * Replaced with a fresh set on each change. It starts empty, so saveEnabled stays false until
   * setIngredients runs.
   */
  public final Value<Set<Ingredient>> selected = Value.create(new HashSet<>());
  public Value<Boolean> saveEnabled = Value.create(false);

  // Input parameter
  int recipeServings;
  int actualServings;
  ArrayList<Ingredient> ingredients;
  private final UserService userService;

  public IngredientsSelectDialogViewModel(UserService userService) {
    this.userService = userService;
  }

  @Override
  public Command<IngredientSelectDisplayDisplayModel> getClickCommand() {
    return ingredientClick;
  }

  @Override
  protected void onViewModelCreated(Bundle savedInstanceState) {
    bindCommands();

    userService.isUserLoggedIn()
      .compose(bindToLifecycle())
      .subscribe(showContent.setSubscriber());

    selected.asObservable()
      .compose(bindToLifecycle())
      .subscribe(new SubscriberAdapter<Set<Ingredient>>() {
        @Override
        public void onNext(Set<Ingredient> ingredients) {
          saveEnabled.set(!ingredients.isEmpty());
        }
      });


    // Runs after the selected subscription is set up, so setting the full selection here turns
    // saveEnabled true whenever the ingredient list is non-empty.
    setIngredients();

  }

  private void setIngredients() {
    // With null ingredients nothing is set: the list stays unset and saveEnabled stays false.
    if (ingredients != null) {
      final List<IngredientSelectDisplayDisplayModel> list = new ArrayList<>();
      final Set<Ingredient> selectedSet = new HashSet<>();
      for (Ingredient ingredient : ingredients) {
        String ingredientsFullDisplayRepresentation = ingredient
          .getFullDisplayRepresentation(recipeServings, actualServings);
        list.add(new IngredientSelectDisplayDisplayModel(ingredient, ingredientsFullDisplayRepresentation));
        selectedSet.add(ingredient);
      }
      selected.set(selectedSet);
      ingredientsList.set(list);
    }
  }

  private void bindCommands() {
    ingredientClick.subscribe(model -> updateSelected(model.getIngredient()));
    saveClick.asObservable().subscribe((c) -> {
      final Bundle results = new Bundle();
      // The caller receives an ArrayList copy of the selection. Its order follows HashSet
      // iteration, not the original ingredient order.
      results.putSerializable(RESULT_KEY, new ArrayList<>(selected.get()));

      // The result is handed over before navigating back.
      navigate().returnResult(ResultValue.of(results));
      navigate().back();
    });

    cancelClick.asObservable().subscribe((c) -> {
      navigate().cancelResult();
      navigate().back();
    });
  }

  private void updateSelected(Ingredient ingredient) {
    final Set<Ingredient> selectedIngredients = selected.get();

    // Toggle example: with A and B selected, clicking A leaves {B}. Every row is then unchecked
    // and only B's row is rechecked. Clicking A again restores {A, B}.
    if (selectedIngredients.contains(ingredient)) {
      selectedIngredients.remove(ingredient);
    } else {
      selectedIngredients.add(ingredient);
    }

    // to trigger an update
    selected.set(new HashSet<>(selectedIngredients));

    // Update displayModels
    Observable.from(ingredientsList.get())
      .doOnNext(m -> m.getChecked().set(false))
      .filter(m -> selected.get().contains(m.getIngredient()))
      .doOnNext(m -> m.getChecked().set(true))
      .subscribe();
  }

}
