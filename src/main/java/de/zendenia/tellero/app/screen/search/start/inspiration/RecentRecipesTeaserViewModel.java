/*
 * Builds the recent-recipes teaser on the search start screen from the stream of
 * RecentRecipesService. The stream is cut to at most LIMIT entries and stored in recentRecipes,
 * and show is switched off whenever that list is empty. items() turns each stored list into one
 * FourTileViewModel.DisplayModel for the tile grid. Clicks on moreClick or titleClick both open
 * the recent-recipes route, each with its own tracking element. Recipe-tile click events from the
 * EventBus that pass the screen-context filter are reported to PartnerRecipeTrackingInteractor.
 */
package de.zendenia.tellero.app.screen.search.start.inspiration;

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
import de.zendenia.tellero.app.screen.rezeptdetail.PartnerRecipeTrackingInteractor;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.listitem.ListItem2;
import de.zendenia.tellero.app.views.fourtile.FourTileViewModel;
import de.zendenia.tellero.app.views.recipe.RecipeTileClickedEvent;

import java.util.List;

import rx.Observable;

public class RecentRecipesTeaserViewModel extends BaseViewModel {

    // at most this many recent recipes are shown in the teaser
    public static final int LIMIT = 4;

    /**
     * Holds the list after it has been cut to LIMIT entries; only the subscription set up in
     * onViewModelCreated writes it.
     */
    public final Value<List<RecipeBase>> recentRecipes = Value.create();
    /**
     * Its filter() supplies the predicate that bindCommand applies to tile-click events, so only
     * clicks from this teaser's context get tracked.
     */
    public final Value<ScreenContext> screenContext = Value.create(ScreenContext.SEARCH_START_LETZTE_REZEPTE);
    /**
     * Starts false so the teaser stays hidden until a non-empty list arrives.
     */
    public final Value<Boolean> show = Value.create(Boolean.FALSE);
    public final Command<Void> moreClick = createAndBindCommand();
    public final Command<Void> titleClick = createAndBindCommand();

    private final RecentRecipesService recentRecipesService;
    private final EventBus eventBus;
    private final PartnerRecipeTrackingInteractor partnerRecipeTrackingInteractor;

    public RecentRecipesTeaserViewModel(RecentRecipesService recentRecipesService, EventBus eventBus, PartnerRecipeTrackingInteractor partnerRecipeTrackingInteractor) {
        this.recentRecipesService = recentRecipesService;
        this.eventBus = eventBus;
        this.partnerRecipeTrackingInteractor = partnerRecipeTrackingInteractor;
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {

        // Worked case: a list of 6 recipes becomes subList(0, 4), the first four; a list of 3
        // passes unchanged; an empty list sets show to false and is still stored.
        recentRecipesService.stream()
                .compose(bindToLifecycle())
                .map(recentRecipes -> recentRecipes.size() > LIMIT ? recentRecipes.subList(0, LIMIT) : recentRecipes)
                .doOnNext(recentRecipes -> show.set(!recentRecipes.isEmpty()))
                .subscribe(recentRecipes.setSubscriber());

        // Command and event subscriptions are attached after the recipe stream, once per creation
        // of the view model.
        bindCommand();
    }

    /**
     * For each emitted list, every recipe is wrapped with ListItem2.of1 and collected by toList
     * into a single list, then wrapped into one DisplayModel, so each list emission yields exactly
     * one DisplayModel.
     */
    public Observable<FourTileViewModel.DisplayModel> items() {
        return recentRecipes.asObservable()
                .compose(bindToLifecycle())
                .flatMap(recentRecipes -> Observable.from(recentRecipes).map(recipe -> ListItem2.<RecipeBase, FbNativeAdConfig>of1(recipe)).toList())
                .flatMap(recentRecipes -> Observable.just(FourTileViewModel.DisplayModel.of(recentRecipes)));
    }

    /**
     * Both click commands share moreClick and differ only in the tracking element, so analytics
     * can tell the "more" control from the title.
     */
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

        // screenContext.get() is read once here, so the filter uses the context value present at
        // bind time; later changes to screenContext do not affect this subscription.
        eventBus.observe(RecipeTileClickedEvent.class)
                .compose(bindToLifecycle())
                .filter(screenContext.get().filter())
                .subscribe(new SubscriberAdapter<RecipeTileClickedEvent>() {
                    @Override
                    public void onNext(RecipeTileClickedEvent event) {
                        // The origin is fixed to "search-start" / "latest-recipes-recipes"
                        // regardless of which tile was clicked; the clicked recipe comes from the
                        // event.
                        partnerRecipeTrackingInteractor.trackOnRecipeTileClick(Origin.from("search-start", "latest-recipes-recipes"), event.getRecipeBase());
                    }
                });
    }

    /**
     * Navigates to the recent-recipes route with an origin of "search-start" plus the given
     * tracking element.
     */
    private void moreClick(final String trackingElement) {
        navigate().to(Routes.recentrecipes().requestWith(RecentRecipesParams.create()
                .origin(Origin.from("search-start", trackingElement))));
    }

}
