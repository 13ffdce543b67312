/*
 * Loads and exposes one campaign's recipes for the grid screen. The campaign is injected from
 * navigation params, then onViewModelCreated sets the title and starts the load. The load emits
 * one list: a brandbox item first, then one item per fetched recipe. onResume tracks the page view
 * and subscribes to tile clicks and to error-reload requests, all bound to the lifecycle. Click
 * tracking reports a recipe's index in that combined list.
 */
package de.zendenia.tellero.app.screen.partnerrecipes;

import android.os.Bundle;

import de.tellero.api.model.campaign.Campaign;
import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.redux.rezept.RezeptOpen;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;
import de.zendenia.tellero.app.util.ui.listitem.ListItem2;
import de.zendenia.tellero.app.views.recipe.RecipeProperties;
import de.zendenia.tellero.app.views.recipe.RecipeTileClickedEvent;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public class PartnerCampaignRecipesViewModel extends BaseViewModel {

  // Input
  Campaign campaign;

  // State
  public final IsLoadingSupport isLoading = new IsLoadingSupport();
  /**
   * Maps load errors to UI error events on the event bus and supplies the reload command handled
   * in onResume.
   */
  public final ErrorSupport errorSupport;

  // Output
  final Value<List<ListItem2<RecipeBase, CampaignBrandboxDisplayModel>>> recipes =
      Value.create();
  final Value<String> title = Value.create();

  // Dependencies
  private final PartnerRecipesTrackingInteractor trackingInteractor;
  private final ApiService api;
  private final EventBus eventBus;

  public PartnerCampaignRecipesViewModel(
      ResourcesService resourcesService,
      EventBus eventBus,
      ApiService api,
      PartnerRecipesTrackingInteractor trackingInteractor) {

    this.trackingInteractor = trackingInteractor;
    this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resourcesService));
    this.api = api;
    this.eventBus = eventBus;
  }

  /**
   * The campaign must already be injected, since the title and the load both read it.
   */
  @Override protected void onViewModelCreated(Bundle savedInstanceState) {
    title.set(campaign.getAdvertiserName());
    loadRecipes();
  }

  @Override protected void onResume() {
    setSelectedMenu(eventBus, R.id.bottomnav_menu_more);
    trackingInteractor.trackPartnerCampaignRecipesPI(campaign);
    bindRecipeTileClick();
    // A reload only starts while recipes holds no list yet, so a screen that has already loaded is
    // not fetched again.
    errorSupport.responseCommandReload()
        .compose(bindToLifecycle())
        .subscribe(new SubscriberAdapter<UiErrorEvent>() {
          @Override public void onNext(UiErrorEvent uiErrorEvent) {
            if (recipes.isNull()) {
              loadRecipes();
            }
          }
        });
  }

  /**
   * Items are tagged with the campaign id, wrapped as item 1, preceded by the brandbox as item 2,
   * and collected into one list. Three recipes give four entries, with the brandbox at index 0 and
   * the recipes at 1 to 3. A campaign without an app channel gets empty image and target URLs.
   */
  private void loadRecipes() {
    api.client().intent().api().getRecipesForCampaign(Integer.valueOf(campaign.getId())).subscribeOn(Schedulers.io())
        .compose(bindToLifecycle())
        .compose(isLoading.apply())
        .compose(errorSupport.unwrapAndApply())
        .flatMap(Observable::from)
        .map(recipeBase -> {
          // Stores the campaign id on each recipe before it reaches the grid.
          RecipeProperties.putCampaignId(recipeBase, campaign.getIdAsInt());
          return ListItem2.<RecipeBase, CampaignBrandboxDisplayModel>of1(recipeBase);
        })
        .startWith(ListItem2.<RecipeBase, CampaignBrandboxDisplayModel>of2(
            new CampaignBrandboxDisplayModel(
                campaign.getIdAsInt(),
                campaign.hasAppChannel() ? campaign.getAppChannel().getUserRecipeListAd().getImageUrl() : "",
                campaign.hasAppChannel() ? campaign.getAppChannel().getUserRecipeListAd().getTargetUrl() : ""
            )))
        .toList()
        .subscribe(new SubscriberAdapter<List<ListItem2<RecipeBase, CampaignBrandboxDisplayModel>>>() {
          @Override public void onNext(List<ListItem2<RecipeBase, CampaignBrandboxDisplayModel>> listItems) {
            recipes.set(listItems);
          }

          @Override public void onError(Throwable error) {
            super.onError(error);
          }
        });
  }

  /**
   * Each click is tracked with the recipe's grid position and the campaign id, then navigates to
   * the recipe with the partner overview origin.
   */
  private void bindRecipeTileClick() {
    eventBus.observe(RecipeTileClickedEvent.class)
        .compose(bindToLifecycle())
        .subscribe(recipeClickedEvent -> {
          trackingInteractor.trackPartnerCampaignRecipeClicked(
              recipeClickedEvent.getRecipeBase(),
              posOf(recipeClickedEvent.getRecipeBase()),
              String.valueOf(campaign.getId())
          );
          navigateTo(new RezeptOpen(recipeClickedEvent.getRecipeBase(), Origin.from("partner-recipeoverview")));
        });
  }

  /**
   * Searches the combined list, so the first recipe gets 1 because the brandbox holds 0. A recipe
   * that is not found also yields 0.
   */
  private int posOf(RecipeBase recipeBase) {
    for (int i = 0; i < recipes.get().size(); i++) {
      ListItem2<RecipeBase, CampaignBrandboxDisplayModel> listItem2 = recipes.get().get(i);
      if (listItem2.isItem1() && listItem2.getItem1().getId().equals(recipeBase.getId())) {
        return i;
      }
    }
    return 0;
  }
}
