/*
 * Loads recipes similar to the current one and exposes them as a list stream, with ad banners
 * added unless the recipe is a partner recipe with an active campaign. recipeScreen must already
 * be injected when onViewModelCreated reads the recipe id and subscribes once to record
 * impressions. onVisible and the error reload command call loadIfEmpty, which queries the search
 * API and stores the result in the similarRecipes Value. Tile clicks are combined with the latest
 * list to send a click event with the item's position before navigating. Every subscription is
 * tied to the lifecycle.
 */
package de.zendenia.tellero.app.screen.recipe.standard.similar;

import android.os.Bundle;

import com.google.android.gms.analytics.ecommerce.Product;

import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.api.model.recipe.RecipeScreenResponse;
import de.tellero.api.model.recipe.RecipeSearchResult;
import de.tellero.api.model.recipe.RecipeSearchResultResponse;
import de.tellero.api.model.search.Search;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.ad.banner.AdBannerListDecorator;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.FeatureFlag;
import de.zendenia.tellero.app.firebase.RemoteConfigService;
import de.zendenia.tellero.app.log.LogService;
import de.zendenia.tellero.app.screen.recipe.standard.RecipeParams;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction;
import de.zendenia.tellero.app.util.extensions.RecipeExtensionsKt;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;
import de.zendenia.tellero.app.util.ui.listitem.ListItem;
import de.zendenia.tellero.app.views.recipe.RecipeTileClickedEvent;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class RecipeSimilarViewModel extends BaseViewModel {

    private final ApiService api;
    private final EventBus eventBus;
    private final ErrorSupport errorSupport;
    private final RemoteConfigService featureFlag;
    private final TrackingInteractor trackingInteractor;
    private final ResourcesService resources;

    /**
     * This is the single source of the list. Every call to similarRecipesStream() builds its own
     * observable from it, so the fragment, the impression tracking and the click tracking each see
     * the same items.
     */
    private final Value<List<ListItem<RecipeBase>>> similarRecipes = Value.create();

    public final IsLoadingSupport isLoading = new IsLoadingSupport();

    RecipeScreenResponse recipeScreen;
    String recipeId;
    /**
     * Makes impression tracking happen only on the first emitted list, even after later reloads.
     */
    private boolean trackedImpression = false;

    RecipeSimilarViewModel(ApiService api,
                           EventBus eventBus,
                           ResourcesService resources,
                           LogService logService,
                           RemoteConfigService featureFlag,
                           TrackingInteractor trackingInteractor) {

        this.featureFlag = featureFlag;
        this.trackingInteractor = trackingInteractor;
        this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resources));
        this.api = api;
        this.eventBus = eventBus;
        this.resources = resources;
    }

    Observable<List<ListItem<RecipeBase>>> similarRecipesStream() {
        Observable<List<ListItem<RecipeBase>>> similarRecipes = this.similarRecipes.asObservable();
        if (!isPartnerRecipeWithActiveCampaign()) {
            // The decorator puts banners into the list every items_between_ads items, using the
            // "aehnliche" ad unit. If the recipe is a partner recipe with an active campaign, the
            // plain list is returned.
            similarRecipes = similarRecipes.map(new AdBannerListDecorator<RecipeBase>(resources.integer(R.integer.items_between_ads), resources, true)
                    .setAdUnit(resources.adUnit("aehnliche"))
                    .map());
        }
        return similarRecipes;
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        recipeId = recipeScreen.getRecipe().getId();

        similarRecipesStream()
                .compose(bindToLifecycle())
                .subscribe(new SubscriberAdapter<List<ListItem<RecipeBase>>>() {
                    @Override
                    public void onNext(List<ListItem<RecipeBase>> listItems) {
                        if (!trackedImpression) {
                            trackImpression(listItems);
                            trackedImpression = true;
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        bindClickOnRecipeTile();
        // A reload command from the error UI retries only when nothing is loaded yet.
        errorSupport.responseCommandReload().compose(bindToLifecycle()).subscribe(new SubscriberAdapter<UiErrorEvent>() {
            @Override
            public void onNext(UiErrorEvent uiErrorEvent) {
                loadIfEmpty();
            }
        });
    }

    public void onVisible() {
        loadIfEmpty();
    }

    private void loadIfEmpty() {
        // Both a missing list and an empty one count as empty. If a search returns zero recipes,
        // the next onVisible or reload call searches again.
        if (similarRecipes.isNull() || similarRecipes.get().isEmpty()) {
            loadSimilarRecipes();
        }
    }

    private void loadSimilarRecipes() {
        api.client().recipe().api()
                .getRecipeSearchResult(getSearchQueryMap(recipeId), 14, 0)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .compose(isLoading.apply())
                .compose(errorSupport.<RecipeSearchResultResponse>unwrapAndApply())
                .flatMap(new Func1<RecipeSearchResultResponse, Observable<RecipeSearchResult>>() {
                    @Override
                    public Observable<RecipeSearchResult> call(RecipeSearchResultResponse recipeSearchResultResponse) {
                        return Observable.from(recipeSearchResultResponse.getResults());
                    }
                })
                .map(new Func1<RecipeSearchResult, RecipeBase>() {
                    @Override
                    public RecipeBase call(RecipeSearchResult searchResult) {
                        return searchResult.getRecipe();
                    }
                })
                .map(new Func1<RecipeBase, ListItem<RecipeBase>>() {
                    @Override
                    public ListItem<RecipeBase> call(RecipeBase recipeBase) {
                        return ListItem.of(recipeBase);
                    }
                })
                .toList()
                .subscribe(new SubscriberAdapter<List<ListItem<RecipeBase>>>() {
                    @Override
                    public void onNext(List<ListItem<RecipeBase>> recipes) {
                        similarRecipes.set(recipes);
                    }
                });
    }

    private void bindClickOnRecipeTile() {
        // combineLatest lets a click through only after at least one list has been emitted, and it
        // pairs the click with the current decorated list for position tracking.
        Observable.combineLatest(
                similarRecipesStream(),
                eventBus.observe(RecipeTileClickedEvent.class).compose(bindToLifecycle()).filter(ScreenContext.RECIPE_SIMILAR.filter()),
                new Func2<List<ListItem<RecipeBase>>, RecipeTileClickedEvent, RecipeTileClickedEvent>() {
                    @Override
                    public RecipeTileClickedEvent call(List<ListItem<RecipeBase>> recipeBases, RecipeTileClickedEvent recipeTileClickedEvent) {
                        trackRecipeClick(recipeTileClickedEvent.getRecipeBase(), recipeBases);
                        return recipeTileClickedEvent;
                    }
                })
                .compose(bindToLifecycle())
                .subscribe(new SubscriberAdapter<RecipeTileClickedEvent>() {
                    @Override
                    public void onNext(RecipeTileClickedEvent recipeTileClickedEvent) {
                        // Opens the clicked recipe, recording this recipe's id as the origin under
                        // "recipe-similar", and then calls navigate().back().
                        navigate().to(Routes.recipe().requestWith(RecipeParams.create()
                                .recipeBase(recipeTileClickedEvent.getRecipeBase())
                                .origin(Origin.from("recipe-similar", recipeId))));
                        navigate().back();
                    }
                });
    }

    private Map<String, String> getSearchQueryMap(String similarTo) {
        Search search = new Search();
        search.getParameters().setSimilarTo(similarTo);
        // The search asks for recipes similar to the given id and keeps only those that have an
        // image.
        search.getParameters().setHasImage(true);
        return search.asMap();
    }

    private boolean isPartnerRecipeWithActiveCampaign() {
        // All three conditions must hold. If the feature flag is off, the recipe is not a partner
        // recipe or there is no campaign, ads are shown.
        return featureFlag.isFeatureEnabled(FeatureFlag.PartnerRezepte)
                && recipeScreen.getRecipe().isPartnerRecipe() && recipeScreen.getCampaign() != null;
    }

    private void trackImpression(List<ListItem<RecipeBase>> results) {
        AnalyticsAction impressionAction = AnalyticsAction.create("ecommerce", "send-data");

        // Positions start at 1 and count recipes and ad banners alike. Example: recipe, ad, recipe
        // gives positions 1, 2 and 3, with the ad reported under the id "ad". Items of any other
        // kind are skipped without using a position.
        int position = 1;

        for (ListItem<RecipeBase> item : results) {
            if (item.isItem()) {
                Product product = RecipeExtensionsKt.toProduct(item.getItem());
                product.setPosition(position++);
                impressionAction.addImpression(product, "recipe-similar");
            } else if (item.isAdBanner()) {
                Product product = new Product().setId("ad");
                product.setPosition(position++);
                impressionAction.addImpression(product, "recipe-similar");
            }
        }
        trackingInteractor.track(impressionAction.asEvent());
    }

    private void trackRecipeClick(RecipeBase recipeBase, List<ListItem<RecipeBase>> searchResults) {
        // The position is the list index plus 1, counted in the decorated list, so ads ahead of
        // the tile are counted as they are for impressions. Example: a tile at index 3 gets
        // position 4. If the item is not found, lastIndexOf gives -1 and the position is 0.
        int position = searchResults.lastIndexOf(ListItem.of(recipeBase)) + 1;
        AnalyticsAction clickAction = AnalyticsAction.create("ecommerce", "send-data");
        clickAction.productActionClick("recipe-similar");
        Product clickedProduct = RecipeExtensionsKt.toProduct(recipeBase);
        clickedProduct.setPosition(position);
        clickAction.addProduct(clickedProduct);

        trackingInteractor.track(clickAction.asEvent());
    }
}
