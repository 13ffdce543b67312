/*
 * Loads four top recipes for the search start page and merges them with an optional native ad slot
 * into tile items. Clicks on the teaser's title, its more button or its recipe tiles become
 * navigation. Recipes are fetched on creation and again whenever the error support's response
 * command fires, and are stored in recipes. items() combines recipes with the ad-free state and ad
 * no-fill events. Click handlers are attached in onResume, and tile clicks are matched to this
 * teaser through its screen context.
 */
package de.zendenia.tellero.app.screen.search.start.inspiration;

import android.os.Bundle;

import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.api.model.recipe.RecipeSearchResult;
import de.tellero.api.model.search.Search;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.ad.fb.FbNativeAdConfig;
import de.zendenia.tellero.app.ad.fb.FbNativeAdNoFillEvent;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.recipe.RecipeClickInteractor;
import de.zendenia.tellero.app.screen.search.DefaultSearches;
import de.zendenia.tellero.app.screen.search.SearchParams;
import de.zendenia.tellero.app.screen.search.SearchRequest;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.RandomUtil;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;
import de.zendenia.tellero.app.util.ui.listitem.ListItem2;
import de.zendenia.tellero.app.views.fourtile.FourTileViewModel;
import de.zendenia.tellero.app.views.recipe.RecipeTileClickedEvent;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public class AktuellBeliebteRezepteTeaserViewModel extends BaseViewModel {

    // function
    private final ErrorSupport errorSupport;
    private final ResourcesService resourcesService;
    private final EventBus eventBus;
    private final ApiService apiService;
    private final RecipeClickInteractor recipeClickInteractor;
    private final AdFreeInteractor adFreeInteractor;

    // out
    public final IsLoadingSupport isLoading = new IsLoadingSupport();
    /**
     * Holds the latest loaded recipe list: loadRecipes writes it and items() reads it.
     */
    public final Value<List<RecipeBase>> recipes = Value.create();
    /**
     * Fixed to this teaser's context; its filter decides which tile click events from the shared
     * event bus belong here.
     */
    public final Value<ScreenContext> screenContext = Value.create(ScreenContext.SEARCH_START_AKTUELL_BELIEBTE_REZEPTE);

    //in
    public final Command<Void> moreClick = createAndBindCommand();
    /**
     * Both commands open the same search screen and differ only in the origin card name they
     * report.
     */
    public final Command<Void> titleClick = createAndBindCommand();

    public AktuellBeliebteRezepteTeaserViewModel(EventBus eventBus,
                                          ApiService apiService,
                                          RecipeClickInteractor recipeClickInteractor,
                                          ResourcesService resourcesService,
                                          AdFreeInteractor adFreeInteractor) {

        this.adFreeInteractor = adFreeInteractor;
        // Error handling is built here from the same event bus and a default error mapping over
        // the resources, rather than injected.
        this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resourcesService));
        this.resourcesService = resourcesService;
        this.eventBus = eventBus;
        this.apiService = apiService;
        this.recipeClickInteractor = recipeClickInteractor;
    }

    @Override
    protected void onViewModelCreated(final Bundle savedInstanceState) {
        // The first load starts at once; each later emission of the response command triggers a
        // new load, bound to the view model's lifecycle.
        loadRecipes();
        bindToLifecycle(errorSupport.responseCommand())
                .subscribe(v -> loadRecipes());
    }

    @Override
    protected void onResume() {
        bindCommand();
    }

    public Observable<FourTileViewModel.DisplayModel> items() {
        // combineLatest emits only after each of the three sources has emitted once. The third
        // source starts with true and turns false once a no-fill event for the
        // recipeOfTheDayPlacementId slot arrives, so an ad tile is offered until that slot reports
        // no fill.
        return Observable.combineLatest(recipes.asObservable(), adFreeInteractor.isAdFree(),
                eventBus.observe(FbNativeAdNoFillEvent.class)
                        .compose(bindToLifecycle())
                        .filter(event -> event.getSlotId().equals("recipeOfTheDayPlacementId"))
                        .map(loadErrorEvent -> false)
                        .startWith(true),
                (items, isAdFree, isAdNoFill) -> {
                    List<ListItem2<RecipeBase, FbNativeAdConfig>> transformedItems = new ArrayList<>();

                    for (RecipeBase recipe : items) {
                        transformedItems.add(ListItem2.of1(recipe));
                    }

                    // Example: 4 recipes put the ad at index 3, giving 5 items; 2 recipes put it
                    // at index 2, the end; with 0 recipes the ad is the only item.
                    if (!isAdFree && isAdNoFill) {
                        // ad goes after the third recipe, or at the end if there are fewer
                        transformedItems.add(Math.min(3, transformedItems.size()), ListItem2.of2(new FbNativeAdConfig(
                                "recipeOfTheDayPlacementId")));
                    }
                    return transformedItems;
                }) //  trigger new items from recipes & adFree
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .map(FourTileViewModel.DisplayModel::of); // transform to display model
    }

    private void bindCommand() {

        moreClick.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(final Void aVoid) {
                moreClick("current-favorite-recipes-more");
            }
        });

        titleClick.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(final Void aVoid) {
                moreClick("current-favorite-recipes-title");
            }
        });

        // Tile click events come from the shared bus, so the screen context's filter keeps only
        // those meant for this teaser before the recipe is opened.
        eventBus.observe(RecipeTileClickedEvent.class)
                .compose(bindToLifecycle())
                .filter(screenContext.get().filter())
                .subscribe(new SubscriberAdapter<RecipeTileClickedEvent>() {
                    @Override
                    public void onNext(final RecipeTileClickedEvent event) {
                        recipeClickInteractor.onClicked(navigate(), Origin.from("search-start", "current-favorite-recipes"), event.getRecipeBase());
                    }
                });
    }

    /**
     * Opens search with the default top-recipes search, the same one loadRecipes uses, tagged with
     * the search-start origin and the given card name.
     */
    private void moreClick(final String cardName) {
        navigate().to(Routes.search().requestWith(
                SearchParams.create().searchRequest(SearchRequest.from(
                        DefaultSearches.topRecipes(resourcesService))).origin(Origin.from("search-start", cardName))));
    }

    private void loadRecipes() {

        Search search = DefaultSearches.topRecipes(resourcesService);
        // Asks for 4 results, passing a value from RandomUtil.random() and the top-recipes search
        // map. The request runs on the io scheduler, updates isLoading and goes through error
        // support. Its results are then flattened to their recipes and collected into one list for
        // recipes.
        apiService
                .client()
                .recipe()
                .api()
                .findRecipes(4, RandomUtil.random(), search.asMap())
                .subscribeOn(Schedulers.io())
                .compose(bindUntilDestroy())
                .compose(isLoading.apply())
                .compose(errorSupport.unwrapAndApply())
                .flatMap(response -> Observable.from(response.getResults()))
                .map(RecipeSearchResult::getRecipe)
                .toList()
                .subscribe(this.recipes.setSubscriber());
    }
}
