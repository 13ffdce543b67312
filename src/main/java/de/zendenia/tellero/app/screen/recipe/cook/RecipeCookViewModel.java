/*
 * Holds the state behind the cook screen. RecipeCookParams.inject fills recipeParam, servingsParam
 * and origin, and onViewModelCreated turns them into observable values for the recipe, its
 * instructions, the rating drawable and the servings. onResume then tracks the screen view,
 * streams the cookbook note, wires the author and note commands, mirrors the keep-screen-on
 * preference, follows servings events and builds the ingredients model. Font sizes and the
 * text-size choice are delegated to RecipeCookTextSizeInteractor.
 */
package de.zendenia.tellero.app.screen.recipe.cook;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import de.tellero.api.model.recipe.Recipe;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.screen.cookbook.CookbookRecipeInteractor;
import de.zendenia.tellero.app.screen.recipe.ShowUserRecipesInteractor;
import de.zendenia.tellero.app.screen.recipe.standard.detail.ingredients.RecipeIngredientsDisplayModel;
import de.zendenia.tellero.app.screen.recipe.standard.detail.ingredients.RecipeServingsSelectedEvent;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.cookbook.RecipeNote;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.util.Collections;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RecipeCookViewModel extends BaseViewModel {

    /**
     * Tracking origin passed in through RecipeCookParams; trackPi applies it and then replaces it
     * with Origin.Empty().
     */
    public Origin origin;

    /**
     * Set by RecipeCookParams.inject; onViewModelCreated copies it into recipe only when it is
     * non-null.
     */
    protected Recipe recipeParam;
    protected Integer servingsParam;
    public final Value<Recipe> recipe = Value.create();
    public final Value<Drawable> ratingLayout = Value.create();
    public final Value<RecipeIngredientsDisplayModel> recipeIngredientsDisplayModel = Value.create();
    public final Value<Integer> preparationTime = Value.create(0);
    public final Value<String> text = Value.create();
    public final Value<Boolean> keepScreenOn = Value.create();
    public final Value<Integer> actualServings = Value.create();

    private final EventBus eventBus;
    private final ErrorSupport errorSupport;
    private final ResourcesService resources;
    private final PreferencesService preferences;
    private final TrackingInteractor tracking;
    private final ShowUserRecipesInteractor showUserRecipesInteractor;
    private final CookbookRecipeInteractor cookbookRecipeInteractor;
    private final RecipeCookTextSizeInteractor textSizeInteractor;
    /**
     * Latest cookbook note for the recipe, fed by bindNote. RecipeNote.NOT_IN_COOKBOOK marks a
     * recipe that is not saved in the cookbook, and editNote does nothing while the value is null.
     */
    private final Value<RecipeNote> note = Value.create();

    public RecipeCookViewModel(EventBus eventBus,
                               TrackingInteractor tracking,
                               ResourcesService resources,
                               PreferencesService preferences,
                               ShowUserRecipesInteractor showUserRecipesInteractor,
                               CookbookRecipeInteractor cookbookRecipeInteractor,
                               RecipeCookTextSizeInteractor textSizeInteractor) {

        this.eventBus = eventBus;
        this.tracking = tracking;
        this.textSizeInteractor = textSizeInteractor;

        // Built on the same event bus; its response command drives saveToCookbook in bindCommands.
        this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resources, false));
        this.resources = resources;
        this.preferences = preferences;
        this.showUserRecipesInteractor = showUserRecipesInteractor;
        this.cookbookRecipeInteractor = cookbookRecipeInteractor;
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {

        // Without a recipe parameter, none of these values are set.
        if (recipeParam != null) {
            recipe.set(recipeParam);
            text.set(recipeParam.getInstructions());
            preparationTime.set(recipe().getPreparationTime());
            // A rating with a nonzero vote count uses ck_rating, while a missing rating or zero
            // votes uses ck_no_rating.
            ratingLayout.set(resources.drawable(
                    recipe().getRating() != null && recipe().getRating().getNumVotes() != 0
                            ? R.drawable.ck_rating
                            : R.drawable.ck_no_rating));

            // Explicit servings win; when servingsParam is null, the recipe's own count is used,
            // so null with a four-serving recipe gives 4.
            actualServings.set(servingsParam == null ? recipe().getServings() : servingsParam);
        }
    }

    @Override
    protected void onResume() {
        // bindNote reads the recipe's id, so recipe must be set before this runs.
        trackPi();
        bindNote();
        bindCommands();
        bindPrefences();

        bindActualServings();

        bindIngredients();
    }

    public Value<Integer> getSmallTextFontSize() {
        return textSizeInteractor.smallTextFontSize;
    }

    public Value<Integer> getHeaderFontSize() {
        return textSizeInteractor.headerFontSize;
    }

    public Value<Integer> getTextFontSize() {
        return textSizeInteractor.textFontSize;
    }

    /**
     * Reads the interactor's current value, which its preference subscription fills.
     */
    public RecipeCookTextSizeInteractor.TextSizeMenuOption selectedTextSize() {
        return textSizeInteractor.selectedTextSize.get();
    }

    public void setSelectedTextSize(RecipeCookTextSizeInteractor.TextSizeMenuOption selectedOption) {
        textSizeInteractor.setSelectedTextSize(selectedOption);
    }

    /**
     * Maps each note to display text. Null, a note whose hasNote is false, and the NOT_IN_COOKBOOK
     * marker all give null, which the activity hides. Otherwise the prefix string and the text are
     * joined by one space, so prefix P and text "salt" give "P salt".
     */
    public Observable<String> noteText() {
        return note.asObservable().map(new Func1<RecipeNote, String>() {
            @Override
            public String call(RecipeNote recipeNote) {
                if (recipeNote == null || !recipeNote.hasNote() || recipeNote == RecipeNote.NOT_IN_COOKBOOK) {
                    return null;
                }

                String prefix = resources.string(R.string.cookbook_recipe_note_text_prefix);
                return prefix + " " + recipeNote.getText();
            }
        });
    }

    /**
     * Falls back to 0 while no recipe is set.
     */
    public Integer difficulty() {
        if (recipe() != null) {
            return recipe().getDifficulty();
        }
        return 0;
    }

    // =================================================================================================================
    // ViewModel Events
    // =================================================================================================================

    private void bindActualServings() {
        // Each RecipeServingsSelectedEvent on the bus overwrites actualServings for as long as the
        // lifecycle binding lasts.
        eventBus.observe(RecipeServingsSelectedEvent.class)
                .compose(this.<RecipeServingsSelectedEvent>bindToLifecycle())
                .subscribe(new SubscriberAdapter<RecipeServingsSelectedEvent>() {
                    @Override
                    public void onNext(RecipeServingsSelectedEvent servingsSelectedEvent) {
                        actualServings.set(servingsSelectedEvent.getServings());
                    }
                });
    }

    // =================================================================================================================
    // Bindings
    // =================================================================================================================

    private void bindIngredients() {
        // Each recipe emission becomes an ingredients display model built with actualServings as
        // read at that moment.
        recipe.asObservable().compose(this.<Recipe>bindToLifecycle())
                .map(new Func1<Recipe, RecipeIngredientsDisplayModel>() {
                    @Override
                    public RecipeIngredientsDisplayModel call(Recipe recipe) {
                        return new RecipeIngredientsDisplayModel(recipe, true, actualServings.get());
                    }
                })
                .subscribe(recipeIngredientsDisplayModel.setSubscriber());
    }

    private void bindPrefences() {
        // Mirrors the always-on preference into keepScreenOn, which the activity binds to its
        // screen-on subscriber.
        preferences.isRecipeScreenAlwaysOn().asObservable()
                .compose(this.<Boolean>bindToLifecycle())
                .subscribe(keepScreenOn.setSubscriber());
    }

    private void bindCommands() {
        authorClick.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {
                showUserRecipe();
            }
        });

        // Each UiErrorEvent from the response command triggers a save. The only error this view
        // model pushes is editNote's not-in-cookbook snackbar, whose action text is the save
        // string.
        errorSupport.responseCommand().compose(this.<UiErrorEvent>bindToLifecycle())
                .subscribe(new SubscriberAdapter<UiErrorEvent>() {
                    @Override
                    public void onNext(UiErrorEvent errorEvent) {
                        saveToCookbook();
                    }
                });

        editNoteClick.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {
                editNote();
            }
        });
    }

    private void saveToCookbook() {
        // Saves only the current recipe, wrapped in a one-element list.
        cookbookRecipeInteractor.save(Collections.singletonList(recipe()), null, rx(), false)
                .subscribe(SubscriberAdapter.ignore());
    }

    private void bindNote() {
        // The note stream is subscribed on the io scheduler and ends with the lifecycle binding,
        // and each note it emits replaces note.
        cookbookRecipeInteractor.recipeNoteStream(recipe().getId())
                .subscribeOn(Schedulers.io())
                .compose(this.<RecipeNote>bindToLifecycle())
                .subscribe(note.setSubscriber());
    }

    // =================================================================================================================
    // Commands
    // =================================================================================================================

    public final Command<Void> editNoteClick = createAndBindCommand();

    private void editNote() {
        // NOT_IN_COOKBOOK shows a snackbar offering to save, any other non-null note is edited
        // with its current text, and a null note does nothing.
        if (note.get() == RecipeNote.NOT_IN_COOKBOOK) {
            errorSupport.pushError(
                    UiErrorEvent.create()
                            .asSnackbar()
                            .callToActionText(resources.string(R.string.common_save))
                            .text(resources.string(R.string.cookbook_recipe_note_error_notincookbook))
            );
        } else if (note.get() != null && note.get() != RecipeNote.NOT_IN_COOKBOOK) {
            cookbookRecipeInteractor.editNote(recipe().getId(), note.get().getText(), rx());
        }
    }

    // =================================================================================================================
    // Actions
    // =================================================================================================================
    public final Command<Void> authorClick = createAndBindCommand();

    private Recipe recipe() {
        return recipe.get();
    }

    private void showUserRecipe() {
        // Navigates to the search screen filtered to the recipe owner's recipes.
        showUserRecipesInteractor.show(recipe.get().getOwner(), navigate());
    }

    // =================================================================================================================
    // Tracking
    // =================================================================================================================

    private void trackPi() {
        AnalyticsScreenView screenView = AnalyticsScreenView.create(TrackingEvent.PageId.RECIPE_COOK);

        // Each resume tracks one RECIPE_COOK screen view. The origin is applied and then replaced
        // by Origin.Empty(), so later resumes apply the empty origin instead of the first one.
        if (origin != null) {
            origin.applyTo(screenView);
            this.origin = Origin.Empty();
        }
        tracking.track(screenView.asEvent());
    }
}
