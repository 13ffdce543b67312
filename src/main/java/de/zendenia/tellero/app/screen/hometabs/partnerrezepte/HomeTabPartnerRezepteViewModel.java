/*
 * Loads partner campaign recipes, records an impression for them, and exposes them to the grid
 * with a sponsored-content notice at the top. Loading starts once in onViewModelCreated. Loading
 * state and errors flow through isLoading and errorSupport, and the finished list lands in the
 * private items value. On every resume the view model listens for error-retry events and reloads
 * only while nothing has been stored yet. items() converts the stored campaign rows into plain
 * recipe rows for the view.
 */
package de.zendenia.tellero.app.screen.hometabs.partnerrezepte;

import android.os.Bundle;

import de.tellero.api.model.campaign.CampaignRecipe;
import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.rezeptdetail.PartnerRecipeTrackingInteractor;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;
import de.zendenia.tellero.app.util.ui.listitem.ListItem2;
import de.zendenia.tellero.app.views.infotext.InfoTextDisplayModel;
import de.zendenia.tellero.app.views.recipe.RecipeProperties;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import rx.Observable;
import rx.schedulers.Schedulers;

public class HomeTabPartnerRezepteViewModel extends BaseViewModel {

    /**
     * Wrapped around the request in loadRecipes, so it reflects whether the load is running.
     */
    final public IsLoadingSupport isLoading = new IsLoadingSupport();
    /**
     * Maps load failures to UI error events and supplies the retry signal used in onResume.
     */
    public final ErrorSupport errorSupport;

    private final ResourcesService resourcesService;
    /**
     * Stays null until a load succeeds; onResume uses that null state to decide whether a retry
     * should reload.
     */
    private final Value<List<ListItem2<CampaignRecipe, InfoTextDisplayModel>>> items = Value.create();

    private final ApiService api;
    private final PartnerRecipeTrackingInteractor partnerRecipeTrackingInteractor;

    //input
    public final Command<Boolean> onVisible = createAndBindCommand();
    /**
     * Filled in by HomeTabPartnerRezepteParams.inject.
     */
    Origin origin;


    public HomeTabPartnerRezepteViewModel(
            EventBus eventBus, ApiService api,
            ResourcesService resourcesService,
            PartnerRecipeTrackingInteractor partnerRecipeTrackingInteractor
    ) {
        this.partnerRecipeTrackingInteractor = partnerRecipeTrackingInteractor;
        this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resourcesService));
        this.api = api;
        this.resourcesService = resourcesService;
    }


    // ----------------------------------------------------------------------------
    // BEHAVIOURS

    /**
     * Everything that must be bound once to the lifecycle
     */
    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        // Runs once per view model creation, not on every resume.
        loadRecipes();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        // reload on an error retry if nothing has been loaded yet
        errorSupport.responseCommandReload().compose(bindToLifecycle()).subscribe(new SubscriberAdapter<UiErrorEvent>() {
            @Override
            public void onNext(UiErrorEvent uiErrorEvent) {
                // A retry is ignored once a list exists, so it never replaces loaded data.
                if (items.isNull()) {
                    loadRecipes();
                }
            }
        });
    }

    private void loadRecipes() {
        // Errors are unwrapped before flatMap, so flatMap sees the recipe list. startWith then
        // puts the sponsored notice in front and toList collects one list; for example, twelve
        // recipes give thirteen rows with the notice first. The whole list is emitted into items
        // at once.
        api.client().intent().api()
                .getAllCampaignRecipes(1, 1, 12)
                .subscribeOn(Schedulers.io())
                .compose(bindUntilDestroy())
                .compose(isLoading.apply())
                .compose(errorSupport.unwrapAndApply())
                .flatMap(recipes -> {
                    // Each recipe base is tagged with its campaign id and a 1-based list position
                    // before tracking, so the third recipe carries position 3.
                    trackPartnerRecipeImpression(
                            CollectionsKt.mapIndexed(recipes, (index, campaignRecipe) -> {
                                RecipeProperties.putCampaignId(campaignRecipe.getRecipeBase(), campaignRecipe.getCampaignId());
                                RecipeProperties.putListPosition(campaignRecipe.getRecipeBase(), 1+index);
                                return campaignRecipe.getRecipeBase();
                            })
                    );
                    // Splits the list into single recipes so that each one becomes its own row.
                    return Observable.from(recipes);
                })
                .map(ListItem2::<CampaignRecipe, InfoTextDisplayModel>of1)
                .startWith(ListItem2.of2(new InfoTextDisplayModel(resourcesService.string(R.string.sponsoredContent))
                        .setKursiv(true)))
                .toList()
                .subscribe(items.setSubscriber());
    }


    /**
     * Rebuilds each stored list as recipe-base rows in the same order and emits it whenever items
     * changes; nothing is emitted while items is still unset.
     */
    public Observable<List<ListItem2<RecipeBase, InfoTextDisplayModel>>> items() {
        return items.asObservable()
                .flatMap(list -> {
                    final List<ListItem2<RecipeBase, InfoTextDisplayModel>> recipeBaseItems = new ArrayList<>(list.size());
                    for (ListItem2<CampaignRecipe, InfoTextDisplayModel> item : list) {
                        final ListItem2<RecipeBase, InfoTextDisplayModel> recipeBaseItem;
                        // Recipe rows are unwrapped to their recipe base, and info rows pass
                        // through unchanged.
                        if (item.isItem1()) {
                            recipeBaseItem = ListItem2.of1(item.getItem1().getRecipeBase());
                        } else {
                            recipeBaseItem = ListItem2.of2(item.getItem2());
                        }
                        recipeBaseItems.add(recipeBaseItem);
                    }
                    return Observable.just(recipeBaseItems);
                });
    }


    private void trackPartnerRecipeImpression(List<RecipeBase> recipes) {
        // Impressions are tagged with the list name that identifies this tab to the tracking
        // interactor.
        partnerRecipeTrackingInteractor.trackImpression(recipes, "all-partner-recipes-list");
    }

}
