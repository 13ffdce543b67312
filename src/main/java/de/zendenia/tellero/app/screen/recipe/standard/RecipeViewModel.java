/*
 * Drives a recipe screen. It loads a recipe either by the known id or after fetching a random id,
 * and combines it with the pro-user status into a display model. The result is published through
 * the Value fields that the view observes. onViewModelCreated runs init once. onResume binds the
 * servings events, button, screenshot, reload and offline-action commands, the keep-screen-on
 * preference, and a page-impression call. A loaded result goes through populate, which fills
 * state, starts app indexing and records the recipe. An empty result switches the offline state
 * instead. Private recipes open the private-recipe route and close this screen.
 */
package de.zendenia.tellero.app.screen.recipe.standard;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.tellero.api.model.recipe.Recipe;
import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.api.model.recipe.RecipeImage;
import de.tellero.api.model.recipe.RecipeScreenResponse;
import de.tellero.raclette.ViewModelLifecycleState;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.ad.interstitial.InterstitialSupport;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.event.ToastEvent;
import de.zendenia.tellero.app.index.IndexInteractor;
import de.zendenia.tellero.app.redux.shared.index.IndexFeature;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.pro.ProUserInteractor;
import de.zendenia.tellero.app.screen.MainActivity;
import de.zendenia.tellero.app.screen.cookbook.CookbookRecipeInteractor;
import de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesService;
import de.zendenia.tellero.app.screen.recipe.LoadRandomRecipeInteractor;
import de.zendenia.tellero.app.screen.recipe.LoadRecipeInteractor;
import de.zendenia.tellero.app.screen.recipe.RecipeOfflineStateSupport;
import de.zendenia.tellero.app.screen.recipe.RecipeScreenDisplayModel;
import de.zendenia.tellero.app.screen.recipe.RecipeTrackingInteractor;
import de.zendenia.tellero.app.screen.recipe.privaterecipe.PrivateRecipeParams;
import de.zendenia.tellero.app.screen.recipe.share.RecipeShareInteractor;
import de.zendenia.tellero.app.screen.recipe.standard.detail.ingredients.RecipeServingsSelectedEvent;
import de.zendenia.tellero.app.screen.recipe.standard.print.RecipePrintInteractor;
import de.zendenia.tellero.app.screen.search.start.SearchStartScreenParams;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction;
import de.zendenia.tellero.app.util.BuildConfigUtilKt;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;
import de.zendenia.tellero.app.views.recipe.RecipeProperties;

import java.util.Collections;

import rx.Observable;
import rx.schedulers.Schedulers;

public class RecipeViewModel extends BaseViewModel {

  @NonNull private final ResourcesService resourcesService;
  private final LoadRandomRecipeInteractor loadRandomRecipeInteractor;
  private final ProUserInteractor proUserInteractor;

  public final IsLoadingSupport isLoading = new IsLoadingSupport();
  public final ErrorSupport errorSupport;
  public final RecipeOfflineStateSupport recipeOfflineStateSupport;
  @NonNull private final RecipeTrackingInteractor recipeTrackingInteractor;
  @NonNull private final PreferencesService preferences;
  @NonNull private final RecipeShareInteractor recipeShareInteractor;
  @NonNull private final CookbookRecipeInteractor cookbookRecipeInteractor;
  @NonNull private final LoadRecipeInteractor loadRecipeInteractor;
  @NonNull private final EventBus eventBus;
  @NonNull private final InterstitialSupport interstitialSupport;
  @NonNull private final RecentRecipesService recentRecipesService;
  @NonNull private final RecipePrintInteractor printInteractor;
  @NonNull private final IndexInteractor indexInteractor;

  public final Value<RecipeScreenDisplayModel> recipeScreen = Value.create();
  public final Value<RecipeBase> recipe = Value.create();
  final Value<Boolean> showMenu = Value.create(false);
  final Value<Boolean> keepScreenOn = Value.create();

  /**
   * Receives the selected tab position, which trackPosition stores and then tracks.
   */
  final Command<Integer> onTabSelected = createAndBindCommand();
  final Command<ClickEvent> buttonClick = createAndBindCommand();
  final Command<OnFileChangedEvent> fileChangedCommand = createAndBindCommand();

  /**
   * When this is null, populate falls back to an origin parsed from the deep link, but only for
   * external requests.
   */
  @Nullable protected Origin origin;

  /**
   * A value of -1 means no tab has been tracked yet, so trackPi does nothing. Positions 0, 1 and 2
   * map to the detail, comments and similar impressions.
   */
  private int lastTabPosition = -1;

  /**
   * Replaced by the recipe base's id in init, or by the fetched id in random mode.
   */
  protected String recipeId;
  protected RecipeBase recipeBase;
  protected boolean isRandom;
  /**
   * Starts at the recipe's own servings in populate and follows RecipeServingsSelectedEvent
   * afterwards. Print uses this value.
   */
  private int actualServings;
  /**
   * Stays false until populate reads it from the load result. While true, the button handlers only
   * show a toast.
   */
  private boolean isOfflineMode;

  public RecipeViewModel(@NonNull final EventBus eventBus,
                         @NonNull final ResourcesService resourcesService,
                         @NonNull final RecipeTrackingInteractor recipeTrackingInteractor,
                         @NonNull final InterstitialSupport interstitialSupport,
                         @NonNull final RecentRecipesService recentRecipesService,
                         @NonNull final RecipePrintInteractor printInteractor,
                         @NonNull final IndexInteractor indexInteractor,
                         @NonNull final PreferencesService preferences,
                         @NonNull final RecipeShareInteractor recipeShareInteractor,
                         @NonNull final CookbookRecipeInteractor cookbookRecipeInteractor,
                         @NonNull final LoadRecipeInteractor loadRecipeInteractor,
                         @NonNull final LoadRandomRecipeInteractor loadRandomRecipeInteractor,
                         @NonNull final ProUserInteractor proUserInteractor) {
    // The offline-state helper gets its own bound command, which bindCommands subscribes to as the
    // call-to-action.
    this.recipeOfflineStateSupport = new RecipeOfflineStateSupport(createAndBindCommand());
    this.resourcesService = resourcesService;
    this.loadRandomRecipeInteractor = loadRandomRecipeInteractor;
    this.proUserInteractor = proUserInteractor;
    this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resourcesService));
    this.recipeTrackingInteractor = recipeTrackingInteractor;
    this.preferences = preferences;
    this.recipeShareInteractor = recipeShareInteractor;
    this.cookbookRecipeInteractor = cookbookRecipeInteractor;
    this.loadRecipeInteractor = loadRecipeInteractor;
    this.eventBus = eventBus;
    this.interstitialSupport = interstitialSupport;
    this.recentRecipesService = recentRecipesService;
    this.printInteractor = printInteractor;
    this.indexInteractor = indexInteractor;
  }

  @Override protected void onViewModelCreated(Bundle savedInstance) {
    // The index view ends with the view model.
    lifecycle().filter(state -> state == ViewModelLifecycleState.VIEWMODEL_DESTROY).subscribe(state -> indexInteractor.stopIndex());
    init();
  }

  @Override protected void onResume() {
    // This binding reads recipeId when it subscribes, so it sees whatever init has already set.
    bindActualServings();
    bindCommands();
    bindPrefences();
    // Re-sends the impression for the last tracked tab on every resume. It does nothing while the
    // position is -1.
    trackPi();
  }

  @Override protected void onCreate(final Bundle savedInstance) {
    super.onCreate(savedInstance);
    // Positions 1 and 2 are reset to -1 here while 0 is kept. After this, only a detail impression
    // can be re-sent on resume until a tab is selected again.
    if (this.lastTabPosition > 0) {
      this.lastTabPosition = -1;
    }
  }

  private void bindPrefences() {
    preferences.isRecipeScreenAlwaysOn()
      .asObservable()
      .compose(bindToLifecycle())
      .subscribe(this.keepScreenOn.setSubscriber());
  }

  private void bindCommands() {
    onTabSelected.subscribe(this::trackPosition);
    buttonClick.subscribe(new SubscriberAdapter<ClickEvent>() {
      @Override public void onNext(final ClickEvent evt) {
        // Clicks are ignored until a screen with a recipe is loaded. In offline mode
        // whenNotInOfflineMode shows a toast and returns false, so no action runs.
        if (recipeScreen.get() == null || recipeScreenResponse().getRecipe() == null || !whenNotInOfflineMode()) {
          return;
        }
        switch (evt) {
          case Save:
            saveToCookbook();
            break;
          case Share:
            recipeShareInteractor.shareRecipe(recipeScreenResponse().getRecipe(), recipeScreenResponse()
              .getRecipeImages());
            break;
          case Print:
            // Prints with the currently selected servings. For example, if the recipe has 4
            // servings and the user picked 6, the printout uses 6.
            printInteractor.print(recipeScreenResponse().getRecipe(), actualServings);
            break;
        }
      }
    });

    this.fileChangedCommand.subscribe(new SubscriberAdapter<OnFileChangedEvent>() {
      @Override public void onNext(OnFileChangedEvent onFileChangedEvent) {
        // AnyFile is tracked as "screenshotLikelyTaken" and any other event as "screenshotTaken".
        final AnalyticsAction action = AnalyticsAction.create("screenshot",
          onFileChangedEvent == OnFileChangedEvent.AnyFile ? "screenshotLikelyTaken" : "screenshotTaken");
        recipeTrackingInteractor.track(action.asEvent());
      }
    });


    this.errorSupport.responseCommandReload()
      .compose(bindToLifecycle())
      .subscribe(new SubscriberAdapter<UiErrorEvent>() {
        @Override public void onNext(UiErrorEvent t) {
          // The reload action from an error display starts loading again, and loadRecipe first
          // clears the shown state.
          loadRecipe();
        }
      });

    this.recipeOfflineStateSupport.getCtaCommand().asObservable()
      .subscribe(new SubscriberAdapter<Boolean>() {
        // true reloads the recipe; false opens the plus shop through the program's deep link.
        @Override public void onNext(Boolean hasProUser) {
          if (hasProUser) {
            loadRecipe();
          } else {
            RecipeViewModel.this.navigate().to(new Intent(Intent.ACTION_VIEW, Uri.parse("recipes://plus"))
              .setClassName(BuildConfigUtilKt.getApplicationId(), MainActivity.class.getName()));
          }
        }
      });
  }

  /**
   * The recipeId is read when this subscribes, so events for other recipes are ignored. This stays
   * subscribed until the lifecycle ends.
   */
  private void bindActualServings() {
    eventBus.observe(RecipeServingsSelectedEvent.class)
      .filter(RecipeServingsSelectedEvent.filterByRecipeId(recipeId))
      .compose(bindToLifecycle())
      .subscribe(new SubscriberAdapter<RecipeServingsSelectedEvent>() {
        @Override public void onNext(RecipeServingsSelectedEvent evt) {
          actualServings = evt.getServings();
        }
      });
  }


  private void init() {
    // A private recipe passed in is redirected before any loading starts.
    if (checkPrivate(recipeBase)) return;

    if (recipeBase != null) {
      // The passed base is shown right away while the full screen data loads.
      recipe.set(recipeBase);
      recipeId = recipeBase.getId();
    }
    loadRecipe();
  }

  public InterstitialSupport interstitialSupport() {
    return interstitialSupport;
  }

  private void loadRecipe() {

    // Resets recipe, screen and menu so that the view drops the old content during the load.
    clear();
    if (isRandom) {
      loadRandomRecipeInteractor.randomRecipeId()
        .subscribeOn(Schedulers.io())
        .compose(isLoading.apply())
        .compose(errorSupport.apply())
        .subscribe(new SubscriberAdapter<String>() {
          @Override public void onNext(final String id) {
            // The random id becomes the current id. The servings binding is renewed so that events
            // for this recipe pass its filter.
            recipeId = id;
            bindActualServings();
            loadRecipe(id);
          }
        });
    } else {
      loadRecipe(recipeId);
    }
  }

  private void clear() {
    recipe.set(null);
    recipeScreen.set(null);
    showMenu.set(false);
  }

  private void loadRecipe(final String id) {

    // combineLatest emits once both sources have emitted, and again whenever either one emits. A
    // later change in pro status therefore runs onNext again with the same load result.
    Observable.combineLatest(this.proUserInteractor.isProUser(),
      this.loadRecipeInteractor.loadRecipe(id)
        .compose(bindToLifecycle())
        .compose(isLoading.apply()),
      (isProuser, result) -> new RecipeScreenDisplayModel(result, isProuser, isRandom, origin))
      .compose(bindToLifecycle())
      .subscribe(new SubscriberAdapter<RecipeScreenDisplayModel>() {

        @Override public void onNext(final RecipeScreenDisplayModel result) {
          // There are three outcomes. A result gets populated and the offline overlay is hidden.
          // No result from a non-online load for a non-pro user shows the no-pro overlay, whose
          // action opens the shop. Any other empty result shows the pro overlay, whose action
          // reloads.
          if (result.getLoadRecipeResult()
            .hasResult()) {
            populate(result);
            recipeOfflineStateSupport.set(false, result.isProUser(), null);
          } else if (!result.getLoadRecipeResult().isOnlineResult() && !result.isProUser()) {
            recipeOfflineStateSupport.set(true, false, RecipeOfflineStateSupport.RecipeOfflineStateSupportDisplayModel.noProUser(resourcesService));
            RecipeViewModel.this.recipeTrackingInteractor.trackOfflineState(false);
          } else {
            recipeOfflineStateSupport.set(true, true, RecipeOfflineStateSupport.RecipeOfflineStateSupportDisplayModel.proUser(resourcesService));
            RecipeViewModel.this.recipeTrackingInteractor.trackOfflineState(true);
          }
        }
      });
  }

  private void saveToCookbook() {
    // Saves whatever recipe Value currently holds, as a single-element list.
    cookbookRecipeInteractor.save(Collections.singletonList(recipe.get()), null, rx(), false)
      .subscribe(SubscriberAdapter.ignore());
  }

  private boolean checkPrivate(final RecipeBase base) {
    if (base != null && base.isPrivateRecipe()) {
      // Opens the private-recipe screen with the base, then closes this one. Returning true tells
      // the caller to stop.
      navigate().to(Routes.privateRecipe()
        .requestWith(PrivateRecipeParams.create()
          .recipeBase(base)));
      navigate().back();
      return true;
    }
    return false;
  }

  private void populate(final RecipeScreenDisplayModel recipeScreenModel) {
    RecipeScreenResponse recipeScreen = recipeScreenModel.getLoadRecipeResult()
      .getRecipeScreenResponse();
    final Recipe recipe = recipeScreen.getRecipe();

    // The fully loaded recipe may turn out to be private, even when the base passed in was not.
    if (checkPrivate(recipe)) {
      return;
    }

    // An explicit origin takes priority. A deep-link origin is written only for external requests,
    // so internal navigation without an origin writes none.
    if (this.origin != null) {
      RecipeProperties.putOrigin(recipe, this.origin.asString());
    } else if (isExternalRequest()) {
      // only if not internal. try to parse Origin from deeplink
      RecipeProperties.putOrigin(recipe, Origin.from("deeplink", getDeeplink())
        .asString());
    }
    // Indexes the recipe under the base index scheme plus "rezepte" and the recipe id. The
    // indexing is stopped when the view model is destroyed.
    indexInteractor.startIndex("Rezept: " + recipe.getTitle(), IndexFeature.BASE_INDEX_SCHEME.buildUpon()
      .appendPath("rezepte")
      .appendPath(recipe.getId())
      .build());


    // Stamps each image with the recipe id, which the share action uses along with the images.
    if (recipeScreen.getRecipeImages() != null) {
      for (RecipeImage recImg : recipeScreen.getRecipeImages()) {
        recImg.setRecipeId(recipe.getId());
      }
    }

    this.recipeScreen.set(recipeScreenModel);
    actualServings = recipeScreen.getRecipe()
      .getServings();

    // clear sets this Value to null before every load, so in practice the loaded recipe is stored
    // here.
    if (this.recipe.get() == null) {
      this.recipe.set(recipe);
    }

    showMenu.set(true);
    loadInterstitial(recipe);

    // Taken from the load result. It must be set before the buttons are used, because the click
    // guard reads it.
    isOfflineMode = recipeScreenModel.getLoadRecipeResult().isOfflineResult();

    recentRecipesService.add(recipe);


    // Tracks the detail impression, which also sets lastTabPosition to 0.
    trackRecipeDetail();
  }

  public void gotoSearchStart() {
    navigate().to(Routes.searchStart()
      .requestWith(SearchStartScreenParams.create()
        .origin(Origin.from("recipe", "rds-search-shortcut"))));
  }

  private void loadInterstitial(final Recipe recipe) {
    // External requests, such as deep links, get no interstitial.
    if (isExternalRequest()) {
      return;
    }
    final String adKeywords = recipe.findKeywordsAsStringList();
    interstitialSupport.load("rezepte", adKeywords)
      .subscribeOn(Schedulers.io())
      .compose(bindToLifecycle())
      .subscribe(SubscriberAdapter.ignore());
  }

  private boolean whenNotInOfflineMode() {
    if (isOfflineMode) {
      eventBus.fire(new ToastEvent(resourcesService.string(de.zendenia.R.string.error_not_available_offline)));
      return false;
    }

    return true;
  }

  private RecipeScreenResponse recipeScreenResponse() {
    // Requires recipeScreen to be non-null. Every caller checks it first.
    return recipeScreen.get()
      .getLoadRecipeResult()
      .getRecipeScreenResponse();
  }

  private void trackPosition(int position) {
    this.lastTabPosition = position;
    this.trackPi();
  }

  private void trackPi() {
    // These positions match the adapter's tab order. Any other value tracks nothing.
    switch (lastTabPosition) {
      case 0:
        trackRecipeDetail();
        break;
      case 1:
        trackRecipeComments();
        break;
      case 2:
        trackRecipeSimiliar();
        break;
    }
  }

  private void trackRecipeDetail() {
    if (recipeScreen.isNotNull()) {
      // Tracking the detail page also records position 0, so later resumes repeat this impression.
      this.lastTabPosition = 0;
      this.recipeTrackingInteractor.trackRecipeDetailPI(recipeScreenResponse());
    }
  }

  private void trackRecipeComments() {
    if (recipeScreen.isNotNull()) {
      this.recipeTrackingInteractor.trackRecipeCommentsPI(recipeScreenResponse());
    }
  }

  private void trackRecipeSimiliar() {
    if (recipeScreen.isNotNull()) {
      this.recipeTrackingInteractor.trackRecipeSimilarPI(recipeScreenResponse());

    }
  }

  enum ClickEvent {Print, Share, Save}

  enum OnFileChangedEvent {Screenshot, AnyFile}

}
