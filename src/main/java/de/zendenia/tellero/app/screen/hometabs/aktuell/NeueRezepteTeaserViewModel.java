/*
 * Loads four recipes that have an image, sorted by a fixed order, and publishes them through the
 * recipes value. getItems turns each published list into a four-tile display model for the view.
 * Loading runs on creation and again after every error-support response. In onResume, the more and
 * title commands are wired to the new-recipes home tab with distinct origin tags. The same method
 * also listens on the event bus for recipe tile clicks in this screen context and reports them to
 * partner tracking.
 */
package de.zendenia.tellero.app.screen.hometabs.aktuell;

import android.os.Bundle;

import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.api.model.search.Search;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.ad.fb.FbNativeAdConfig;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabNeueRezepteParams;
import de.zendenia.tellero.app.screen.rezeptdetail.PartnerRecipeTrackingInteractor;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;
import de.zendenia.tellero.app.util.ui.listitem.ListItem2;
import de.zendenia.tellero.app.views.fourtile.FourTileViewModel;
import de.zendenia.tellero.app.views.recipe.RecipeTileClickedEvent;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public class NeueRezepteTeaserViewModel extends BaseViewModel {

    public final IsLoadingSupport isLoading = new IsLoadingSupport();
    /**
     * Written by the subscriber at the end of loadRecipes, and read by getItems through
     * asObservable.
     */
    public final Value<List<RecipeBase>> recipes = Value.create();
    /**
     * A fixed context whose filter keeps only the tile click events that belong to this teaser.
     */
    public final Value<ScreenContext> screenContext = Value.create(ScreenContext.HOME_TEASER_NEUEREZEPTE);
    public final Command<Void> moreClick = createAndBindCommand();
    public final Command<Void> titleClick = createAndBindCommand();

    private final EventBus eventBus;
    private final ErrorSupport errorSupport;

    private final ApiService apiService;
    private final PartnerRecipeTrackingInteractor partnerRecipeTrackingInteractor;

    public NeueRezepteTeaserViewModel(EventBus eventBus, ResourcesService resources, ApiService apiService, PartnerRecipeTrackingInteractor partnerRecipeTrackingInteractor) {
        errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resources));

        this.eventBus = eventBus;
        this.apiService = apiService;
        this.partnerRecipeTrackingInteractor = partnerRecipeTrackingInteractor;
    }

    @Override
    protected void onViewModelCreated(Bundle savedViewModelState) {
        loadRecipes();

        // Any error response, not only a reload, triggers a new load for as long as the lifecycle
        // binding lasts.
        bindToLifecycle(errorSupport.responseCommand())
                .subscribe(uiErrorEvent -> {
                    loadRecipes();
                });

    }

    @Override
    protected void onResume() {
        bindCommand();
    }

    /**
     * Each emitted list is wrapped item by item with ListItem2.of1. The list is typed so it could
     * also hold FbNativeAdConfig entries, though none are added here. The list is then turned into
     * one display model, so four recipes give one model with four items, and an empty list gives a
     * model with none.
     */
    public Observable<FourTileViewModel.DisplayModel> getItems() {
        return recipes.asObservable()
                .compose(bindToLifecycle())
                .flatMap(listValue -> Observable.from(listValue).map(recipe -> ListItem2.<RecipeBase, FbNativeAdConfig>of1(recipe)).toList())
                .map(FourTileViewModel.DisplayModel::of);
    }

    private void bindCommand() {
        moreClick.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {
                // The more and title routes differ only in the second origin part, which lets the
                // target screen tell which control was used.
                navigate().to(Routes.homeNeueRezepte()
                        .requestWith(HomeTabNeueRezepteParams.create().origin(Origin.from("homescreen-tab-aktuelles", "new-recipes-more"))));
            }
        });

        titleClick.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {
                navigate().to(Routes.homeNeueRezepte()
                        .requestWith(HomeTabNeueRezepteParams.create().origin(Origin.from("homescreen-tab-aktuelles", "new-recipes-title"))));
            }
        });

        // screenContext.get() is read once, when this is bound, so the filter uses the context
        // value current at that resume.
        eventBus.observe(RecipeTileClickedEvent.class)
                .compose(bindToLifecycle())
                .filter(screenContext.get().filter())
                .subscribe(new SubscriberAdapter<RecipeTileClickedEvent>() {
                    @Override
                    public void onNext(RecipeTileClickedEvent recipeTileClickedEvent) {
                        partnerRecipeTrackingInteractor.trackOnRecipeTileClick(Origin.from("homescreen-tab-aktuelles", "new-recipes"), recipeTileClickedEvent.getRecipeBase());
                    }
                });
    }

    /**
     * The first request argument, 4, matches the four-tile block. The response results are
     * flattened, each one is mapped to its recipe, and the recipes are collected into a single
     * list that is written into recipes.
     */
    private void loadRecipes() {
        Search search = new Search();
        search.getParameters().setOrderBy(6);
        search.getParameters().setHasImage(Boolean.TRUE);

        apiService.client().recipe().api()
                .findRecipes(4, 0, search.asMap())
                .subscribeOn(Schedulers.io())
                .compose(bindUntilDestroy())
                .compose(isLoading.apply())
                .compose(errorSupport.unwrapAndApply())
                .doOnError(e -> System.out.println(e))
                .flatMap(response -> Observable.from(response.getResults()))
                .map(recipeResult -> recipeResult.getRecipe())
                .toList()
                .subscribe(recipes.setSubscriber());
    }
}
