/*
 * View model of the search filter screen. It wraps the injected search parameters in an observable
 * adapter; every change to that adapter fires filterChangedCommand. After rate limiting, that
 * command asks the recipe API for a matching count and sets a plural text. On creation it also
 * loads all categories and orders them as a depth-first tree for the spinner. Reset clears the
 * filters through the adapter, and apply returns the parameters as a SearchFilterResult and
 * navigates back.
 */
package de.zendenia.tellero.app.screen.search;

import android.os.Bundle;

import de.tellero.api.client.modules.RxRecipeApiModule;
import de.tellero.api.model.recipe.RecipeSearchResultResponse;
import de.tellero.api.model.search.Search;
import de.tellero.api.model.search.SearchParameters;
import de.tellero.raclette.routing.ResultValue;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.categories.CategoriesInteractor;
import de.zendenia.tellero.app.screen.categories.RecipeCategoryDisplayModel;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SearchFilterViewModel extends BaseViewModel {

    public final IsLoadingSupport isLoading = new IsLoadingSupport();
    public final ErrorSupport errorSupport;

    /**
     * Set by SearchFilterParams.inject and returned unchanged by the apply command.
     */
    public SearchParameters searchParameters;
    public SearchParametersObservableAdapter observableSearchParameters;
    public final Value<String> totalCountText = Value.create();

    private final Value<List<RecipeCategoryDisplayModel>> recipeCategories = Value.create();

    public Command<Void> filterChangedCommand = createAndBindCommand();
    public Command<Void> resetFilterCommand = createAndBindCommand();
    public Command<Void> applyCommand = createAndBindCommand();

    private final ResourcesService resources;
    private final ApiService api;
    private final TrackingInteractor tracking;
    private final CategoriesInteractor categoriesInteractor;
    /**
     * Filled depth-first by sortCategories and published through recipeCategories.
     */
    private final List<RecipeCategoryDisplayModel> sortedCategories = new ArrayList<>();

    public SearchFilterViewModel(EventBus eventBus, final ResourcesService resources,
                                 TrackingInteractor tracking, final ApiService api,
                                 CategoriesInteractor categoriesInteractor) {
        this.resources = resources;
        this.tracking = tracking;
        this.api = api;
        this.categoriesInteractor = categoriesInteractor;
        this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resources));
    }

    public Observable<List<RecipeCategoryDisplayModel>> getRecipeCategoriesAsStream() {
        return recipeCategories.asObservable();
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        // The adapter must exist before the commands are bound and the first count is loaded,
        // since both use it.
        super.onViewModelCreated(savedInstanceState);
        observableSearchParameters = new SearchParametersObservableAdapter(searchParameters);
        // Every parameter change, whether from bindings or from reset, produces one
        // filterChangedCommand event.
        observableSearchParameters.setSearchParameterChangeListener(() -> filterChangedCommand.call(null));
        bindCommands();
        loadCategories();
        loadFilteredItemCount();
    }

    @Override
    protected void onResume() {
        super.onResume();
        tracking.track(TrackingEvent.newPage(TrackingEvent.PageId.SEARCH_FILTER));
    }

    public void loadCategories() {
        // Maps each category to a display model and gathers them into one list. A loading error is
        // swallowed, so the spinner stays empty.
        categoriesInteractor.loadCategoriesFromServer()
                .compose(this.bindToLifecycle())
                .flatMap(Observable::from)
                .map(recipeCategory -> new RecipeCategoryDisplayModel(
                        recipeCategory.getId(),
                        recipeCategory.getTitle(),
                        recipeCategory.getParentId(),
                        recipeCategory.getLevel()
                )).toList()
                .subscribe(loadedCategories -> {
                    sortCategories(loadedCategories);
                    recipeCategories.set(sortedCategories);
                }, throwable -> {
                    // Categories stay empty when loading fails.
                });
    }

    /**
     * Depth-first order: each level 1 category is followed by its children, and each child by its
     * own children. For example, root A (id 1), B (parent 1) and C (parent B's id) give A, B, C
     * before the next root. A category not reachable from a level 1 root is left out.
     */
    private void sortCategories(List<RecipeCategoryDisplayModel> allCategories) {
        for (RecipeCategoryDisplayModel category : allCategories) {
            if (category.getLevel() == 1) {
                addCategoryToList(category, allCategories);
            }
        }
    }

    private void addCategoryToList(RecipeCategoryDisplayModel parent, List<RecipeCategoryDisplayModel> allCategories) {
        sortedCategories.add(parent);
        for (RecipeCategoryDisplayModel child : allCategories) {
            if (parent.getId().equals(child.getParentId())) {
                addCategoryToList(child, allCategories);
            }
        }
    }

    public void bindCommands() {
        // A burst of filter changes is reduced first to at most one every 500 ms and then to one
        // after 700 ms with no change, so the count request runs once the user pauses.
        filterChangedCommand.asObservable()
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .debounce(700, TimeUnit.MILLISECONDS)
                .onBackpressureBuffer()
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        loadFilteredItemCount();
                    }
                });

        // The adapter reset fires its change listener, which triggers a new count.
        resetFilterCommand.subscribe(aVoid -> observableSearchParameters.reset());

        applyCommand.subscribe(aVoid -> {
            navigate().returnResult(new ResultValue(SearchFilterResult.asBundle(searchParameters), null));
            navigate().back();
        });
    }

    public void loadFilteredItemCount() {
        // Built from the adapter's current parameters; only the count in the response is used.
        Search search = new Search();
        search.setParameters(observableSearchParameters.getParameters());

        ((RxRecipeApiModule) api.client().recipe().api()).findRecipes(1, 0, search.asMap())
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .compose(isLoading.apply())
                .compose(errorSupport.unwrapAndApply())
                .subscribe(new SubscriberAdapter<RecipeSearchResultResponse>() {
                    @Override
                    public void onNext(RecipeSearchResultResponse recipeSearchResultResponse) {
                        int found = recipeSearchResultResponse.getCount();
                        // The count chooses the plural form and is also formatted in the default
                        // locale for display, so 1 and 1234 can pick different strings.
                        totalCountText.set(resources.quantityString(R.plurals.search_recipes_found, found, NumberFormat.getInstance().format(found)));
                    }
                });
    }

}
