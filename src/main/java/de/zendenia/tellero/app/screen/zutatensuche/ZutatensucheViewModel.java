/*
 * Builds the list of the ingredient search screen from the interactor's search state. On creation
 * it tracks the page impression, asks the interactor for the rankings and observes
 * searchStateValue; every state becomes a new ViewState, and the end of a successful search is
 * tracked once with its result count.
 */
package de.zendenia.tellero.app.screen.zutatensuche;

import android.os.Bundle;

import de.tellero.ingredientsearch.ZutatensucheResponse;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.listitem.ListItemN;
import de.zendenia.tellero.app.views.feedback.QuickFeedbackPanelDisplayModel;
import de.zendenia.tellero.app.views.loadingspinner.LoadingSpinnerDisplayModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The ingredient search screen: the selection block, then a spinner while a search runs, the
 * recipes found (or the empty state) and the feedback panel below them.
 */
public class ZutatensucheViewModel extends BaseViewModel {

    public final Value<ViewState> viewState = Value.create();

    /** Set by ZutatensucheParams; null when no origin was passed. */
    Origin origin;

    private final ZutatensucheInteractor zutatensucheInteractor;
    private final EventBus eventBus;
    private final ResourcesService resourcesService;
    private final IngredientSearchTrackingInteractor trackingInteractor;
    /**
     * The loading flag of the previous state, used to spot the step from loading to done.
     */
    private boolean searchRunning;

    public ZutatensucheViewModel(ZutatensucheInteractor zutatensucheInteractor, EventBus eventBus,
                                 ResourcesService resourcesService, IngredientSearchTrackingInteractor trackingInteractor) {
        this.zutatensucheInteractor = zutatensucheInteractor;
        this.eventBus = eventBus;
        this.resourcesService = resourcesService;
        this.trackingInteractor = trackingInteractor;
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        super.onViewModelCreated(savedInstanceState);
        trackingInteractor.trackPageImpression(origin);
        zutatensucheInteractor.loadIngredients();
        zutatensucheInteractor.searchStateValue.asObservable()
                .compose(bindToLifecycle())
                .subscribe(new SubscriberAdapter<IngredientSearchState>() {
                    @Override
                    public void onNext(IngredientSearchState state) {
                        viewState.set(asViewState(state));
                        // Example: a state with loading true, then one with loading false and 7
                        // results, gives searchFinished true once and tracks 7; a later state such
                        // as a ranking update, with loading still false, tracks nothing.
                        final boolean searchFinished = searchRunning && !state.isLoading();
                        searchRunning = state.isLoading();
                        // Failed searches and an empty included set are not tracked.
                        if (searchFinished && !state.isFailed() && !state.getSelectedIncludedIngredients().isEmpty()) {
                            trackingInteractor.trackSearch(state.getSelectedIncludedIngredients(),
                                    state.getSelectedExcludedIngredients(), state.getResults().size());
                        }
                    }
                });
    }

    private ViewState asViewState(IngredientSearchState state) {
        final List<ListItemN> items = new ArrayList<>();
        // The selection block always comes first, whatever the state.
        items.add(ListItemN.of(new IngredientsSelectionDisplayModel()));
        // While loading only the spinner follows, hiding the results kept from the previous
        // search.
        if (state.isLoading()) {
            items.add(ListItemN.of(new LoadingSpinnerDisplayModel()));
        } else if (!state.getSelectedIncludedIngredients().isEmpty()) {
            // A failed search also lands here, because the interactor gives it empty results.
            if (state.getResults().isEmpty()) {
                items.add(ListItemN.of(new IngredientsSearchEmptyStateDisplayModel()));
            }
            for (ZutatensucheResponse.ResultItem result : state.getResults()) {
                items.add(ListItemN.of(new IngredientRecipeBase(result.getRecipeBase(), result.getScore(),
                        result.getIncludedIngredients(), result.getMissingIngredients())));
            }
            // The feedback panel closes the list after the results or the empty state, with an
            // empty map and the screen's origin.
            items.add(ListItemN.of(QuickFeedbackPanelDisplayModel.forIngredientSearch(new HashMap<>(), origin)));
        }
        // With no included ingredient and no loading, the list holds only the selection block.
        return new ViewState(items);
    }

    /**
     * Holder of the list items in display order; each search state yields a fresh one.
     */
    public static class ViewState {
        private final List<ListItemN> listItems;

        ViewState(List<ListItemN> listItems) {
            this.listItems = listItems;
        }

        public List<ListItemN> getListItems() {
            return listItems;
        }
    }
}
