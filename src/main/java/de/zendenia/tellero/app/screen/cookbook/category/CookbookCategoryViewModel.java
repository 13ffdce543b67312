/*
 * Backs a screen that lists the recipes of one cookbook category and lets the user select several
 * of them to copy, move or delete. loadRecipesForCategory fetches the category, wraps each recipe
 * as a CheckableRecipeBase and pushes the list into the recipes Value. recipesStream turns that
 * list into rows for the view, and the action-mode helpers read and flip the per-item check and
 * show-check flags. actionModeCommand sets currentActionMode before submitActionCommand acts on
 * the checked items, so a mode must arrive first. categoryId and categoryName are read in
 * onViewModelCreated, so they must be set before it runs.
 */
package de.zendenia.tellero.app.screen.cookbook.category;

import android.os.Bundle;

import com.google.android.gms.analytics.ecommerce.Product;

import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.ForResultReturn;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.TelleRoApplication;
import de.zendenia.tellero.app.ad.banner.AdBannerConfig;
import de.zendenia.tellero.app.ad.banner.AdBannerList4Decorator;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.event.ToastEvent;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.pro.ProUserInteractor;
import de.zendenia.tellero.app.redux.app.AppState;
import de.zendenia.tellero.app.redux.campaign.CampaignSelectorsKt;
import de.zendenia.tellero.app.screen.cookbook.CookbookRecipeInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.PartnerRecipeTrackingInteractor;
import de.zendenia.tellero.app.screen.search.DefaultSearches;
import de.zendenia.tellero.app.screen.search.SearchParams;
import de.zendenia.tellero.app.screen.search.SearchRequest;
import de.zendenia.tellero.app.service.NetworkService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.cookbook.CookbookService;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;
import de.zendenia.tellero.app.util.ui.emptystate.EmptyStateDisplayModel;
import de.zendenia.tellero.app.util.ui.emptystate.EmptyStateSupport;
import de.zendenia.tellero.app.util.ui.listitem.ListItem4;
import de.zendenia.tellero.app.views.dialog.confirm.ConfirmDialogParams;
import de.zendenia.tellero.app.views.dialog.confirm.ConfirmDialogViewModel;
import de.zendenia.tellero.app.views.offline.OfflineAvailableSwitchDisplayModel;
import de.zendenia.tellero.app.views.recipe.RecipeProperties;
import de.zendenia.tellero.app.views.recipe.checkable.CheckRecipeTileEvent;
import de.zendenia.tellero.app.views.recipe.checkable.CheckableRecipeBase;
import de.zendenia.tellero.app.views.simpletext.SimpleTextDisplayModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CookbookCategoryViewModel extends BaseViewModel {

  /**
   * Values stored in viewType; viewType is kept in step with the cookbook category view-type
   * preference.
   */
  public static final String VIEWTYPE_TILE_VIEW = "tile";
  public static final String VIEWTYPE_LIST_VIEW = "list";

  private final PreferencesService preferences;

  protected String categoryName;
  protected String categoryId;
  /**
   * Single list that every selection helper reads through recipes.get(); it is replaced as a whole
   * each time loadRecipesForCategory emits.
   */
  private final Value<List<CheckableRecipeBase>> recipes = Value.create();
  final Value<String> viewType = Value.create();
  public final Value<String> title = Value.create();
  public final Value<Boolean> isOnline = Value.create();
  /**
   * Starts false and turns true only once a load returns at least one recipe.
   */
  public final Value<Boolean> showActions = Value.create(false);
  public final Value<String> filterString = Value.create();
  final Value<Boolean> actionModeEnabled = Value.create(false);
  final Value<String> actionModeTitle = Value.create();
  /**
   * Private because only the empty-state model below fires it; bindCommands turns it into
   * navigation to a default search.
   */
  private final Command<Void> emptyStateCtaCommand = createAndBindCommand();
  public final Command<Void> filterClick = createAndBindCommand();
  final Command<Integer> actionModeCommand = createAndBindCommand();
  final Command<Void> submitActionCommand = createAndBindCommand();

  public final ErrorSupport errorSupport;
  private final CookbookService cookbookService;
  private final NetworkService networkService;
  private final EventBus eventBus;
  private final CookbookRecipeInteractor cookbookRecipeInteractor;
  private final ProUserInteractor proUserInteractor;
  private final ResourcesService resources;
  private final TrackingInteractor tracking;
  private final PartnerRecipeTrackingInteractor partnerRecipeTrackingInteractor;

  private final EmptyStateDisplayModel emptyStateDisplayModel = new EmptyStateDisplayModel()
          .setHeadlineId(R.string.cookbook_empty_state_headline)
          .setDrawableId(R.drawable.ic_bookmark)
          .setTextId(R.string.cookbook_empty_state_text)
          .setCtaButtonTextId(R.string.cookbook_empty_state_cta_text)
          .setCtaCommand(emptyStateCtaCommand);

  /**
   * Built from the model above, so that model's CTA button drives emptyStateCtaCommand.
   */
  public final EmptyStateSupport emptyStateSupport = new EmptyStateSupport(emptyStateDisplayModel);

  // Action modes: 1 = none, 2 = copy, 3 = delete, 4 = move
  private Integer currentActionMode = 1;

  public CookbookCategoryViewModel(CookbookService cookbookService,  // NOSONAR
                                   EventBus eventBus,
                                   ResourcesService resources,
                                   TrackingInteractor tracking,
                                   CookbookRecipeInteractor cookbookRecipeInteractor,
                                   ProUserInteractor proUserInteractor,
                                   PreferencesService preferences,
                                   NetworkService networkService,
                                   PartnerRecipeTrackingInteractor partnerRecipeTrackingInteractor) {
    this.preferences = preferences;
    this.networkService = networkService;
    // Maps errors through DefaultErrorMapping and reports them over the event bus;
    // loadRecipesForCategory composes it into the load stream.
    this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resources));
    this.tracking = tracking;
    this.eventBus = eventBus;
    this.cookbookRecipeInteractor = cookbookRecipeInteractor;
    this.proUserInteractor = proUserInteractor;
    this.cookbookService = cookbookService;
    this.resources = resources;
    this.partnerRecipeTrackingInteractor = partnerRecipeTrackingInteractor;
  }

  @Override
  protected void onViewModelCreated(Bundle savedInstanceState) {
    // Bound before loading so the view-type preference is already in the Value when the list first
    // renders.
    bindValueToPref(viewType, preferences.cookbookCategoryViewType());
    loadRecipesForCategory();
    title.set(categoryName);
    // Keeps isOnline current; the action-mode command reads it synchronously, so it stays null
    // until the first emission.
    networkService.isOnline()
            .compose(bindToLifecycle())
            .subscribe(isOnline::set);
    bindCommands();
    // Each new recipe list, including one from a filtered reload, is unwrapped back to RecipeBase
    // and reported as one partner-recipe impression batch.
    recipes.asObservable()
            .compose(bindToLifecycle())
            .flatMap(recipes -> Observable.from(recipes)
                    .map(CheckableRecipeBase::getRecipeBase)
                    .toList())
            .subscribe(new SubscriberAdapter<List<RecipeBase>>() {
              @Override
              public void onNext(List<RecipeBase> recipeBaseList) {
                trackPartnerRecipeImpression(recipeBaseList);
              }
            });
  }

  @Override
  protected void onResume() {
    // Runs on every resume, so highlighting the drawer entry, the page view and the tile-click
    // binding repeat each time the screen comes back.
    setSelectedMenu(eventBus, R.id.drawer_cookbook);
    trackPi();
    bindRecipeTileClick();
  }

  public IsLoadingSupport isLoading() {
    return cookbookService.getIsLoading();
  }

  /**
   * Rows are built in a fixed order: an optional offline switch, an optional "not found" text,
   * then one row per recipe, before ads are mixed in. Example: three recipes with pro features
   * visible give switch, r1, r2, r3. An empty list with filter "abc" gives only the text row. An
   * empty unfiltered list gives no rows, and emptyStateSupport takes over.
   */
  Observable<List<ListItem4<CheckableRecipeBase, AdBannerConfig, OfflineAvailableSwitchDisplayModel, SimpleTextDisplayModel>>> recipesStream() {
    return Observable.combineLatest(
            recipes.asObservable(),
            proUserInteractor.areProFeaturesVisible(),
            (recipes, showOfflineSwitch) -> {
              final List<ListItem4<CheckableRecipeBase, AdBannerConfig, OfflineAvailableSwitchDisplayModel, SimpleTextDisplayModel>> list = new ArrayList<>();

              // The offline switch is keyed by categoryId and is left out for an empty list even
              // for pro users.
              if (showOfflineSwitch && !recipes.isEmpty()) {
                list.add(ListItem4.of3(new OfflineAvailableSwitchDisplayModel("cookbook-collection-" + categoryId, ScreenContext.COOKBOOK_CATEGORIES)));
              }

              // The "not found" text only appears when a filter is active, which tells a failed
              // filter apart from an empty category.
              if (recipes.isEmpty() && !istNotFiltered()) {
                list.add(ListItem4.of4(new SimpleTextDisplayModel(resources.string(R.string.recipe_not_found_categorie))));
              }

              for (CheckableRecipeBase recipe : recipes) {
                list.add(ListItem4.of1(recipe));
              }
              return list;
            })
            .map(new AdBannerList4Decorator<CheckableRecipeBase, OfflineAvailableSwitchDisplayModel, SimpleTextDisplayModel>(resources.integer(R.integer.items_between_ads), resources, true)
                    .setAdUnit(resources.adUnit("kochbuch"))
                    .map())
            .compose(emptyStateSupport.applyToListCombinedWith(istNotFilteredJust()));
  }

  /**
   * Counts the checked items in the current list synchronously and puts the count before the
   * localized suffix, so two checked items give "2" followed by that text.
   */
  private void updateActionModeTitle() {
    Observable.from(recipes.get())
            .filter(checkableRecipe -> checkableRecipe.getIsChecked().get())
            .count()
            .subscribe(countedCheckedRecipes -> actionModeTitle.set(countedCheckedRecipes + resources.string(R.string.favoritesActionModeTitle)));
  }

  /**
   * Clears old checks before showing checkboxes, so a new selection always starts from zero and
   * the title shows a count of 0.
   */
  private void startSelectionMode() {
    uncheckAll();
    setItemsShowCheckable(true);
    actionModeEnabled.set(true);
    updateActionModeTitle();
  }

  private void stopActionMode() {
    uncheckAll();
    setItemsShowCheckable(false);
    actionModeEnabled.set(false);
  }

  /**
   * Each call starts a new subscription with the current filterString, which is why a filter click
   * simply calls it again. Work runs on the io scheduler and results come back on the main thread.
   */
  private void loadRecipesForCategory() {
    cookbookService.recipesForCategoryStream(categoryId, 300, filterString.get())
            .subscribeOn(Schedulers.io())
            .compose(bindToLifecycle())
            .compose(errorSupport.apply())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(recipes -> {

              //Transform category recipes to CheckableRecipeBases and add campaign ids if applicable and list positions
              return Observable.just(CollectionsKt.mapIndexed(recipes, (recipePosition, recipe) -> {
                RecipeBase recipeBase = recipe.asRecipeBase();
                // Reads the global store's state once per recipe to look up the active campaign
                // for that recipe id.
                AppState appState = TelleRoApplication.appComponent.provideStore().getState();
                Integer campaignId = CampaignSelectorsKt.selectActiveCampaignIdAsIntForRecipe(appState, recipeBase.getId());

                if (campaignId != null)
                  RecipeProperties.putCampaignId(recipeBase, campaignId);

                RecipeProperties.putListPosition(recipeBase, recipePosition + 1);

                return new CheckableRecipeBase(recipeBase);
              }));
            })
            .doOnNext(recipes -> showActions.set(recipes.size() != 0))
            .subscribe(recipes.setSubscriber());
  }

  private Observable<Boolean> istNotFilteredJust() {
    return Observable.just(istNotFiltered());
  }

  private Boolean istNotFiltered() {
    // Null and "" both count as unfiltered.
    return filterString.get() == null || filterString.get().isEmpty();
  }

  /**
   * Iterates the current list snapshot synchronously; items added by a later load keep their own
   * flags.
   */
  private void setItemsShowCheckable(final boolean showCheckable) {
    Observable.from(recipes.get())
            .doOnNext(recipe -> recipe.getShowCheck().set(showCheckable))
            .subscribe();
  }

  private void uncheckAll() {
    Observable.from(recipes.get())
            .doOnNext(recipe -> recipe.getIsChecked().set(false))
            .subscribe();
  }

  /**
   * Collects the ids of the checked recipes and deletes them from this category in one call; with
   * nothing checked the interactor still gets an empty id list.
   */
  private void deleteSelected() {
    selectedRecipeBasesJust()
            .map(RecipeBase::getId)
            .toList()
            .subscribe(new SubscriberAdapter<List<String>>() {
              @Override
              public void onNext(List<String> ids) {
                cookbookRecipeInteractor.delete(ids, categoryId);
              }
            });
  }

  private void copySelected() {
    selectedRecipeBasesJust()
            .toList()
            .subscribe(new SubscriberAdapter<List<RecipeBase>>() {
              @Override
              public void onNext(List<RecipeBase> recipeBases) {
                // Passes the navigator so the interactor can route to a target-category choice;
                // the null argument is handed on unchanged.
                cookbookRecipeInteractor.copy(recipeBases, categoryId, null, navigate());
              }
            });
  }

  private void moveSelected() {
    selectedRecipeBasesJust()
            .toList()
            .subscribe(new SubscriberAdapter<List<RecipeBase>>() {

              @Override
              public void onNext(List<RecipeBase> recipeBases) {
                cookbookRecipeInteractor.move(recipeBases, categoryId, navigate());
              }
            });
  }

  private void bindCommands() {
    // ActionMode
    actionModeCommand.subscribe(actionMode -> {
      // The mode is stored before the online check, so a mode request refused while offline still
      // changes what a later submit does.
      currentActionMode = actionMode;

      // Mode 1 ends selection; any other mode starts selection, but only while online.
      if (actionMode == 1) {
        stopActionMode();
        return;
      }

      if (isOnline.get()) {
        startSelectionMode();
        return;
      }

      eventBus.fire(new ToastEvent(resources.string(R.string.error_not_available_offline)));
    });

    filterClick.subscribe(filterString -> {
      // Reloads with the filter text already in filterString; the command's own payload is not
      // used.
      loadRecipesForCategory();
      tracking.track(TrackingEvent.newAction(TrackingEvent.ActionId.VIEW_REFRESHED));
    });

    // Works on a snapshot of the checked recipes taken at the moment of submit.
    submitActionCommand.subscribe(ignored ->
            selectedRecipeBasesJust()
                    .toList()
                    .subscribe(new SubscriberAdapter<List<RecipeBase>>() {

                      @Override
                      public void onNext(List<RecipeBase> recipeBases) {
                        // Nothing checked: only a toast is shown and action mode stays on.
                        if (recipeBases.isEmpty()) {
                          eventBus.fire(new ToastEvent(resources.string(R.string.common_plz_choose_a_recipe_first)));
                          return;
                        }

                        if (currentActionMode == 3) {
                          // Deleting private recipes needs confirmation first; only a positive
                          // RESULT_KEY in the dialog result deletes them and leaves action mode.
                          // Cancelling keeps the selection.
                          if (containsPrivateRecipe(recipeBases)) {
                            rx()
                                    .navigate()
                                    .toForResult(Routes.confirmDialog().requestWith(ConfirmDialogParams.create()
                                            .title("Private Rezepte l\u00f6schen")
                                            .text("Die ausgew\u00e4hlten Privat-Rezepte werden f\u00fcr immer gel\u00f6scht.")
                                            .okText("L\u00f6schen")
                                            .cancelText(resources.string(R.string.common_cancel))))
                                    .compose(bindToLifecycle())
                                    .subscribe(new SubscriberAdapter<ForResultReturn>() {
                                      @Override
                                      public void onNext(ForResultReturn forResultReturn) {
                                        if (forResultReturn.getResult().getExtra().getBoolean(ConfirmDialogViewModel.RESULT_KEY)) {
                                          deleteSelected();
                                          actionModeEnabled.set(false);
                                        }
                                      }
                                    });
                          } else {
                            deleteSelected();
                            actionModeEnabled.set(false);
                          }

                        } else if (currentActionMode == 2) {

                          copySelected();
                          actionModeEnabled.set(false);

                        } else if (currentActionMode == 4) {

                          moveSelected();
                          actionModeEnabled.set(false);

                        }
                      }
                    }));

    // Empty-state CTA opens a search built from a default fast-recipe query.
    emptyStateCtaCommand.subscribe(ignored -> navigate().to(
            Routes.search().requestWith(
                    SearchParams.create().searchRequest(
                            SearchRequest.from(DefaultSearches.fastRecipeWithoutDrinksAndVorspeisen(resources, false))))
    ));
  }

  /**
   * Page view for the category screen with a "user" suffix and one UI-element impression.
   */
  private void trackPi() {
    final AnalyticsScreenView pi = AnalyticsScreenView.create(TrackingEvent.PageId.COOKBOOK_CATEGORY)
            .screenNameSuffix("user");
    pi.addImpression(new Product().setId("cookbook category"), "uielements");
    tracking.track(pi.asEvent());
  }

  private void trackPartnerRecipeImpression(List<RecipeBase> recipes) {
    partnerRecipeTrackingInteractor.trackImpression(recipes, "cookbook-categorie");
  }

  /**
   * Returns on the first private recipe; an empty list gives false.
   */
  private boolean containsPrivateRecipe(List<RecipeBase> recipes) {
    for (RecipeBase recipe : recipes) {
      if (recipe.isPrivateRecipe()) {
        return true;
      }
    }

    return false;
  }

  /**
   * Each tile-check event toggles the matching item's check and refreshes the count in the title;
   * events for recipes not in the current list find no item.
   */
  private void bindRecipeTileClick() {
    eventBus.observe(CheckRecipeTileEvent.class)
            .compose(bindToLifecycle())
            .subscribe(recipeTileClickEvent ->
                    findCheckableModelForRecipeBase(recipeTileClickEvent.getRecipeBase())
                            .subscribe(new SubscriberAdapter<CheckableRecipeBase>() {
                              @Override
                              public void onNext(CheckableRecipeBase checkableRecipeBase) {
                                checkableRecipeBase.getIsChecked().set(!checkableRecipeBase.getIsChecked().get());

                                updateActionModeTitle();
                              }
                            }));
  }

  /**
   * Reads recipes.get() when called, so it reflects the current checks; order follows the list.
   */
  private Observable<RecipeBase> selectedRecipeBasesJust() {
    return Observable.from(recipes.get())
            .filter(recipe -> recipe.getIsChecked().get())
            .map(CheckableRecipeBase::getRecipeBase);
  }

  /**
   * Matches by recipe id, not by instance, because events carry the RecipeBase, and takes the
   * first match; with no match, RxJava's first() signals NoSuchElementException instead of
   * emitting.
   */
  private Observable<CheckableRecipeBase> findCheckableModelForRecipeBase(RecipeBase recipeBase) {
    return Observable.from(recipes.get())
            .filter(recipe -> recipe.getRecipeBase().getId().equals(recipeBase.getId()))
            .first();
  }
}
