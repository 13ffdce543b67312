/*
 * Loads a fixed recipe search for one home tab and publishes it as a list of recipe items, ad
 * banners and a trailing call-to-action button. The subclass names the search, ad unit, screen
 * context and button text. This class reads the result size from remote config on creation and
 * waits for the first onViewAppeared before requesting. Results flow from the API through loading
 * and error handling into a list; the button is appended, an AdBannerList3Decorator inserts ads,
 * and the list lands in recipesList for the fragment. On every resume it subscribes to tile clicks
 * for tracking, to the more button for navigation, and to error reloads.
 */
package de.zendenia.tellero.app.screen.hometabs.suchtabs;

import android.os.Bundle;

import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.api.model.recipe.RecipeSearchResult;
import de.tellero.api.model.recipe.RecipeSearchResultResponse;
import de.tellero.api.model.search.Search;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.ad.banner.AdBannerConfig;
import de.zendenia.tellero.app.ad.banner.AdBannerList3Decorator;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.RemoteConfig;
import de.zendenia.tellero.app.firebase.RemoteConfigService;
import de.zendenia.tellero.app.screen.rezeptdetail.PartnerRecipeTrackingInteractor;
import de.zendenia.tellero.app.screen.search.SearchParams;
import de.zendenia.tellero.app.screen.search.SearchRequest;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.StringUtil;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;
import de.zendenia.tellero.app.util.ui.listitem.ListItem3;
import de.zendenia.tellero.app.views.button.ButtonClickedEvent;
import de.zendenia.tellero.app.views.button.simpletext.SimpleTextDisplayModel;
import de.zendenia.tellero.app.views.recipe.RecipeTileClickedEvent;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public abstract class BaseHomeSearchTabViewModel extends BaseViewModel {

    /**
     * Toggled around each recipe request by isLoading.apply().
     */
    public final IsLoadingSupport isLoading = new IsLoadingSupport();
    /**
     * Built on the event bus to map request errors to UI events; its reload command triggers a new
     * load.
     */
    public final ErrorSupport errorSupport;
    /**
     * Fired by the fragment each time it becomes visible; only its first emission starts a load.
     */
    final Command<Void> onViewAppeared = createAndBindCommand();
    /**
     * The list the fragment binds to its adapter; each load replaces it as a whole.
     */
    final Value<List<ListItem3<RecipeBase, AdBannerConfig, SimpleTextDisplayModel>>> recipesList = Value.create();
    private final ApiService api;
    private final PartnerRecipeTrackingInteractor partnerRecipeTrackingInteractor;
    protected final RemoteConfigService remoteConfigService;
    private final EventBus eventBus;
    protected final ResourcesService resources;

    /**
     * Query captured at creation and used by every load; the more button asks the subclass anew
     * instead.
     */
    private Search search;
    /**
     * Null until the first load, then rebuilt on every load with current resource values.
     */
    private AdBannerList3Decorator<RecipeBase, SimpleTextDisplayModel> bannerListDecorator;
    /**
     * Number of recipes requested, taken from remote config with a fallback of 30; it is also
     * passed on to the search screen.
     */
    private int limit;

    public BaseHomeSearchTabViewModel(ApiService api,
                                      ResourcesService resources,
                                      EventBus eventBus,
                                      PartnerRecipeTrackingInteractor partnerRecipeTrackingInteractor,
                                      RemoteConfigService remoteConfigService) {
        this.partnerRecipeTrackingInteractor = partnerRecipeTrackingInteractor;
        this.remoteConfigService = remoteConfigService;
        this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resources));
        this.api = api;
        this.resources = resources;
        this.eventBus = eventBus;
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        search = getSearchQuery();
        // Only the first appearance loads; later loads come from the error reload command. The
        // subscription ends when the view model is destroyed.
        onViewAppeared.asObservable()
            .first()
            .compose(this.<Void>bindUntilDestroy())
            .subscribe(new SubscriberAdapter<Void>() {
                @Override
                public void onNext(Void aVoid) {
                    loadRecipes();
                }
            });

        limit = elementCount();
    }

    private int getLimit() {
        return limit;
    }

    @Override
    protected void onCreate(Bundle state) {
        // Skipped before the first load, when no decorator exists yet; otherwise the ad spacing is
        // re-read from resources.
        if (bannerListDecorator != null) {
            bannerListDecorator.setRowsBetweenAds(resources.integer(R.integer.items_between_ads));
        }
    }

    @Override
    protected void onResume() {
        // These subscriptions are made on each resume, and each one passes through
        // bindToLifecycle.
        bindRecipeClick();
        bindMoreButtonClick();
        bindCommands();
    }

    private void bindCommands() {
        // Each reload request from the error UI repeats the full load, including building a new
        // decorator.
        errorSupport.responseCommandReload()
            .compose(this.<UiErrorEvent>bindToLifecycle())
            .subscribe(new SubscriberAdapter<UiErrorEvent>() {
                @Override
                public void onNext(UiErrorEvent uiErrorEvent) {
                    loadRecipes();
                }
            });
    }

    private void bindRecipeClick() {
        // Tile clicks arrive over the shared event bus. Only events that pass this tab's screen
        // context filter are tracked, with an origin named after the tab's tracking name.
        bindToLifecycle(eventBus.observe(RecipeTileClickedEvent.class))
            .filter(getScreenContext().filter())
            .subscribe(new Action1<RecipeTileClickedEvent>() {
                @Override
                public void call(RecipeTileClickedEvent event) {
                    partnerRecipeTrackingInteractor.trackOnRecipeTileClick(Origin.from(getScreenContext().trackingName()), event.getRecipeBase());
                }
            });
    }

    private void loadRecipes() {
        int itemsBetweenAds = resources.integer(R.integer.items_between_ads);
        // A new decorator is built for each load, spacing ads by items_between_ads, using the
        // subclass's ad unit and a cache key from the screen context name.
        bannerListDecorator = new AdBannerList3Decorator<RecipeBase, SimpleTextDisplayModel>(itemsBetweenAds, resources, true)
            .setAdUnit(resources.adUnit(getAdUnit()))
            .setBaseCacheKey(getScreenContext().name());
        // Requests getLimit() recipes from offset 0, with the search as a parameter map. The call
        // runs on the IO scheduler, stops on destroy, and drives isLoading. It passes through
        // errorSupport before the results are flattened.
        api.client().recipe().api().findRecipes(getLimit(), 0, search.asMap())
            .subscribeOn(Schedulers.io())
            .compose(bindUntilDestroy())
            .compose(isLoading.apply())
            .compose(errorSupport.unwrapAndApply())
            .flatMap(new Func1<RecipeSearchResultResponse, Observable<RecipeSearchResult>>() {
                @Override
                public Observable<RecipeSearchResult> call(RecipeSearchResultResponse recipeSearchResultResponse) {
                    return Observable.from(recipeSearchResultResponse.getResults());
                }
            })
            .map(new Func1<RecipeSearchResult, ListItem3<RecipeBase, AdBannerConfig, SimpleTextDisplayModel>>() {
                @Override
                public ListItem3<RecipeBase, AdBannerConfig, SimpleTextDisplayModel> call(RecipeSearchResult result) {
                    // Each result becomes a first-slot item that holds only its recipe.
                    return ListItem3.of1(result.getRecipe());
                }
            })
            .toList()
            .doOnNext(new Action1<List<ListItem3<RecipeBase, AdBannerConfig, SimpleTextDisplayModel>>>() {
                @Override
                public void call(List<ListItem3<RecipeBase, AdBannerConfig, SimpleTextDisplayModel>> list) {
                    // Appends the button after all recipes. An empty result still reaches here as
                    // an empty list, so the button is always added: 30 recipes give 31 items
                    // before ads are inserted, and 0 recipes give 1.
                    list.add(list.size(), ListItem3.<RecipeBase, AdBannerConfig, SimpleTextDisplayModel>of3(new SimpleTextDisplayModel(getCtaText())));
                }
            })
            .map(bannerListDecorator.map())
            .subscribe(recipesList.setSubscriber());

    }

    private int elementCount() {
        String numberAsString = remoteConfigService.getConfig(RemoteConfig.HomeTabElementCount);
        // A config value of 12 gives 12; a null value, or one failing StringUtil.isNumeric, gives
        // 30.
        return numberAsString != null && StringUtil.isNumeric(numberAsString) ? Integer.valueOf(numberAsString) : 30;
    }

    private void bindMoreButtonClick() {
        // The more button opens the search screen with the tab's query, the same limit, and an
        // origin built from this tab's tracking name plus more. Events failing the screen context
        // filter are ignored.
        eventBus.observe(ButtonClickedEvent.More.class)
            .compose(this.<ButtonClickedEvent.More>bindToLifecycle())
            .filter(getScreenContext().filter())
            .subscribe(new SubscriberAdapter<ButtonClickedEvent.More>() {
                @Override
                public void onNext(ButtonClickedEvent.More more) {
                    navigate().to(Routes.search()
                        .requestWith(SearchParams.create()
                            .searchRequest(SearchRequest.from(getSearchQuery(), getLimit()))
                            .origin(Origin.from(getScreenContext().trackingName(), "more"))));
                }
            });
    }

    /**
     * Called once at creation and again on each more-button click.
     */
    protected abstract Search getSearchQuery();

    /**
     * Ad unit key, resolved through resources.adUnit on each load.
     */
    protected abstract String getAdUnit();

    /**
     * Used by the tile and button views, the click filters, the tracking origins and the ad cache
     * key.
     */
    protected abstract ScreenContext getScreenContext();

    /**
     * Label of the button appended after the recipes.
     */
    protected abstract String getCtaText();

}
