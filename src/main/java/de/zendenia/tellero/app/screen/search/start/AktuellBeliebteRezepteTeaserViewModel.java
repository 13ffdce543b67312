/*
 * Loads four top recipes for the search start screen, shows them as tiles with an optional native
 * ad in the second slot, and routes clicks. Loading starts when the view model is created and
 * repeats whenever the error support's response command fires. Results land in the recipes value,
 * which items() combines with the ad-free state and the ad slot's no-fill events. Click handling
 * is subscribed in onResume. The more and title commands open the top-recipes search with
 * different origin anchors, and tile clicks from this screen context go to the recipe click
 * interactor.
 */
package de.zendenia.tellero.app.screen.search.start;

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

    /**
     * Tracks the in-flight recipe request; loadRecipes applies it to its request stream.
     */
    public final IsLoadingSupport isLoading = new IsLoadingSupport();

    public final Value<List<RecipeBase>> recipes = Value.create();
    /**
     * Identifies this teaser's tiles, so that recipe clicks from other tile blocks are filtered
     * out in bindCommand.
     */
    public final Value<ScreenContext> screenContext = Value.create(ScreenContext.SEARCH_START_AKTUELL_BELIEBTE_REZEPTE);

    public final Command<Void> moreClick = createAndBindCommand();
    public final Command<Void> titleClick = createAndBindCommand();

    private final AdFreeInteractor adFreeInteractor;
    private final ErrorSupport errorSupport;
    private final ResourcesService resourcesService;
    private final EventBus eventBus;
    private final ApiService apiService;
    private final RecipeClickInteractor recipeClickInteractor;

    public AktuellBeliebteRezepteTeaserViewModel(
            final EventBus eventBus,
            final ApiService apiService,
            final RecipeClickInteractor recipeClickInteractor,
            final ResourcesService resourcesService,
            final AdFreeInteractor adFreeInteractor
    ) {
        this.adFreeInteractor = adFreeInteractor;
        this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resourcesService));
        this.resourcesService = resourcesService;
        this.eventBus = eventBus;
        this.apiService = apiService;
        this.recipeClickInteractor = recipeClickInteractor;
    }

    @Override
    protected void onViewModelCreated(final Bundle savedInstanceState) {
        loadRecipes();
        // Reloads whenever the error support's response command emits, for as long as the
        // lifecycle binding lasts.
        bindToLifecycle(errorSupport.responseCommand()).subscribe(event -> loadRecipes());
    }

    @Override
    protected void onResume() {
        // Each resume subscribes the click handlers again.
        bindCommand();
    }

    public Observable<FourTileViewModel.DisplayModel> items() {

        // combineLatest emits only after all three sources have emitted once, and then again
        // whenever any one of them changes.
        return Observable.combineLatest(
                recipes.asObservable(),
                adFreeInteractor.isAdFree(),
                // true until the ad slot reports no fill
                eventBus.observe(FbNativeAdNoFillEvent.class).compose(bindToLifecycle())
                        .filter(e -> e.getSlotId().equals("recipeOfTheDayPlacementId"))
                        .map(e -> false)
                        .startWith(true),
                (recipes, isAdFree, adAvailable) -> {
                    final List<ListItem2<RecipeBase, FbNativeAdConfig>> listItems = new ArrayList<>();
                    for (RecipeBase r : recipes) {
                        listItems.add(ListItem2.of1(r));
                    }
                    // Example: with four recipes, no ad-free state and no no-fill event yet, the
                    // ad goes to index 1, giving five items. With no recipes, it goes to index 0.
                    if (!isAdFree && adAvailable) {
                        listItems.add(Math.min(1, listItems.size()), ListItem2.of2(new FbNativeAdConfig("recipeOfTheDayPlacementId")));
                    }
                    return listItems;
                }
        ).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .map(FourTileViewModel.DisplayModel::of);
    }

    private void bindCommand() {
        //more click
        moreClick.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {
                // The more button and the title open the same top-recipes search; only the origin
                // anchor differs.
                moreClick("current-favorite-recipes-more");
            }
        });

        //title click
        titleClick.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {
                moreClick("current-favorite-recipes-title");
            }
        });

        // recipe click
        eventBus.observe(RecipeTileClickedEvent.class)
                .compose(bindToLifecycle())
                .filter(screenContext.get().filter())
                .subscribe(new SubscriberAdapter<RecipeTileClickedEvent>() {
                    @Override
                    public void onNext(RecipeTileClickedEvent recipeTileClickedEvent) {
                        // Only tile clicks that pass the screen context filter arrive here. That
                        // filter is read from screenContext at the moment bindCommand runs.
                        recipeClickInteractor.onClicked(
                                navigate(),
                                Origin.from("search-start", "current-favorite-recipes"),
                                recipeTileClickedEvent.getRecipeBase());
                    }
                });

    }

    /**
     * Builds the search route from the default top-recipes search, tagging the origin with the
     * search-start screen and the clicked anchor.
     */
    private void moreClick(String clickedAnchor) {
        navigate().to(Routes.search()
                .requestWith(SearchParams.create()
                                .searchRequest(SearchRequest.from(
                                        DefaultSearches.topRecipes(resourcesService)))
                                .origin(Origin.from("search-start", clickedAnchor))
                ));
    }

    private void loadRecipes() {

        final Search topRecipesSearch = DefaultSearches.topRecipes(resourcesService);

        // Requests four recipes with a random second argument, then applies the loading flag and
        // the error support. The results are flattened to their RecipeBase values, and toList
        // hands the whole list to recipes in a single emission.
        apiService.client().recipe().api().
                findRecipes(4, RandomUtil.random(), topRecipesSearch.asMap())
                .subscribeOn(Schedulers.io())
                .compose(bindUntilDestroy())
                .compose(isLoading.apply())
                .compose(errorSupport.unwrapAndApply())
                .flatMap(response -> Observable.from(response.getResults()))
                .map(RecipeSearchResult::getRecipe)
                .toList().subscribe(recipes.setSubscriber());
    }
}
