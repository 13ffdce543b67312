/*
 * Backs the recipe of the day teaser. It requests recipes of the day in the background, publishes
 * only the first result to recipe, and reloads on every error retry. On resume it wires the more
 * and title commands to the recipes of the day tab, and it opens the tapped recipe when a tile
 * click event carries this teaser's screen context.
 */
package de.zendenia.tellero.app.screen.hometabs.aktuell;

import android.os.Bundle;

import de.tellero.api.client.modules.RxRecipeApiModule;
import de.tellero.api.model.recipe.RecipeOfTheDay;
import de.tellero.api.model.recipe.RecipeOfTheDayResponse;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.redux.rezept.RezeptOpen;
import de.zendenia.tellero.app.screen.hometabs.recipesoftheday.HomeTabRezeptDesTagesParams;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;
import de.zendenia.tellero.app.views.recipe.RecipeTileClickedEvent;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RezeptDesTagesTeaserViewModel extends BaseViewModel {

    public final IsLoadingSupport isLoading = new IsLoadingSupport();
    /**
     * Receives the first result of each load and is what the teaser fragment binds its tile to.
     */
    public final Value<RecipeOfTheDay> recipe = Value.create();
    public final Command<Void> moreClick = createAndBindCommand();
    public final Command<Void> titleClick = createAndBindCommand();
    
    private final EventBus eventBus;
    private final ResourcesService resources;
    private final ApiService apiService;
    private final ErrorSupport errorSupport;

    public RezeptDesTagesTeaserViewModel(final EventBus eventBus, final ResourcesService resources, final ApiService apiService) {
        this.eventBus = eventBus;
        this.resources = resources;
        this.apiService = apiService;
        this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resources));
    }

    @Override
    protected void onViewModelCreated(final Bundle savedInstanceState)  {
        // The first load starts at creation, and unlike the partner teaser, every retry event from
        // responseCommand triggers a new load without checking whether a recipe is already
        // present.
        loadRecipeOfTheDay();
        bindToLifecycle(errorSupport.responseCommand()).subscribe(new Action1<UiErrorEvent>() {
            @Override
            public void call(UiErrorEvent event) {
                loadRecipeOfTheDay();
            }
        });
    }

    @Override
    protected void onResume() {
        bindCommand();
    }

    private void bindCommand() {

        moreClick.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {
                navigate().to(Routes.homeRezepteDesTages().requestWith(HomeTabRezeptDesTagesParams.create().origin(Origin.from("homescreen-tab-aktuelles", "recipe-oftheday-more"))));
            }
        });

        titleClick.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {
                navigate().to(Routes.homeRezepteDesTages().requestWith(HomeTabRezeptDesTagesParams.create().origin(Origin.from("homescreen-tab-aktuelles", "recipe-oftheday-title"))));
            }
        });

        // The event bus carries tile clicks from many screens. The filter keeps only events whose
        // screen context is HOME_TEASER_RECIPE_OF_THE_DAY, the context the teaser fragment gives
        // its tile, and the subscription ends with the lifecycle.
        eventBus.observe(RecipeTileClickedEvent.class)
                .compose(this.<RecipeTileClickedEvent>bindToLifecycle())
                .filter(ScreenContext.HOME_TEASER_RECIPE_OF_THE_DAY.filter())
                .subscribe(new SubscriberAdapter<RecipeTileClickedEvent>() {
                    @Override
                    public void onNext(RecipeTileClickedEvent recipeTileClickedEvent) {
                        navigateTo(new RezeptOpen(recipeTileClickedEvent.getRecipeBase(), Origin.from("homescreen-tab-aktuelles", "recipe-oftheday")));
                    }
                });

    }
    
    private void loadRecipeOfTheDay() {
        RxRecipeApiModule module = apiService.client().recipe().api();
        // Runs on the io scheduler, tied to the lifecycle and wrapped by isLoading. errorSupport
        // unwraps the response or routes a failure to its retry path before the results are used.
        module.getRecipesOfTheDay(1,0,null, null)
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .compose(isLoading.apply())
                .compose(errorSupport.<RecipeOfTheDayResponse>unwrapAndApply())
                .flatMap(new Func1<RecipeOfTheDayResponse, Observable<RecipeOfTheDay>>() {
                    @Override
                    public Observable<RecipeOfTheDay> call(RecipeOfTheDayResponse recipeOfTheDayResponse) {
                        // The result list is flattened into single emissions so that first() can
                        // take the leading one.
                        return Observable.from(recipeOfTheDayResponse.getResults());
                    }
                })
                .first()
                .subscribe(recipe.setSubscriber());
    }
}
