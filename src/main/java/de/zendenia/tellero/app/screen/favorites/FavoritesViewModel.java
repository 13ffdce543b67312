/*
 * Drives the favorites screen: it loads saved recipes from the favorites service, wraps each one
 * in a checkable model and publishes them through the favorites value. The favorites() stream
 * combines that value with pro-user, survey flag, preference and SDK inputs into list items, which
 * an ad banner decorator then receives. View commands switch an action mode, either copy to
 * cookbook or delete, in which tiles show check boxes. Tile clicks arrive as bus events and toggle
 * the matching model; the submit command then acts on the checked recipes. The last requested mode
 * is kept in currentActionMode, which both commands share. Nothing reacts to the commands until
 * onViewModelCreated subscribes them, and onResume subscribes to tile clicks again on every
 * resume.
 */
package de.zendenia.tellero.app.screen.favorites;

import android.os.Build;
import android.os.Bundle;

import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.ad.banner.AdBannerConfig;
import de.zendenia.tellero.app.ad.banner.AdBannerList3Decorator;
import de.zendenia.tellero.app.ad.interstitial.InterstitialSupport;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.event.ToastEvent;
import de.zendenia.tellero.app.firebase.FeatureFlag;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.pro.ProUserInteractor;
import de.zendenia.tellero.app.screen.cookbook.CookbookRecipeInteractor;
import de.zendenia.tellero.app.screen.search.DefaultSearches;
import de.zendenia.tellero.app.screen.search.SearchParams;
import de.zendenia.tellero.app.screen.search.SearchRequest;
import de.zendenia.tellero.app.service.NetworkService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.favorite.FavoriteInteractor;
import de.zendenia.tellero.app.service.favorite.FavoritesService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;
import de.zendenia.tellero.app.util.ui.emptystate.EmptyStateDisplayModel;
import de.zendenia.tellero.app.util.ui.emptystate.EmptyStateSupport;
import de.zendenia.tellero.app.util.ui.listitem.ListItem3;
import de.zendenia.tellero.app.views.offline.OfflineAvailableSwitchDisplayModel;
import de.zendenia.tellero.app.views.recipe.checkable.CheckRecipeTileEvent;
import de.zendenia.tellero.app.views.recipe.checkable.CheckableRecipeBase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FavoritesViewModel extends BaseViewModel {

    /**
     * Fired by the empty state's call-to-action button; bindCommands routes it to a default
     * search.
     */
    private final Command<Void> emptyStateCtaCommand = createAndBindCommand();

    private final EmptyStateDisplayModel emptyStateDisplayModel = new EmptyStateDisplayModel()
            .setHeadlineId(R.string.favorites_empty_state_headline)
            .setDrawableId(R.drawable.ic_heart_outline).setTextId(R.string.favorties_empty_state_text)
            .setCtaButtonTextId(R.string.favorties_empty_state_cta_text)
            .setCtaCommand(emptyStateCtaCommand);
    public final EmptyStateSupport emptyStateSupport = new EmptyStateSupport(emptyStateDisplayModel);
    public final IsLoadingSupport isLoading = new IsLoadingSupport();

    /**
     * Current favorites as checkable models; it is null until bindFavorites delivers its first
     * list, which is why several methods check isNull or get() != null first.
     */
    final Value<List<CheckableRecipeBase>> favorites;

    /**
     * Carries the requested mode number, which bindCommands stores in currentActionMode before
     * acting on it.
     */
    final Command<Integer> actionModeCommand;

    final Command<Void> submitActionCommand;

    /**
     * True while check boxes are shown; a submit with at least one checked recipe sets it back to
     * false.
     */
    final Value<Boolean> actionModeEnabled;

    /**
     * True only when the last loaded favorites list is non-null and non-empty.
     */
    final Value<Boolean> optionMenuEnabled;

    /**
     * Holds the checked count followed by a localized suffix, for example "2" plus the title
     * string; it is recomputed on every tile toggle.
     */
    final Value<String> actionModeTitle;

    /**
     * Latest connectivity state mirrored from NetworkService; copy mode and copy submit are
     * refused while it is false.
     */
    final Value<Boolean> isOnline;

    public InterstitialSupport interstitialSupport() { return interstitialSupport; }

    public final Value<Boolean> isOfflineAvailable;

    public final ErrorSupport errorSupport;

    private final CookbookRecipeInteractor cookbookRecipeInteractor;

    private final ResourcesService resources;

    private final EventBus eventBus;

    private final FavoritesService favoritesService;

    private final InterstitialSupport interstitialSupport;

    private final FavoriteInteractor favoriteInteractor;

    private final NetworkService networkService;

    private final FavoritesTrackingInteractor favoritesTrackingInteractor;

    private final FeatureFlagInteractor featureFlagInteractor;

    private final ProUserInteractor proUserInteractor;

    private final PreferencesService preferencesService;

    // 2: copy to cookbook, 3: delete, any other value: action mode off
    private Integer currentActionMode = 1;

    /**
     * Only stores state and dependencies; no subscription is made here, so nothing reacts until
     * onViewModelCreated runs.
     */
    public FavoritesViewModel(ResourcesService resources, EventBus eventBus, FavoritesService favoritesService,
            InterstitialSupport interstitialSupportParam, CookbookRecipeInteractor cookbookRecipeInteractorParam,
            NetworkService networkServiceParam, FavoriteInteractor favoriteInteractorParam,
            FavoritesTrackingInteractor favoritesTrackingInteractorParam, ProUserInteractor proUserInteractorParam,
            FeatureFlagInteractor featureFlagInteractorParam, PreferencesService preferencesServiceParam)
    {
        favorites = Value.create();
        actionModeCommand = createAndBindCommand();
        submitActionCommand = createAndBindCommand();
        // Action mode and the option menu start disabled; the other values stay empty until their
        // sources emit.
        actionModeEnabled = Value.create(false);
        optionMenuEnabled = Value.create(false);
        actionModeTitle = Value.create();
        isOnline = Value.create();
        isOfflineAvailable = Value.create();

        favoritesTrackingInteractor = favoritesTrackingInteractorParam;
        featureFlagInteractor = featureFlagInteractorParam;
        proUserInteractor = proUserInteractorParam;
        preferencesService = preferencesServiceParam;

        // Errors from the favorites stream are passed to this support, which gets the event bus
        // and a default mapping built from resources.
        errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resources));
        cookbookRecipeInteractor = cookbookRecipeInteractorParam;

        this.resources = resources;
        this.eventBus = eventBus;
        this.favoritesService = favoritesService;
        interstitialSupport = interstitialSupportParam;
        favoriteInteractor = favoriteInteractorParam;
        networkService = networkServiceParam;

    }

    /**
     * combineLatest waits until each of the five inputs has emitted once, then builds a new item
     * list whenever any of them emits.
     */
    public Observable<List<ListItem3<CheckableRecipeBase, AdBannerConfig, OfflineAvailableSwitchDisplayModel>>> favorites() {
        return Observable.combineLatest(favorites.asObservable(), proUserInteractor.areProFeaturesVisible(),
                featureFlagInteractor.isFeatureEnabledJust(FeatureFlag.EnableSurveyMerkzettel),
                preferencesService.hasParticipatedMerkzettelSurvey().asObservable(),
                Observable.just(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP),
                (favoriteCheckableList, proFeaturesVisible, surveyFeatureEnabled, hasParticipatedSurvey,
                 sdkSupported) -> {
            List<ListItem3<CheckableRecipeBase, AdBannerConfig, OfflineAvailableSwitchDisplayModel>> itemList =
                    new ArrayList<>();
            // An empty favorites list gives an empty item list, so the offline switch is only
            // added above at least one recipe; for example, with pro features visible and 2
            // favorites the result is [switch, recipe1, recipe2].
            if (!favoriteCheckableList.isEmpty()) {
                if (proFeaturesVisible) {
                    itemList.add(ListItem3.of3(new OfflineAvailableSwitchDisplayModel("favorites", ScreenContext.FAVORITES)));
                }
                for (CheckableRecipeBase checkableRecipeBase : favoriteCheckableList) {
                    itemList.add(ListItem3.of1(checkableRecipeBase));
                }
            }
            // The finished list is mapped through an ad banner decorator that is configured with
            // the items_between_ads resource integer and the merkzettel ad unit.
            return itemList;
        }).map(new AdBannerList3Decorator<CheckableRecipeBase, OfflineAvailableSwitchDisplayModel>(resources.integer(R.integer.items_between_ads), resources, true)
                .setAdUnit(resources.adUnit("merkzettel"))
                .map(new AtomicBoolean()));
    }

    /**
     * Runs on creation; subscribing the commands here is what makes the view's action mode, submit
     * and empty state commands take effect.
     */
    @Override protected void onViewModelCreated(Bundle savedInstanceState) {
        bindCommands();
        showInterstitial();
        bindFavorites();
    }

    /**
     * Leaving the screen ends action mode, which clears all checks and hides the check boxes.
     */
    @Override protected void onStop() {
        stopActionMode();
    }

    /**
     * Tracks a page view and, once favorites are loaded, their count; the tile-click subscription
     * is made again on each resume.
     */
    @Override protected void onResume() {
        setSelectedMenu(eventBus, R.id.menu_favorites);
        favoritesTrackingInteractor.trackPi();
        if (favorites.get() != null) {
            favoritesTrackingInteractor.trackCountFavorites(favorites.get().size());
        }
        bindRecipeTileClick();
    }

    private void bindCommands() {
        // The mode is stored before it is acted on, so if copy mode is refused offline,
        // currentActionMode is still 2 and a later submit checks connectivity again.
        actionModeCommand.subscribe(actionMode -> {
            currentActionMode = actionMode;
            if (actionMode == 3) {
                startActionMode();
            } else if (actionMode == 2) {
                if (isOnline.get()) {
                    startActionMode();
                } else {
                    eventBus.fire(new ToastEvent(resources.string(R.string.error_not_available_offline)));
                }
            } else {
                stopActionMode();
            }
        });
        // Only modes 3 and 2 do anything; any other stored mode makes submit a no-op.
        submitActionCommand.subscribe((nothing) -> {
            if (currentActionMode == 3) {
                deleteSelectedFavorites();
            } else if (currentActionMode == 2) {
                if (isOnline.get()) {
                    copySelectedFavorites();
                } else {
                    eventBus.fire(new ToastEvent(resources.string(R.string.error_not_available_offline)));
                }
            }
        });
        // Opens search with the default fast-recipe request built from resources.
        emptyStateCtaCommand.subscribe(v -> {
            navigate().to(Routes.search().requestWith(SearchParams.create().searchRequest(
                    SearchRequest.from(DefaultSearches.fastRecipeWithoutDrinksAndVorspeisen(resources, false)))));
        });
        // Mirrors connectivity into isOnline so the command handlers can check it synchronously.
        networkService.isOnline().compose(bindToLifecycle()).subscribe(new Action1<Boolean>() {
            @Override public void call(Boolean isOnline) {
                FavoritesViewModel.this.isOnline.set(isOnline);
            }
        });
    }

    /**
     * Previous checks are cleared first, so every new mode starts with zero selected and the title
     * shows 0 plus the suffix.
     */
    private void startActionMode() {
        uncheckAll();
        setItemsShowCheckable(true);
        actionModeEnabled.set(true);
        updateActionModeTitle();
    }

    /**
     * actionModeTitle is left as it is; the next startActionMode rewrites it.
     */
    private void stopActionMode() {
        uncheckAll();
        setItemsShowCheckable(false);
        actionModeEnabled.set(false);
    }

    /**
     * Loading runs on the io scheduler and stays subscribed until destroy. Each emitted list is
     * wrapped into new checkable models, so check state from a previous emission is not carried
     * over.
     */
    private void bindFavorites() {
        favoritesService.favoritesStream()
                .subscribeOn(Schedulers.io())
                .compose(errorSupport.apply())
                .compose(bindUntilDestroy())
                .map(recipeBaseList -> {
                    List<CheckableRecipeBase> checkableRecipeBases = new ArrayList<>();
                    for (RecipeBase recipeBase : recipeBaseList) {
                        checkableRecipeBases.add(new CheckableRecipeBase(recipeBase));
                    }
                    return checkableRecipeBases;
                }).doOnNext(recipeBaseList -> {
            // Enables the option menu only when there is at least one favorite.
            optionMenuEnabled.set((recipeBaseList != null) && (recipeBaseList.size() > 0));
        })
                .compose(emptyStateSupport.applyToList())
                .subscribe(favorites.setSubscriber());
    }

    /**
     * Sets showCheck on every currently loaded model; subscribe() is what actually runs the pass.
     */
    private void setItemsShowCheckable(boolean show) {
        favoritesAsElementsJust().doOnNext(it -> {
            it.getShowCheck().set(show);
        }).subscribe();
    }

    /**
     * Each click toggles the model with the same recipe id and refreshes the title.
     */
    private void bindRecipeTileClick() {
        eventBus.observe(CheckRecipeTileEvent.class)
                .compose(bindToLifecycle()).subscribe(checkedEvent -> {
                    RecipeBase checkable = checkedEvent.getRecipeBase();
                    findCheckableModelForRecipeBase(checkable).subscribe(new SubscriberAdapter<CheckableRecipeBase>(){
                        @Override public void onNext(CheckableRecipeBase checkable) {
                            checkable.getIsChecked().set(!checkable.getIsChecked().get());
                            updateActionModeTitle();
                        }
                    });
        });
    }

    /**
     * Counts the checked models in the current list; for example, 2 checked models give "2"
     * followed by the localized suffix.
     */
    private void updateActionModeTitle() {
        favorites.just()
                .flatMap(Observable::from)
                .filter(checkableRecipeBase -> checkableRecipeBase.getIsChecked().get())
                .count().subscribe(nbSelectedRecipes -> {
                    actionModeTitle.set(nbSelectedRecipes + resources.string(R.string.favoritesActionModeTitle));
        });
    }

    /**
     * Resets the check flag on every loaded model and leaves showCheck as it is.
     */
    private void uncheckAll() {
        favoritesAsElementsJust().doOnNext(it -> it.getIsChecked().set(false)).subscribe();
    }

    /**
     * Collects the checked recipes into one list. An empty selection shows a toast and stops in
     * the filter; otherwise action mode is disabled before the save.
     */
    private void copySelectedFavorites() {
        favoritesAsElementsJust().filter(it -> {
            return it.getIsChecked().get();
        }).map(it -> {
            return it.getRecipeBase();
        }).toList().filter(checkedModels -> {
            if (checkedModels.isEmpty()) {
                eventBus.fire(new ToastEvent(resources.string(R.string.common_plz_choose_a_recipe_first)));
                return Boolean.FALSE;
            } else {
                actionModeEnabled.set(false);
            }
            return Boolean.TRUE;
        }).subscribe(new SubscriberAdapter<List<RecipeBase>>() {
            @Override public void onNext(List<RecipeBase> recipes) {
                // The save is subscribed with an ignoring subscriber, so nothing here reacts to
                // its outcome.
                cookbookRecipeInteractor
                        .save(recipes, null, rx(), true)
                        .subscribe(SubscriberAdapter.ignore());
            }
        });
    }

    /**
     * Same selection pattern as copy, but it collects recipe ids for deletion.
     */
    private void deleteSelectedFavorites() {
        favoritesAsElementsJust().filter(checkableRecipeBase -> checkableRecipeBase.getIsChecked().get())
                .map(checkableRecipeBase -> checkableRecipeBase.getRecipeBase().getId()).toList()
                .filter(checkedRecipeIds -> {
                    if (checkedRecipeIds.isEmpty()) {
                        eventBus.fire(new ToastEvent(resources.string(R.string.common_plz_choose_a_recipe_first)));
                        return Boolean.FALSE;
                    } else {
                        actionModeEnabled.set(false);
                    }
                    return Boolean.TRUE;
                }).subscribe(new SubscriberAdapter<List<String>>(){
                    @Override public void onNext(List<String> itemList) {
                        // The total is read before deleteFavorites is called, so tracking gets
                        // both numbers, for example 2 deleted out of 5.
                        int nbFavorites = favorites.get() != null ? favorites.get().size() : 0;
                        favoritesTrackingInteractor
                                .trackDeleteRecipesFromFavorites(itemList.size(), nbFavorites);
                        favoriteInteractor.deleteFavorites(itemList);
                    }
                });
    }

    /**
     * Returns an empty stream while favorites are not loaded, so callers' passes do nothing;
     * otherwise it emits each model one by one.
     */
    private Observable<CheckableRecipeBase> favoritesAsElementsJust() {
        if (favorites.isNull()) {
            return Observable.empty();
        }
        return favorites.just().flatMap(Observable::from);
    }

    /**
     * Starts loading the interstitial for the merkzettel key on the io scheduler; its result is
     * ignored.
     */
    private void showInterstitial() {
        interstitialSupport.load("merkzettel", null)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .subscribe(SubscriberAdapter.ignore());
    }

    /**
     * Matches on recipe id rather than object identity, because the click event carries a plain
     * RecipeBase and not the checkable wrapper; first() takes the first match.
     */
    private Observable<CheckableRecipeBase> findCheckableModelForRecipeBase(final RecipeBase clickedRecipe) {
        return favoritesAsElementsJust().filter(checkableRecipeBase -> {
            return checkableRecipeBase.getRecipeBase().getId().equals(clickedRecipe.getId());
        }).first();
    }

}
