/*
 * Loads one private recipe and exposes it to its screen. onViewModelCreated starts the first load
 * and reloads whenever errorSupport reports a response. Each load combines the pro-user flag with
 * the recipe result, then either fills the Value fields through populate or sets the offline
 * state. onResume subscribes the cookbook note, the screen-always-on preference and the edit-note
 * command. The id to load comes from recipeBase when it is present and otherwise from recipeId;
 * PrivateRecipeParams.inject sets both.
 */
package de.zendenia.tellero.app.screen.recipe.privaterecipe;

import android.os.Bundle;

import de.tellero.api.model.recipe.Recipe;
import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.api.model.recipe.RecipeImage;
import de.tellero.api.model.recipe.RecipeScreenResponse;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.ad.banner.AdBannerConfig;
import de.zendenia.tellero.app.ad.banner.AdBannerConfigs;
import de.zendenia.tellero.app.ad.interstitial.InterstitialSupport;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.pro.ProUserInteractor;
import de.zendenia.tellero.app.screen.cookbook.CookbookRecipeInteractor;
import de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesService;
import de.zendenia.tellero.app.screen.recipe.LoadRecipeInteractor;
import de.zendenia.tellero.app.screen.recipe.RecipeOfflineStateSupport;
import de.zendenia.tellero.app.screen.recipe.RecipeScreenDisplayModel;
import de.zendenia.tellero.app.screen.recipe.standard.detail.image.RecipeImageDisplayModel;
import de.zendenia.tellero.app.screen.recipe.standard.detail.image.RecipeImageUrlInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.cookbook.RecipeNote;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PrivateRecipeViewModel extends BaseViewModel {

    /**
     * Used as the id to load only when recipeBase is null; in every other case loadRecipe
     * overwrites it with recipeBase's id.
     */
    protected String recipeId;

    /**
     * bindNote and editNote read its id directly, so the note features need it set. Loading does
     * not need it, because it can fall back to recipeId.
     */
    protected RecipeBase recipeBase;

    public final IsLoadingSupport isLoading = new IsLoadingSupport();
    /**
     * Its command comes from createAndBindCommand during field initialization, which runs before
     * the constructor body.
     */
    public final RecipeOfflineStateSupport recipeOfflineStateSupport = new RecipeOfflineStateSupport(createAndBindCommand());
    public final Value<RecipeScreenResponse> recipeScreen = Value.create();
    public final Value<Recipe> recipe = Value.create();
    public final Value<Integer> preparationTime = Value.create(0);
    public final Value<Integer> difficulty = Value.create(0);
    public final Value<String> infoText = Value.create();
    public final Value<List<RecipeImageDisplayModel>> recipeImages = Value.create();
    public final Value<Boolean> hasNoImages = Value.create();
    public final Value<Boolean> showMenu = Value.create(false);
    public final Value<AdBannerConfig> topBanner = Value.create();
    public final Value<AdBannerConfig> middleBanner = Value.create();
    public final Value<AdBannerConfig> bottomBanner = Value.create();
    public final Value<Boolean> keepScreenOn = Value.create();

    private final ResourcesService resourcesService;
    private final CookbookRecipeInteractor cookbookRecipeInteractor;
    private final PreferencesService preferences;
    private final RecipeImageUrlInteractor recipeImageUrlInteractor;
    private final ProUserInteractor proUserInteractor;
    private final LoadRecipeInteractor loadRecipeInteractor;
    /**
     * Fed only by bindNote, which is subscribed in onResume; noteText and editNote both read it.
     */
    private final Value<RecipeNote> note = Value.create();
    public final Command<Void> editNoteClick = createAndBindCommand();

    public Observable<String> noteText() {
        // Maps each note to display text: a prefix string, a space, then the note text. It gives
        // null when there is no note, the note has no text, or it is the NOT_IN_COOKBOOK marker,
        // and the activity then hides the note view.
        return note.asObservable().map(new Func1<RecipeNote, String>() {
            @Override
            public String call(RecipeNote note) {
                if (note != null && note.hasNote() && note != RecipeNote.NOT_IN_COOKBOOK) {
                    return resources.string(de.zendenia.R.string.cookbook_recipe_note_text_prefix) + " " + note.getText();
                }
                return null;
            }
        });
    }


    public final ErrorSupport errorSupport;
    private final ResourcesService resources;
    private final TrackingInteractor tracking;
    private final InterstitialSupport interstitialSupport;
    private final RecentRecipesService recentRecipesService;

    public PrivateRecipeViewModel(ResourcesService resourcesService,
                                  EventBus eventBus,
                                  TrackingInteractor tracking,
                                  ResourcesService resources,
                                  InterstitialSupport interstitialSupport,
                                  RecentRecipesService recentRecipesService,
                                  CookbookRecipeInteractor cookbookRecipeInteractor,
                                  PreferencesService preferences,
                                  RecipeImageUrlInteractor recipeImageUrlInteractor,
                                  ProUserInteractor proUserInteractor,
                                  LoadRecipeInteractor loadRecipeInteractor) {

        // There are two ResourcesService parameters: resourcesService feeds the offline state
        // models, and resources feeds texts, error mapping and banners.
        this.resourcesService = resourcesService;
        this.cookbookRecipeInteractor = cookbookRecipeInteractor;
        this.preferences = preferences;
        this.recipeImageUrlInteractor = recipeImageUrlInteractor;
        this.proUserInteractor = proUserInteractor;
        this.loadRecipeInteractor = loadRecipeInteractor;
        this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resources));
        this.resources = resources;
        this.tracking = tracking;
        this.interstitialSupport = interstitialSupport;
        this.recentRecipesService = recentRecipesService;
    }

    @Override
    protected void onViewModelCreated(Bundle bundle) {
        // This gives bindings a value before any load.
        hasNoImages.set(false);
        // Each UI error response triggers a full reload, which clears the screen first and then
        // subscribes to a fresh load.
        bindToLifecycle(errorSupport.responseCommand())
                .subscribe(new Action1<UiErrorEvent>() {
                    @Override
                    public void call(UiErrorEvent event) {
                        loadRecipe();
                    }
                });
        loadRecipe();
    }



    @Override
    protected void onResume() {
        // Runs on every resume, so each call adds its subscriptions again; the note and preference
        // streams pass through bindToLifecycle.
        bindNote();
        bindPrefences();

        editNoteClick.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {
                editNote();
            }
        });
    }

    private void bindPrefences() {
        // Mirrors the always-on preference into keepScreenOn, which the activity hands to its
        // screen-on subscriber.
        preferences.isRecipeScreenAlwaysOn().asObservable().compose(bindToLifecycle()).subscribe(keepScreenOn.setSubscriber());
    }

    public InterstitialSupport interstitialSupport() {
        return interstitialSupport;
    }

    private void loadRecipe() {
        // Clearing first hides the menu and empties recipeScreen, so a reload shows no earlier
        // content while it runs.
        clear();
        if (recipeBase != null) {
            recipeId = recipeBase.getId();
        }
        loadRecipe(recipeId);
    }

    private void clear() {
        recipeScreen.set(null);
        showMenu.set(false);
    }

    private void loadRecipe(String recipeId) {

        // combineLatest emits once both the pro flag and the load result have emitted, and again
        // whenever either one emits, so a later change in pro status re-evaluates the same result.
        // Only the load stream goes through isLoading, so the loading state follows the recipe
        // request and not the pro lookup.
        Observable.combineLatest(
                proUserInteractor.isProUser(),
                loadRecipeInteractor.loadRecipe(recipeId).compose(bindToLifecycle()).compose(isLoading.apply()),
                (proUser, loadRecipeResult) -> new RecipeScreenDisplayModel(loadRecipeResult, proUser, false, null))
                .compose(bindToLifecycle())
                .subscribe(new SubscriberAdapter<RecipeScreenDisplayModel>() {
                    @Override
                    public void onNext(RecipeScreenDisplayModel displayModel) {
                        // A result is populated; without one, the offline state is set instead.
                        // For example, an offline result for a non-pro user gives set(true, false,
                        // noProUser), while an online miss or any pro user gives set(true, true,
                        // proUser).
                        if (displayModel.getLoadRecipeResult().hasResult()) {
                            populate(displayModel);
                        } else {
                            if (!displayModel.getLoadRecipeResult().isOnlineResult() && !displayModel.isProUser()) {
                                recipeOfflineStateSupport.set(true, false, RecipeOfflineStateSupport.RecipeOfflineStateSupportDisplayModel.noProUser(resourcesService));
                            } else {
                                recipeOfflineStateSupport.set(true, true, RecipeOfflineStateSupport.RecipeOfflineStateSupportDisplayModel.proUser(resourcesService));
                            }
                        }
                    }
                });

    }




    private void populate(RecipeScreenDisplayModel displayModel) {
        RecipeScreenResponse response = displayModel.getLoadRecipeResult().getRecipeScreenResponse();
        // A null response changes nothing and leaves the cleared state from loadRecipe in place.
        if (response != null) {
            if (response.getRecipeImages() != null) {
                // Each image is stamped with the recipe id before the response is published.
                for (RecipeImage recipeImage : response.getRecipeImages()) {
                    recipeImage.setRecipeId(response.getRecipe().getId());
                }
            }
            recipeScreen.set(response);
            // recipe must be set before the lines below, because they read it back through
            // recipe.get(), as setRecipeImages and initBanner also do.
            recipe.set(response.getRecipe());
            showMenu.set(true);
            preparationTime.set(recipe.get().getPreparationTime());
            difficulty.set(recipe.get().getDifficulty());
            // For example, a recipe with 450 calories gives "450 Kcal pro Portion".
            infoText.set(recipe.get().getkCalories() + " Kcal pro Portion");
            setRecipeImages(recipeScreen.get().getRecipeImages());
            loadInterstitial(response.getRecipe());
            initBanner();
            // The recipe is added to the recent list, and a screen view is tracked with the id as
            // the name suffix and the title in custom dimension 14.
            recentRecipesService.add(response.getRecipe());
            tracking.track(AnalyticsScreenView.create(TrackingEvent.PageId.RECIPE_PRIVATE)
                    .screenNameSuffix(response.getRecipe().getId())
                    .customDimension(14, response.getRecipe().getTitle())
                    .asEvent());
        }
    }

    private void setRecipeImages(List<RecipeImage> images) {
        // Null or empty images set hasNoImages but leave recipeImages unchanged, so the pager
        // keeps the list it last received.
        if (images == null || images.isEmpty()) {
            hasNoImages.set(true);
        } else {
            List<RecipeImageDisplayModel> recipeImages = new ArrayList<>();
            for (RecipeImage image : images) {
                // Each model gets the recipe id, the image id and a detail URL built from the
                // recipe id, the image id and the recipe's private flag; two images give two
                // models.
                recipeImages.add(new RecipeImageDisplayModel(recipe.get().getId(), image.getId(),
                        recipeImageUrlInteractor.urlForDetail(getRecipeId(), image.getId(), recipe.get().isPrivateRecipe())));
            }
            this.recipeImages.set(recipeImages);
            hasNoImages.set(false);
        }
    }

    private void initBanner() {
        // All three banner slots share the same recipe id and the same keyword list.
        List<String> keywords = recipe.get().findKeywords();
        topBanner.set(AdBannerConfigs.Rezept.Top(recipe.get().getId(), resources, keywords));
        middleBanner.set(AdBannerConfigs.Rezept.Mid(recipe.get().getId(), resources, keywords));
        bottomBanner.set(AdBannerConfigs.Rezept.Bottom(recipe.get().getId(), resources, keywords));
    }

    private void bindNote() {
        // Subscribed on the io scheduler and tied to the lifecycle; each emitted note replaces the
        // note value.
        cookbookRecipeInteractor.recipeNoteStream(recipeBase.getId())
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .subscribe(note.setSubscriber());
    }

    private void editNote() {
        // If the recipe is not in the cookbook, a snackbar error with a save action is pushed. A
        // null note does nothing. Any other note has its current text handed to editNote together
        // with rx().
        if (note.get() == RecipeNote.NOT_IN_COOKBOOK) {
            errorSupport.pushError(UiErrorEvent.create()
                    .asSnackbar()
                    .callToActionText(resources.string(de.zendenia.R.string.common_save))
                    .text(resources.string(de.zendenia.R.string.cookbook_recipe_note_error_notincookbook)));
        } else if (note.get() != null && note.get() != RecipeNote.NOT_IN_COOKBOOK) {
            cookbookRecipeInteractor.editNote(recipeBase.getId(), note.get().getText(), rx());
        }
    }

    private void loadInterstitial(Recipe recipe) {
        String keywords = recipe.findKeywordsAsStringList();
        // Loads an interstitial under the fixed "rezepte" key with the recipe's keywords and
        // ignores the result; the activity receives this same support object.
        interstitialSupport.load("rezepte", keywords)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .subscribe(SubscriberAdapter.ignore());

    }

    private String getRecipeId() {
        // Only valid after populate has set recipe.
        return recipe.get().getId();
    }
}
