/*
 * Feeds a small recipe teaser. It subscribes to the lists emitted by RecentRecipesService, cuts
 * each list to at most LIMIT entries, flags whether anything is left to show, and stores the
 * result in recentRecipes. items() turns every stored list into a FourTileViewModel display model
 * with one ListItem2 per recipe. The more and title commands both open the recentrecipes route
 * with an origin under "search-start", while tile click events from the event bus go to
 * RecipeClickInteractor. onViewModelCreated sets up the stream first and the click handling
 * second, and all of it is tied to the view model lifecycle.
 */
package de.zendenia.tellero.app.screen.search.start;

import android.os.Bundle;

import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.ad.fb.FbNativeAdConfig;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesParams;
import de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesService;
import de.zendenia.tellero.app.screen.recipe.RecipeClickInteractor;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.listitem.ListItem2;
import de.zendenia.tellero.app.views.fourtile.FourTileViewModel;
import de.zendenia.tellero.app.views.recipe.RecipeTileClickedEvent;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class RecentRecipesTeaserViewModel extends BaseViewModel {

    /**
     * Upper bound on the recipes kept from each emitted list. A list of 6 keeps indices 0 to 3,
     * and a list of 3 passes unchanged.
     */
    public static final int LIMIT = 4;

    public final Value<List<RecipeBase>> recentRecipes = Value.create();

    /**
     * Its filter() predicate is read once in bindCommand. Only tile clicks that match the context
     * held at that moment reach this view model, and setting a new context later does not change
     * the filter.
     */
    public final Value<ScreenContext> screenContext = Value.create(ScreenContext.SEARCH_START_LETZTE_REZEPTE);

    /**
     * Starts false and is recomputed for every emitted list, so an empty list from the service
     * hides the teaser again.
     */
    public final Value<Boolean> show = Value.create(false);

    public final Command<Void> moreClick = createAndBindCommand();

    public final Command<Void> titleClick = createAndBindCommand();

    private final RecentRecipesService recentRecipesService;

    private final EventBus eventBus;

    private final RecipeClickInteractor recipeClickInteractor;

    @Inject
    public RecentRecipesTeaserViewModel(RecentRecipesService recentRecipesService, EventBus eventBus, RecipeClickInteractor recipeClickInteractor) {
        this.recentRecipesService = recentRecipesService;
        this.eventBus = eventBus;
        this.recipeClickInteractor = recipeClickInteractor;
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        // Truncation runs before doOnNext, so show reflects the shortened list. subList returns a
        // view backed by the service's list, not a copy.
        recentRecipesService.stream()
                .compose(bindToLifecycle())
                .map(recentRecipes -> (recentRecipes.size() > LIMIT) ? recentRecipes.subList(0, LIMIT) : recentRecipes)
                .doOnNext(recentRecipes -> show.set(!recentRecipes.isEmpty()))
                .subscribe(recentRecipes.setSubscriber());
        bindCommand();
    }

    public Observable<FourTileViewModel.DisplayModel> items() {
        // Each Observable.from(...).toList() completes once per list, so one display model is
        // emitted per stored list. An empty list yields a display model with an empty item list.
        return recentRecipes.asObservable().compose(bindToLifecycle())
                .flatMap(recipes ->
                        Observable.from(recipes)
                                .map(ListItem2::<RecipeBase, FbNativeAdConfig>of1)
                                .toList()
                )
                .flatMap(list -> Observable.just(FourTileViewModel.DisplayModel.of(list)));
    }

    private void bindCommand() {
        moreClick.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {
                moreClick("latest-recipes-recipes-more");
            }
        });
        titleClick.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {
                moreClick("latest-recipes-recipes-title");
            }
        });
        eventBus.observe(RecipeTileClickedEvent.class)
                .compose(bindToLifecycle())
                .filter(screenContext.get().filter())
                .subscribe(new SubscriberAdapter<RecipeTileClickedEvent>() {
                    @Override
                    public void onNext(RecipeTileClickedEvent recipeTileClickedEvent) {
                        // The second part of the origin is fixed here, unlike the two navigation
                        // commands, which each pass their own tracking element.
                        recipeClickInteractor.onClicked(navigate(), Origin.from("search-start", "latest-recipes-recipes"), recipeTileClickedEvent.getRecipeBase());
                    }
                });
    }

    /**
     * Shared target of both commands; only the tracking element differs. For example, a title
     * click passes "latest-recipes-recipes-title".
     */
    private void moreClick(final String trackingElement) {
        navigate().to(
                Routes.recentrecipes()
                        .requestWith(
                                RecentRecipesParams.create()
                                        .origin(Origin.from("search-start", trackingElement)))
        );
    }

}
