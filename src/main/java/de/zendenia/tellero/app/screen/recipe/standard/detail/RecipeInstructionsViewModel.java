/*
 * Backs the recipe instructions section. It holds the recipe, offline flag and servings, which
 * come from RecipeInstructionsParams.inject or from update. It exposes the preparation time and
 * the user's cookbook note as observables, and turns four click commands into navigation, events
 * or cookbook calls. onResume does the wiring and each step reads recipe, so recipe must be set
 * before the view model resumes. Editing the note works only for a recipe in the cookbook;
 * otherwise a snackbar offers to save it, and choosing that action saves the recipe.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail;

import de.tellero.api.model.recipe.Recipe;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.event.ToastEvent;
import de.zendenia.tellero.app.screen.cookbook.CookbookRecipeInteractor;
import de.zendenia.tellero.app.screen.kochansicht.RecipeCookViewParams;
import de.zendenia.tellero.app.screen.recipe.standard.comments.OpenRecipeCommentInputEvent;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.rate.RezeptRateParams;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.cookbook.RecipeNote;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.util.Collections;

import rx.Observable;
import rx.schedulers.Schedulers;

public class RecipeInstructionsViewModel extends BaseUpdatableViewModel<RecipeInstructions.RecipeInstructionsDisplayModel> {

    public Recipe recipe;
    boolean isOfflineMode;
    Integer servings;

    /**
     * Holds the latest note from the cookbook stream and stays null until the stream first emits.
     * RecipeNote.NOT_IN_COOKBOOK marks a recipe that is not saved.
     */
    private final Value<RecipeNote> note = Value.create();
    public final Value<Integer> preparationTime = Value.create(0);

    private final ResourcesService resources;
    private final EventBus eventBus;
    private final CookbookRecipeInteractor cookbookRecipeInteractor;
    private final ErrorSupport errorSupport;

    public final Command<Void> editNoteClick = createAndBindCommand();
    public final Command<Void> voteClick = createAndBindCommand();
    public final Command<Void> cookviewClick = createAndBindCommand();
    public final Command<Void> commentClick = createAndBindCommand();

    public RecipeInstructionsViewModel(ResourcesService resources, EventBus eventBus,
                                       CookbookRecipeInteractor cookbookRecipeInteractor) {
        this.resources = resources;
        this.eventBus = eventBus;
        this.cookbookRecipeInteractor = cookbookRecipeInteractor;
        // Errors pushed here use the default mapping. When the user picks a call-to-action, it
        // comes back through responseCommand, which onResume filters.
        this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resources, false));
    }

    @Override
    public void update(RecipeInstructions.RecipeInstructionsDisplayModel displayModel) {
        this.recipe = displayModel.getRecipe();
        this.isOfflineMode = displayModel.isOfflineMode();
        this.servings = displayModel.getServings();
    }

    @Override
    protected void onResume() {
        super.onResume();
        preparationTime.set(recipe.getPreparationTime());
        bindNote();
        bindCommands();

        // the "save" action of the not-in-cookbook snackbar saves the recipe to the cookbook
        errorSupport.responseCommand().compose(bindToLifecycle())
                .filter(event -> event.getCallToActionText().equals(resources.string(R.string.common_save)))
                .subscribe(new SubscriberAdapter<UiErrorEvent>() {
                    @Override
                    public void onNext(UiErrorEvent event) {
                        saveToCookbook();
                    }
                });
    }

    /**
     * Vote, edit-note and comment clicks pass through whenNotInOfflineMode first. cookviewClick
     * does not, so the cook view opens offline too.
     */
    private void bindCommands() {
        voteClick.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {
                if (whenNotInOfflineMode()) {
                    navigate().to(Routes.recipeRating().requestWith(
                            RezeptRateParams.create().recipeId(recipe.getId())));
                }
            }
        });

        editNoteClick.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {
                if (whenNotInOfflineMode()) {
                    editNote();
                }
            }
        });

        commentClick.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {
                if (whenNotInOfflineMode()) {
                    eventBus.fire(new OpenRecipeCommentInputEvent());
                }
            }
        });

        cookviewClick.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {
                // The origin tag joins a fixed prefix and the recipe id, so id 42 gives
                // "recipe-42". Servings are passed on as held, which may be null.
                navigate().to(Routes.recipecook().requestWith(
                        RecipeCookViewParams.create()
                                .recipeParam(recipe)
                                .servingsParam(servings)
                                .origin(Origin.from("recipe-" + recipe.getId()))));
            }
        });
    }

    /**
     * Returns true when online. When offline it also fires a toast with the not-available-offline
     * text, so callers only branch on the result.
     */
    private boolean whenNotInOfflineMode() {
        if (isOfflineMode) {
            eventBus.fire(new ToastEvent(resources.string(R.string.error_not_available_offline)));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Runs the note stream on the io scheduler and binds it to the lifecycle so it stops with it.
     * Each emission replaces the value held in note.
     */
    private void bindNote() {
        cookbookRecipeInteractor.recipeNoteStream(recipe.getId())
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .subscribe(note.setSubscriber());
    }

    /**
     * There are three cases. A recipe not in the cookbook gets a snackbar whose save action
     * onResume catches. An existing note is edited with its current text. A null note, before the
     * stream has emitted, does nothing.
     */
    private void editNote() {
        if (note.get() == RecipeNote.NOT_IN_COOKBOOK) {
            errorSupport.pushError(UiErrorEvent.create()
                    .asSnackbar()
                    .callToActionText(resources.string(R.string.common_save))
                    .text(resources.string(R.string.cookbook_recipe_note_error_notincookbook)));
        } else if (note.get() != null && note.get() != RecipeNote.NOT_IN_COOKBOOK) {
            cookbookRecipeInteractor.editNote(recipe.getId(), note.get().getText(), rx());
        }
    }

    /**
     * Maps each note to the text the view shows. It maps to null when there is no note, no note
     * text, or the recipe is not in the cookbook, and the view hides the block on null.
     */
    public Observable<String> noteText() {
        return note.asObservable().map(note -> {
            if (note != null && note.hasNote() && note != RecipeNote.NOT_IN_COOKBOOK) {
                return note.getText();
            } else {
                return null;
            }
        });
    }

    /**
     * Saves just this recipe as a one-element list, and the result is subscribed to and ignored.
     */
    private void saveToCookbook() {
        cookbookRecipeInteractor.save(Collections.singletonList(recipe), null, rx(), false).subscribe(SubscriberAdapter.ignore());
    }
}
