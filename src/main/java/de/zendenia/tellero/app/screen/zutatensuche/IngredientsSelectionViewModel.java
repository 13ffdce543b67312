/*
 * Turns the interactor's ingredient search state into chip lists for an include section and an
 * exclude section, and turns chip taps, fish and meat toggles and expand taps back into interactor
 * calls. onViewModelCreated subscribes every command first and then calls bindIntents, which feeds
 * two streams into viewState. One stream rebuilds the whole state whenever the search state or the
 * excluded-expanded flag emits. The other copies the current state with only the expanded flag
 * changed. Building a state also sets excludedTitle, withoutFishEnabled and withoutMeatEnabled as
 * side effects, and chips in the ALL_INTERACTION state open the ingredient bottom sheet instead of
 * changing the selection.
 */
package de.zendenia.tellero.app.screen.zutatensuche;

import android.os.Bundle;
import android.view.View;

import de.tellero.ingredientsearch.Ingredient;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.screen.zutatensuche.bottomsheet.IngredientBottomSheetViewState;
import de.zendenia.tellero.app.screen.zutatensuche.bottomsheet.IngredientsBottomSheetParams;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public class IngredientsSelectionViewModel extends BaseUpdatableViewModel<IngredientsSelectionDisplayModel> {

    private final ZutatensucheInteractor zutatensucheInteractor;

    /**
     * Holds null until the first full rebuild in bindIntents emits, so anything reading it earlier
     * must check for null.
     */
    public Value<ViewState> viewState = Value.create();
    public Value<String> excludedTitle = Value.create("");
    public Value<Boolean> disableExcluding = Value.create(false);
    public Value<Boolean> withoutFishEnabled = Value.create(false);
    public Value<Boolean> withoutMeatEnabled = Value.create(false);

    /**
     * Receives the tapped chip's state, and the chip's current selected state decides which action
     * runs, so a selected chip toggles off and a deselected one toggles on.
     */
    final Command<IngredientChipViewState> includeSelected = createAndBindCommand();
    final Command<IngredientChipViewState> excludeSelected = createAndBindCommand();

    public final Command<Boolean> toggleFishExcludedCommand = createAndBindCommand();
    public final Command<Boolean> toggleMeatExcludedCommand = createAndBindCommand();
    public final Command<IngredientBottomSheetViewState.IngredientsSelectionState> openBottomSheetCommand = createAndBindCommand();
    public final Command<View> excludeExpandCommand = createAndBindCommand();

    public final ResourcesService resourcesService;

    public IngredientsSelectionViewModel(ZutatensucheInteractor zutatensucheInteractor, ResourcesService resourcesService) {
        this.zutatensucheInteractor = zutatensucheInteractor;
        this.resourcesService = resourcesService;
    }

    @Override
    protected void onViewModelCreated(Bundle savedState) {
        super.onViewModelCreated(savedState);

        // SELECTED removes the ingredient, ALL_INTERACTION opens the sheet with the keyboard
        // hidden, and every other state, DESELECTED included, adds the ingredient.
        includeSelected.subscribe(state -> {

            if(state.getSelectedState() == IngredientChipViewState.SelectedState.SELECTED) {
                zutatensucheInteractor.removeIncluded(state.getIngredient());
            } else if(state.getSelectedState() == IngredientChipViewState.SelectedState.ALL_INTERACTION) {
                openBottomSheet(IngredientBottomSheetViewState.IngredientsSelectionState.INCLUDE, Origin.from("ingredients-search", "ingredients-search-selection-included-chips"), false);
            }
            else {
                zutatensucheInteractor.addIncluded(state.getIngredient());
            }
        });

        // Unlike the include handler, only DESELECTED adds an ingredient here; any state other
        // than the three checked is ignored.
        excludeSelected.subscribe(state -> {
            if(state.getSelectedState() == IngredientChipViewState.SelectedState.SELECTED) {
                zutatensucheInteractor.removeExcluded(state.getIngredient());
            } else if(state.getSelectedState() == IngredientChipViewState.SelectedState.ALL_INTERACTION) {
                openBottomSheet(IngredientBottomSheetViewState.IngredientsSelectionState.EXCLUDE, Origin.from("ingredients-search", "ingredients-search-selection-excluded-chips"), false);
            } else if(state.getSelectedState() == IngredientChipViewState.SelectedState.DESELECTED) {
                zutatensucheInteractor.addExcluded(state.getIngredient());
            }
        });

        toggleFishExcludedCommand.asObservable().subscribe(new SubscriberAdapter<Boolean>() {
            @Override
            public void onNext(Boolean isSelected) {
                // Turning the toggle on excludes the whole fish group in one call, whatever part
                // of it was already excluded.
                if(isSelected) {
                    zutatensucheInteractor.addExcluded(zutatensucheInteractor.getFishIngredients());
                } else {
                    // Turning it off removes the fish group only while every fish id is still
                    // excluded; if the excluded set lacks any fish id, nothing is removed.
                    final IngredientSearchState ingredientSearchState = zutatensucheInteractor.searchStateValue.get();
                    boolean areAllFishIngredientsSelected = areAllFishIngredientsSelected(ingredientSearchState.getSelectedExcludedIngredients());
                    if(areAllFishIngredientsSelected) {
                        zutatensucheInteractor.removeExcluded(zutatensucheInteractor.getFishIngredients());
                    }
                }
            }
        });

        // Works like the fish toggle, but for the meat group: on adds the whole group, and off
        // removes it only when every meat id is excluded.
        toggleMeatExcludedCommand.asObservable().subscribe(new SubscriberAdapter<Boolean>() {
            @Override
            public void onNext(Boolean isSelected) {
                if(isSelected) {
                    zutatensucheInteractor.addExcluded(zutatensucheInteractor.getMeatIngredients());
                } else {
                    final IngredientSearchState ingredientSearchState = zutatensucheInteractor.searchStateValue.get();
                    boolean areAllMeatIngredientsSelected = areAllMeatIngredientsSelected(ingredientSearchState.getSelectedExcludedIngredients());
                    if(areAllMeatIngredientsSelected) {
                        zutatensucheInteractor.removeExcluded(zutatensucheInteractor.getMeatIngredients());
                    }
                }
            }
        });

        excludeExpandCommand.asObservable().subscribe(new SubscriberAdapter<View>() {
            @Override
            public void onNext(View view) {
                // The tapped view is ignored; flipping the interactor flag makes both streams in
                // bindIntents emit.
                zutatensucheInteractor.toggleExcludedExpanded();
            }
        });

        openBottomSheetCommand.subscribe(new SubscriberAdapter<IngredientBottomSheetViewState.IngredientsSelectionState>() {
            @Override
            public void onNext(IngredientBottomSheetViewState.IngredientsSelectionState ingredientsSelectionState) {
                // This entry point always focuses the text field, unlike chip taps. INCLUDE picks
                // the included-search-view origin and any other state picks the excluded one.
                openBottomSheet(ingredientsSelectionState, Origin.from("ingredients-search",
                        ingredientsSelectionState.equals(IngredientBottomSheetViewState.IngredientsSelectionState.INCLUDE) ?
                                "ingredients-search-selection-included-search-view" : "ingredients-search-selection-excluded-search-view" ), true);
            }
        });

        // Runs after the command subscriptions, so the first state the interactor replays already
        // meets subscribed commands.
        bindIntents();
    }

    /**
     * The selection state is passed as its toString name, so the bottom sheet has to parse that
     * same string back.
     */
    private void openBottomSheet(final IngredientBottomSheetViewState.IngredientsSelectionState ingredientsSelectionState,
            Origin origin, boolean showKeyboard) {
        navigate().to(
                Routes.requestIngredientBottomSheet().requestWith(IngredientsBottomSheetParams.create()
                        .origin(origin)
                        .editTextAutoFocus(showKeyboard)
                        .initialSelectionState(ingredientsSelectionState.toString()))
        );
    }

    private void bindIntents() {
        // Expanding or collapsing only rebuilds the current view state. It is skipped until
        // viewState holds a value.
        zutatensucheInteractor.excludedExpanded.asObservable()
                .compose(bindToLifecycle())
                .filter(isExpanded -> viewState.get() != null)
                .map(this::updatedExpanded)
                .subscribe(viewState.setSubscriber());

        // For each new search state, switchMap drops the previous inner subscription and follows
        // excludedExpanded again. A change to either source therefore emits a full rebuild, so an
        // expand toggle reaches viewState through this stream as well as through the one above.
        zutatensucheInteractor.searchStateValue.asObservable()
                .switchMap(ingredientSearchState ->
                        zutatensucheInteractor.excludedExpanded.asObservable()
                                .map(isExpanded -> asViewState(ingredientSearchState, isExpanded)))
                .compose(bindToLifecycle())
                .subscribe(viewState.setSubscriber());
    }

    /**
     * Keeps both chip lists and the disabled flag from the current state and replaces only the
     * expanded flag; the filter in bindIntents makes sure the current state is not null.
     */
    private ViewState updatedExpanded(boolean isExpanded) {
        ViewState viewState = this.viewState.get();

        return new ViewState(viewState.getIncluded(), viewState.getExcluded(),
                viewState.isExcludedDisabled(),isExpanded);
    }

    private ViewState asViewState(final IngredientSearchState ingredientSearchState, boolean isExpanded) {
        final ViewState viewState = this.viewState.get();
        List<IngredientChipViewState> includeViewStateList = new ArrayList<>();

        // Selected chips come first, and deselected ones then fill the list up to 10. For example,
        // 3 selected ingredients leave room for 7 selectable ones. With 10 or more selected, no
        // selectable chips are added.
        final Set<Ingredient> selectedIncludedIngredients = ingredientSearchState.getSelectedIncludedIngredients();
        for (Ingredient selectedIngredient : selectedIncludedIngredients) {
            includeViewStateList.add(IngredientChipViewState.selected(selectedIngredient));
        }

        if (includeViewStateList.size() < 10) {
            final Collection<Ingredient> selectableIncludedIngredients = selectFirst(
                    ingredientSearchState.getSelectableIncludedIngredients(),
                    10 - includeViewStateList.size());
            for (Ingredient selectableIngredient : selectableIncludedIngredients) {
                includeViewStateList.add(IngredientChipViewState.deselected(selectableIngredient));
            }
        }
        // The "Alle" chip always comes last, and tapping it comes back through the commands as
        // ALL_INTERACTION.
        includeViewStateList.add(IngredientChipViewState.interaction("Alle"));

        // True when nothing is included; it is stored in the ViewState's excludedDisabled field.
        boolean isIncludeDisabled = selectedIncludedIngredients.isEmpty();

        final IngredientsChipsViewModel.DisplayModel includeDisplayModel = new IngredientsChipsViewModel.DisplayModel(includeViewStateList,
                IngredientsChipsViewModel.DisplayModel.Type.INCLUDE);

        List<IngredientChipViewState> excludeViewStateList = new ArrayList<>();

        final Set<Ingredient> selectedExcludedIngredients = ingredientSearchState.getSelectedExcludedIngredients();
        for (Ingredient selectedIngredient : selectedExcludedIngredients) {
            excludeViewStateList.add(IngredientChipViewState.selected(selectedIngredient));
        }

        if (excludeViewStateList.size() < 10) {
            final Collection<Ingredient> selectableExcludedIngredients = selectFirst(
                    ingredientSearchState.getSelectableExcludedIngredients(),
                    10 - excludeViewStateList.size());

            for (Ingredient selectableExcludedIngredient : selectableExcludedIngredients) {
                excludeViewStateList.add(IngredientChipViewState.deselected(selectableExcludedIngredient));
            }

        }

        excludeViewStateList.add(IngredientChipViewState.interaction("Alle"));
        final IngredientsChipsViewModel.DisplayModel excludeDisplayModel = new IngredientsChipsViewModel.DisplayModel(excludeViewStateList,
                IngredientsChipsViewModel.DisplayModel.Type.EXCLUDE);
        // Derived from the excluded set on every rebuild, so excluding each fish ingredient one by
        // one also switches the fish toggle on.
        withoutFishEnabled.set(areAllFishIngredientsSelected(ingredientSearchState.getSelectedExcludedIngredients()));
        withoutMeatEnabled.set(areAllMeatIngredientsSelected(ingredientSearchState.getSelectedExcludedIngredients()));

        String unpopularIngredientsTitle = resourcesService.string(R.string.ingredients_search_unpopular_ingredients);

        // A count suffix appears only when something is excluded, e.g. 4 excluded ingredients give
        // the resource title followed by " (4)"; with none, the plain title is used.
        if (selectedExcludedIngredients.size() > 0) {
            unpopularIngredientsTitle+= " (" + selectedExcludedIngredients.size() + ")";
        }

        excludedTitle.set(unpopularIngredientsTitle);

        return new ViewState(includeDisplayModel, excludeDisplayModel, isIncludeDisabled,
                isExpanded);
    }

    /**
     * Compares by ingredient id, not by Ingredient equality. containsAll returns true when the
     * fish id list is empty.
     */
    private Boolean areAllFishIngredientsSelected(Set<Ingredient> selectedIngredients) {
        final List<String> fishIds = IngredientSuperGroupMapping.Fish.getIngredientsIdsAsList();
        List<String> selectedIngredientIds = new ArrayList<>();
        for (Ingredient ingredient : selectedIngredients) {
            selectedIngredientIds.add(ingredient.getId());
        }
        return selectedIngredientIds.containsAll(fishIds);
    }

    /**
     * Same id-based check as for fish, applied to the meat group.
     */
    private Boolean areAllMeatIngredientsSelected(Set<Ingredient> selectedIngredients) {
        final List<String> meatIngredients = IngredientSuperGroupMapping.Meat.getIngredientsIdsAsList();
        List<String> selectedIngredientIds = new ArrayList<>();
        for (Ingredient ingredient : selectedIngredients) {
            selectedIngredientIds.add(ingredient.getId());
        }
        return selectedIngredientIds.containsAll(meatIngredients);
    }

    /**
     * Copies the set into a list in the set's own iteration order, so which ingredients count as
     * "first" depends on that order. The amount is capped at the set size, e.g. 5 ingredients and
     * amount 7 give all 5.
     */
    private Collection<Ingredient> selectFirst(Set<Ingredient> ingredients, int amount) {
        final ArrayList<Ingredient> ingredientsList = new ArrayList<>(ingredients);
        final int upperLimit;

        if(amount > ingredients.size()) {
            upperLimit = ingredients.size();
        } else {
            upperLimit = amount;
        }

        // Returns a subList view backed by the new copy, not by the set passed in.
        return ingredientsList.subList(0, upperLimit);
    }

    @Override
    public void update(IngredientsSelectionDisplayModel changedDisplayModel) {
    }

    /**
     * Snapshot the view renders: both chip lists, the disabled flag, and whether the excluded
     * section is expanded.
     */
    public static class ViewState {

        IngredientsChipsViewModel.DisplayModel included;
        IngredientsChipsViewModel.DisplayModel excluded;
        boolean excludedDisabled;
        boolean excludedExpanded;

        public ViewState(IngredientsChipsViewModel.DisplayModel included, IngredientsChipsViewModel.DisplayModel excluded,
                         boolean excludedDisabled, boolean excludedExpanded) {
            this.included = included;
            this.excluded = excluded;
            this.excludedDisabled = excludedDisabled;
            this.excludedExpanded = excludedExpanded;
        }

        public IngredientsChipsViewModel.DisplayModel getIncluded() {
            return included;
        }

        public IngredientsChipsViewModel.DisplayModel getExcluded() {
            return excluded;
        }

        public boolean isExcludedExpanded() {
            return excludedExpanded;
        }

        public boolean isExcludedDisabled() {
            return excludedDisabled;
        }
    }
}
