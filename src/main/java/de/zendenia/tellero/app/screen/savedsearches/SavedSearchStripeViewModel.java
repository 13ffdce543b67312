/*
 * Backs one stripe in the saved-searches list by exposing the saved search's title, a teaser list
 * of matching recipes and the commands behind the stripe's popup actions. Each call to update
 * stores the display model, copies its title and first/last flags into observable Values, and
 * restarts the teaser load against the recipe API. Handlers bound in onViewModelCreated send taps
 * either into search navigation or to SavedSearchesService for rename, delete and reordering. Both
 * the handlers and the teaser load read the stored displayModel, so they rely on update having run
 * first; otherwise getSavedSearch is called on null.
 */
package de.zendenia.tellero.app.screen.savedsearches;

import android.os.Bundle;

import de.tellero.api.client.modules.RxRecipeApiModule;
import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.api.model.recipe.RecipeSearchResult;
import de.tellero.api.model.recipe.RecipeSearchResultResponse;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.search.SearchParams;
import de.zendenia.tellero.app.screen.search.SearchRequest;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SavedSearchStripeViewModel extends BaseUpdatableViewModel<SavedSearchDisplayModel> {
    private final SavedSearchesService savedSearchesService;
    private final ApiService api;
    /**
     * Last model passed to update; every action handler reads it at call time, so after a rebind
     * they act on the newest saved search.
     */
    private SavedSearchDisplayModel displayModel;
    /**
     * Handle to the running teaser request, kept so the next load can cancel it.
     */
    private Subscription teaserSubscription;

    public final ErrorSupport errorSupport;
    public final IsLoadingSupport isLoading = new IsLoadingSupport();
    public Value<String> title = Value.create();
    /**
     * isFirst and isLast mirror the display model's position flags and are refreshed on every
     * update.
     */
    Value<Boolean> isFirst = Value.create();
    Value<Boolean> isLast = Value.create();
    /**
     * Reset to an empty list at the start of each load and replaced by the full recipe list once
     * the request completes.
     */
    Value<List<RecipeBase>> searchedRecipes = Value.create();
    /**
     * Commands are created through the base class helper, but their handlers are attached only in
     * bindCommands.
     */
    final public Command<Void> triggerSearch = createAndBindCommand();
    final public Command<Void> showPopup = createAndBindCommand();
    final public Command<PopupItem> popupItemClick = createAndBindCommand();
    final public TrackingInteractor tracking;

    SavedSearchStripeViewModel(ApiService api,
                               EventBus eventBus,
                               ResourcesService resourcesService,
                               SavedSearchesService savedSearchesService,
                               TrackingInteractor tracking) {
        errorSupport = new ErrorSupport(eventBus);
        this.api = api;
        this.savedSearchesService = savedSearchesService;
        this.tracking = tracking;
    }

    @Override
    public void update(SavedSearchDisplayModel displayModel) {
        // Values are stored before the load starts because loadSearchTeaser reads the saved search
        // from the stored displayModel.
        updateValues(displayModel);
        loadSearchTeaser();
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        // Handlers are subscribed once per view model creation rather than per update, so
        // rebinding a stripe does not stack duplicate handlers.
        bindCommands();
    }

    private void updateValues(SavedSearchDisplayModel displayModel) {
        this.displayModel = displayModel;
        isFirst.set(displayModel.isFirst());
        isLast.set(displayModel.isLast());

        title.set(displayModel.getSavedSearch().getDescriptionText());
    }

    private void loadSearchTeaser() {
        // Cancelling the previous request stops a slower, older response from overwriting the list
        // for the newer saved search.
        if (teaserSubscription != null) {
            teaserSubscription.unsubscribe();
        }
        // Clearing first keeps the old recipes from showing under the new title while the request
        // runs.
        searchedRecipes.set(new ArrayList<>());

        RxRecipeApiModule api = this.api.client().recipe().api();
        // The literal arguments 10 and 0 go to findRecipes with the saved search's criteria as a
        // map; the request runs on the io scheduler, is tied to the lifecycle, drives isLoading
        // and passes through errorSupport before its results are unpacked.
        teaserSubscription = api.findRecipes(10, 0, displayModel.getSavedSearch().asMap())
           .subscribeOn(Schedulers.io())
           .compose(bindToLifecycle())
           .compose(isLoading.apply())
           .compose(errorSupport.unwrapAndApply())
           .flatMap(new Func1<RecipeSearchResultResponse, Observable<RecipeSearchResult>>() {
               @Override public Observable<RecipeSearchResult> call(RecipeSearchResultResponse resultResponse) {
                   return Observable.from(resultResponse.getResults());
               }
           })
           .map(new Func1<RecipeSearchResult, RecipeBase>() {
               @Override public RecipeBase call(RecipeSearchResult searchResult) {
                   return searchResult.getRecipe();
               }
           })
           .toList()
           .subscribe(searchedRecipes.setSubscriber());
    }

    private void bindCommands() {
        triggerSearch.subscribe(new Action1<Void>() {
            @Override public void call(Void aVoid) {
                openInSearchActivity();
            }
        });

        popupItemClick.subscribe(new Action1<PopupItem>() {
            @Override public void call(PopupItem popupItem) {
                // StartSearch behaves exactly like triggerSearch; MoveUp and MoveDown only ask the
                // service to reorder and change none of this stripe's values.
                switch (popupItem) {
                    case StartSearch:
                        openInSearchActivity();
                        break;
                    case Rename:
                        renameSavedSearch();
                        break;
                    case Delete:
                        deleteSavedSearch();
                        break;
                    case MoveUp:
                        savedSearchesService.reorderUp(displayModel.getSavedSearch());
                        break;
                    case MoveDown:
                        savedSearchesService.reorderDown(displayModel.getSavedSearch());
                        break;
                }
            }
        });
    }

    enum PopupItem {
        StartSearch,
        Rename,
        Delete,
        MoveUp,
        MoveDown
    }

    private void deleteSavedSearch() {
        savedSearchesService.deleteSavedSearch(displayModel.getSavedSearch());
    }

    private void openInSearchActivity() {
        // Search opens with a request rebuilt from the saved search and an origin naming this
        // screen and the stripe component.
        navigate().to(Routes.search().requestWith(
            SearchParams.create()
                        .searchRequest(SearchRequest.from(displayModel.getSavedSearch()))
                        .origin(Origin.from("savedsearches","savedsearch-stripe"))
        ));
    }

    private void renameSavedSearch() {
        savedSearchesService.renameSavedSearch(displayModel.getSavedSearch(), rx().navigate());
    }


}
