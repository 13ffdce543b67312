/*
 * Keeps the state of the ingredient bottom sheet and turns the sheet's commands into new
 * IngredientBottomSheetViewState values. On creation it takes the first search state from
 * ZutatensucheInteractor and picks the included or excluded sets according to
 * initialSelectionState. After that, chip taps move an ingredient between the selected and
 * selectable sets and text changes refilter the chips; each step reads the current viewState and
 * publishes a replacement. Submit writes the selected set back to the interactor and then sets
 * cancel to true, which the fragment answers by dismissing; cancel skips the write.
 */
package de.zendenia.tellero.app.screen.zutatensuche.bottomsheet;

import android.os.Bundle;

import de.tellero.ingredientsearch.Ingredient;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.screen.zutatensuche.IngredientChipViewState;
import de.zendenia.tellero.app.screen.zutatensuche.IngredientSearchState;
import de.zendenia.tellero.app.screen.zutatensuche.IngredientsChipsViewModel;
import de.zendenia.tellero.app.screen.zutatensuche.ZutatensucheInteractor;
import de.zendenia.tellero.app.screen.zutatensuche.requestingredient.RequestIngredientDialogParams;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class IngredientsBottomSheetViewModel extends BaseViewModel {
    public Origin origin;
    /**
     * Every handler below reads viewState.get(), so chip taps, text changes and ingredient
     * requests rely on the initial state from bindIntents having been set first.
     */
    Value<IngredientBottomSheetViewState> viewState = Value.create();
    public Command<String> changedTextCommand = createAndBindCommand();
    public Command<Void> submitCommand = createAndBindCommand();
    public Command<Void> cancelCommand = createAndBindCommand();
    public Command<Void> ingredientRequestCommand = createAndBindCommand();
    public Command<IngredientChipViewState> changeChipStatus = createAndBindCommand();
    /**
     * Set to true to ask the fragment to close; it starts as false.
     */
    public Value<Boolean> cancel = Value.create(false);
    public String initialSelectionState;
    private final ZutatensucheInteractor zutatensucheInteractor;
    private final TrackingInteractor trackingInteractor;
    public boolean editTextAutoFocus;

    public IngredientsBottomSheetViewModel(ZutatensucheInteractor zutatensucheInteractor, TrackingInteractor trackingInteractor) {
        this.zutatensucheInteractor = zutatensucheInteractor;
        this.trackingInteractor = trackingInteractor;
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        super.onViewModelCreated(savedInstanceState);
        bindCommands();
        bindIntents();
    }

    @Override
    protected void onResume() {
        // Sends a screen-view event each time the sheet resumes, not only once.
        trackPi();
    }

    private void bindCommands() {
        submitCommand.asObservable()
                .subscribe(new SubscriberAdapter<Void>() {
                    @Override
                    public void onNext(Void aVoid) {
                        // The selection is saved before cancel flips to true, so the interactor
                        // already holds the new set when the fragment dismisses.
                        setNewSearchState();
                        cancel.set(true);
                    }
                });

        cancelCommand.asObservable()
                .subscribe(new SubscriberAdapter<Void>() {
                    @Override
                    public void onNext(Void aVoid) {
                        cancel.set(true);
                    }
                });

        ingredientRequestCommand.asObservable()
                .subscribe(new SubscriberAdapter<Void>() {
                    @Override
                    public void onNext(Void aVoid) {
                        // Passes the current filter text along as the missing ingredient input for
                        // the request dialog.
                        navigate().to(Routes.requestIngredientDialog()
                                .requestWith(RequestIngredientDialogParams.create().missingIngredientInput(viewState.get().getFilterText())));
                    }
                });
    }

    private void setNewSearchState() {
        // Enum.valueOf throws for null or for any name other than INCLUDE and EXCLUDE, so
        // initialSelectionState must be one of those exact strings.
        if (IngredientBottomSheetViewState.IngredientsSelectionState.valueOf(initialSelectionState) == IngredientBottomSheetViewState.IngredientsSelectionState.INCLUDE) {
            zutatensucheInteractor.setIncluded(viewState.get().getSelectedIngredients());
        } else {
            zutatensucheInteractor.setExcluded(viewState.get().getSelectedIngredients());
        }
    }

    /**
     * Starts with an empty filter, so every ingredient in both sets appears as a chip, with the
     * selected ones first.
     */
    private IngredientBottomSheetViewState createInitialViewStateFromSearchState(IngredientSearchState state) {
        if (IngredientBottomSheetViewState.IngredientsSelectionState.valueOf(initialSelectionState)
                == IngredientBottomSheetViewState.IngredientsSelectionState.INCLUDE) {
            return new IngredientBottomSheetViewState(
                    "",
                    asIngredientChipViewState("", IngredientBottomSheetViewState.IngredientsSelectionState.INCLUDE,
                            state.getSelectedIncludedIngredients(), state.getSelectableIncludedIngredients()),
                    state.getSelectedIncludedIngredients(),
                    state.getSelectableIncludedIngredients(),
                    IngredientBottomSheetViewState.IngredientsSelectionState.valueOf(initialSelectionState));
        } else {
            return new IngredientBottomSheetViewState(
                    "",
                    asIngredientChipViewState("", IngredientBottomSheetViewState.IngredientsSelectionState.EXCLUDE,
                            state.getSelectedExcludedIngredients(), state.getSelectableExcludedIngredients()),
                    state.getSelectedExcludedIngredients(),
                    state.getSelectableExcludedIngredients(),
                    IngredientBottomSheetViewState.IngredientsSelectionState.valueOf(initialSelectionState));
        }
    }

    private void bindIntents() {
        zutatensucheInteractor.searchStateValue
                .asObservable()
                .compose(bindToLifecycle())
                .first()
                .map(this::createInitialViewStateFromSearchState)
                .subscribe(viewState.setSubscriber());

        changeChipStatus
                .asObservable()
                .map(current -> {
                    Set<Ingredient> selected;
                    Set<Ingredient> selectable;
                    IngredientBottomSheetViewState currentViewState = viewState.get();
                    // A selected chip is deselected and a deselected one is selected. E.g. with
                    // selected {A} and selectable {B, C}, tapping B gives selected {A, B} and
                    // selectable {C}, and the chips show A and B as selected, then C.
                    if (current.getSelectedState() == IngredientChipViewState.SelectedState.SELECTED) {
                        selected = currentViewState.remove(currentViewState.getSelectedIngredients(), current.getIngredient());
                        selectable = currentViewState.add(currentViewState.getSelectableIngredients(), current.getIngredient());
                    } else {
                        selected = currentViewState.add(currentViewState.getSelectedIngredients(), current.getIngredient());
                        selectable = currentViewState.remove(currentViewState.getSelectableIngredients(), current.getIngredient());
                    }
                    // The filter resets to "" after each tap, which the fragment uses to clear its
                    // text field.
                    return new IngredientBottomSheetViewState(
                            "",
                            asIngredientChipViewState("", currentViewState.getState(), selected, selectable),
                            selected,
                            selectable,
                            currentViewState.getState());
                })
                .subscribe(viewState.setSubscriber());

        changedTextCommand.asObservable()
                .filter(newText -> !newText.equals(viewState.get().getFilterText()))
                .map(text -> {
                    IngredientBottomSheetViewState currentViewState = viewState.get();
                    return new IngredientBottomSheetViewState(
                            text,
                            asIngredientChipViewState(text, currentViewState.getState(), currentViewState.getSelectedIngredients(),
                                    currentViewState.getSelectableIngredients()),
                            currentViewState.getSelectedIngredients(),
                            currentViewState.getSelectableIngredients(),
                            currentViewState.getState());
                })
                .subscribe(viewState.setSubscriber());

    }

    /**
     * Builds the chip list with every matching selected ingredient first and every matching
     * selectable one after, each group in set iteration order. The mode picks the INCLUDE or
     * EXCLUDE display type.
     */
    private IngredientsChipsViewModel.DisplayModel asIngredientChipViewState(String textFilter, IngredientBottomSheetViewState.IngredientsSelectionState selectionState,
                                                                             Set<Ingredient> selectedIngredients, Set<Ingredient> selectableIngredients) {
        List<IngredientChipViewState> chips = new ArrayList<>();

        for (Ingredient ingredient : selectedIngredients) {
            if (applyFilter(ingredient.getName(), textFilter)) {
                chips.add(IngredientChipViewState.selected(ingredient));
            }
        }
        for (Ingredient ingredient : selectableIngredients) {
            if (applyFilter(ingredient.getName(), textFilter)) {
                chips.add(IngredientChipViewState.deselected(ingredient));
            }
        }

        return new IngredientsChipsViewModel.DisplayModel(
                chips,
                selectionState == IngredientBottomSheetViewState.IngredientsSelectionState.INCLUDE ? IngredientsChipsViewModel.DisplayModel.Type.INCLUDE : IngredientsChipsViewModel.DisplayModel.Type.EXCLUDE);
    }

    private boolean applyFilter(String ingredientName, String textFilter) {
        // Case-insensitive substring match: filter "tom" keeps "Tomate". An empty filter keeps
        // everything and a null filter keeps nothing.
        return textFilter != null && (textFilter.isEmpty() || ingredientName.toLowerCase().contains(textFilter.toLowerCase()));
    }

    private void trackPi() {
        AnalyticsScreenView analyticsEvent = AnalyticsScreenView.create(TrackingEvent.PageId.INGREDIENTS_SEARCH_ALL_INGREDIENTS);

        // Origin is optional; without it the event is sent with only the page id.
        if (origin != null) {
            origin.applyTo(analyticsEvent);
        }

        trackingInteractor.track(analyticsEvent.asEvent());
    }

}
