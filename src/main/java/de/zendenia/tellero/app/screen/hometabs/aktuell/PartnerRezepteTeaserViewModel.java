/*
 * Drives the partner recipe teaser on the home tab. Once the ad-free check and the PartnerRezepte
 * feature flag allow it, the view model fetches campaign recipes and tags each with its campaign
 * id and list position. It publishes the list to recipes and isVisible, and reports an impression.
 * items() turns each emitted recipe list into a four-tile display model for the view. The more and
 * title clicks both open the partner recipes tab, each with its own origin, and an error retry
 * reloads only while nothing has been loaded yet.
 */
package de.zendenia.tellero.app.screen.hometabs.aktuell;

import android.os.Bundle;

import de.tellero.api.client.modules.IntentApiModule;
import de.tellero.api.model.campaign.CampaignRecipe;
import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.ad.fb.FbNativeAdConfig;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.FeatureFlag;
import de.zendenia.tellero.app.screen.hometabs.partnerrezepte.HomeTabPartnerRezepteParams;
import de.zendenia.tellero.app.screen.rezeptdetail.PartnerRecipeTrackingInteractor;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;
import de.zendenia.tellero.app.util.ui.listitem.ListItem2;
import de.zendenia.tellero.app.views.fourtile.FourTileViewModel;
import de.zendenia.tellero.app.views.recipe.RecipeProperties;

import java.util.List;

import kotlin.collections.CollectionsKt;

import retrofit2.adapter.rxjava.Result;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PartnerRezepteTeaserViewModel extends BaseViewModel {

    /**
     * Wrapped around the load in loadRecipes, so it reflects whether that request is still
     * running.
     */
    public final IsLoadingSupport isLoading = new IsLoadingSupport();
    /**
     * Starts false and becomes true only after a load returns at least one recipe, so the teaser
     * stays hidden when the feature is off or the list is empty.
     */
    public final Value<Boolean> isVisible = Value.create(false);
    public final Value<List<RecipeBase>> recipes = Value.create();
    public final Value<ScreenContext> screenContext = Value.create(ScreenContext.HOME_TEASER_PARTNER_RECIPES);
    public final Command<Void> moreClick = createAndBindCommand();
    public final Command<Void> titleClick = createAndBindCommand();

    private final PartnerRecipeTrackingInteractor trackingInteractor;
    private final AdFreeInteractor adFreeInteractor;
    private final ErrorSupport errorSupport;
    private final ApiService apiService;

    public PartnerRezepteTeaserViewModel(final EventBus eventBus, final ResourcesService resources, final ApiService apiService, final PartnerRecipeTrackingInteractor trackingInteractor, final AdFreeInteractor adFreeInteractor) {
        this.trackingInteractor = trackingInteractor;
        this.adFreeInteractor = adFreeInteractor;
        this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resources));
        this.apiService = apiService;
    }

    /**
     * Every emission of recipes is mapped one by one into ListItem2 entries, collected back into a
     * list and wrapped in one DisplayModel. A new recipe list therefore yields a new display
     * model, and the chain ends with the lifecycle.
     */
    public Observable<FourTileViewModel.DisplayModel> items() {
        return recipes.asObservable().compose(this.<List<RecipeBase>>bindToLifecycle())
                .flatMap(list -> Observable.from(list).map(recipe -> ListItem2.<RecipeBase, FbNativeAdConfig>of1(recipe)).toList())
                .flatMap(list -> Observable.just(FourTileViewModel.DisplayModel.of(list)));
    }

    @Override
    protected void onViewModelCreated(final Bundle savedInstanceState)  {
        // The error retry command reloads only while recipes is still null, so a retry after an
        // earlier success does not fetch or track the list again.
        bindToLifecycle(errorSupport.responseCommand()).subscribe((UiErrorEvent event) -> {
            if (recipes.isNull()) loadRecipes();
        });

        adFreeInteractor.isNotAdFreeAndFeatureEnabled(FeatureFlag.PartnerRezepte)
                .compose(this.<Boolean>bindToLifecycle())
                .subscribe(new SubscriberAdapter<Boolean>() {
                    @Override
                    public void onNext(Boolean isEnabled) {
                        // A false value loads nothing, leaving isVisible at its initial false.
                        if (isEnabled) {
                            loadRecipes();
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        bindCommand();
    }

    /**
     * Both commands navigate to the same route and differ only in the second origin string, which
     * tells the target which element was tapped.
     */
    private void bindCommand() {
        moreClick.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {
                navigate().to(
                        Routes.homePartnerRezepte().requestWith(HomeTabPartnerRezepteParams.create().origin(Origin.from("homescreen-tab-aktuelles", "partner-recipes-more"))));
            }
        });
        titleClick.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {
                navigate().to(
                        Routes.homePartnerRezepte().requestWith(HomeTabPartnerRezepteParams.create().origin(Origin.from("homescreen-tab-aktuelles", "partner-recipes-title"))));
            }
        });
    }

    private void loadRecipes() {
        IntentApiModule module = apiService.client().intent().api();
        // The request runs on the io scheduler and is tied to the lifecycle. isLoading wraps it,
        // and errorSupport turns the Result into the plain campaign recipe list, handing failures
        // to its error path, where responseCommand can trigger a retry.
        module.getAllCampaignRecipes(1, 1, 4)
                .subscribeOn(Schedulers.io())
                .compose(this.<Result<List<CampaignRecipe>>>bindToLifecycle())
                .compose(isLoading.<Result<List<CampaignRecipe>>>apply())
                .compose(errorSupport.<List<CampaignRecipe>>unwrapAndApply())
                .flatMap(new Func1<List<CampaignRecipe>, Observable<RecipeBase>>() {
                    @Override
                    public Observable<RecipeBase> call(List<CampaignRecipe> campaignRecipes) {
                        // mapIndexed gives a zero-based index, so adding one makes positions start
                        // at 1. Three campaign recipes get positions 1, 2 and 3, each also
                        // carrying its campaign id.
                        return Observable.from(CollectionsKt.mapIndexed(campaignRecipes, (position, campaignRecipe) -> {
                            RecipeBase recipeBase = campaignRecipe.getRecipeBase();
                            RecipeProperties.putCampaignId(recipeBase, campaignRecipe.getCampaignId());
                            RecipeProperties.putListPosition(recipeBase, position + 1);
                            return recipeBase;
                        }));
                    }
                })
                .toList()
                .doOnNext(list -> isVisible.set(list.size() > 0))
                .subscribe(new SubscriberAdapter<List<RecipeBase>>() {
                    @Override
                    public void onNext(List<RecipeBase> recipeBases) {
                        recipes.set(recipeBases);
                        // The impression is reported once per successful load, after the list has
                        // been published to recipes.
                        trackImpression(recipeBases);
                    }
                });
    }

    private void trackImpression(List<RecipeBase> recipes) {
        trackingInteractor.trackImpression(recipes, "partner-recipes-home-teaser");
    }
}
