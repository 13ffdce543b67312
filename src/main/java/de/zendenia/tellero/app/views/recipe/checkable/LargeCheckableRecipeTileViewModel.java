/*
 * Drives the large checkable tile. It feeds the base tile logic with the unwrapped recipe, turns
 * showFavorite off, reports checkbox clicks on the event bus and also tracks the recipe's cookbook
 * note. Each update resubscribes the note stream for the new recipe id, and noteText turns the
 * latest note into display text or null. The order inside update matters: bindNote reads recipe(),
 * so it runs only after the base update has been given the new recipe.
 */
package de.zendenia.tellero.app.views.recipe.checkable;

import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.redux.common.Dispatcher;
import de.zendenia.tellero.app.screen.cookbook.CookbookRecipeInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.RecipeTrackingInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.ShowUserRecipesInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.images.RecipeImageLoadInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.cookbook.RecipeNote;
import de.zendenia.tellero.app.service.favorite.FavoriteInteractor;
import de.zendenia.tellero.app.service.favorite.FavoritesService;
import de.zendenia.tellero.app.views.recipe.BaseRecipeTileViewModel;
import de.zendenia.tellero.app.views.recipe.IRecipeTileViewModel;
import de.zendenia.tellero.app.views.recipe.RecipeTileSettings;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LargeCheckableRecipeTileViewModel extends BaseRecipeTileViewModel<CheckableRecipeBase> implements IRecipeTileViewModel {

	public Value<CheckableRecipeBase> checkableRecipe = Value.create();
	/**
	 * Package-private so LargeCheckableRecipeTileParams.inject can assign it directly.
	 */
	RecipeTileSettings settings;
	private final CookbookRecipeInteractor cookbookRecipeInteractor;
	/**
	 * Kept so that the stream for a previous recipe can be cancelled when update binds a new one.
	 */
	private Subscription noteSubscription;

	/**
	 * Written only through the note stream subscription in bindNote.
	 */
	private final Value<RecipeNote> note = Value.create();

	public LargeCheckableRecipeTileViewModel(EventBus eventBus,
	                                         FavoritesService favoritesService,
	                                         ResourcesService resourcesService,
	                                         FeatureFlagInteractor featureFlagInteractor,
	                                         CookbookRecipeInteractor cookbookRecipeInteractor,
	                                         RecipeTrackingInteractor recipeTrackingInteractor,
	                                         ShowUserRecipesInteractor showUserRecipesInteractor,
	                                         RecipeImageLoadInteractor recipeImageLoadInteractor,
	                                         FavoriteInteractor favoriteInteractor,
	                                         AdFreeInteractor adFreeInteractor,
	                                         Dispatcher dispatcher) {
		super(eventBus, favoritesService, resourcesService, featureFlagInteractor, recipeTrackingInteractor, showUserRecipesInteractor, recipeImageLoadInteractor, favoriteInteractor, adFreeInteractor, dispatcher);
		this.cookbookRecipeInteractor = cookbookRecipeInteractor;
		showFavorite().set(false);
	}

	public Observable<String> noteText() {
		return note.asObservable().map(new Func1<RecipeNote, String>() {
			@Override
			public String call(RecipeNote aRecipeNote) {
				// Three cases give null: a null note, a note whose hasNote() is false, and the
				// NOT_IN_COOKBOOK sentinel. The tile hides the note field in each of these cases.
				if (aRecipeNote != null && aRecipeNote.hasNote() && aRecipeNote != RecipeNote.NOT_IN_COOKBOOK) {
					return aRecipeNote.getText();
				}
				return null;
			}
		});
	}

	private void bindNote() {
		// Without this, an earlier recipe's stream would keep writing its notes into the shared
		// note value after the tile shows another recipe.
		if (noteSubscription != null) {
			noteSubscription.unsubscribe();
		}
		// The stream's subscription work runs on the io scheduler, and its values go straight into
		// the note value.
		noteSubscription = cookbookRecipeInteractor.recipeNoteStream(recipe().get().getId())
				.subscribeOn(Schedulers.io())
				.compose(this.<RecipeNote>bindToLifecycle())
				.subscribe(note.setSubscriber());
	}

	/**
	 * Reads checkableRecipe, so update must have run first; listeners receive the plain recipe.
	 */
	public void clickCheckbox() {
		eventBus.fire(
				new CheckRecipeTileEvent(checkableRecipe.get().getRecipeBase())
		);
	}

	@Override
	protected RecipeTileSettings getSettings() {
		return settings;
	}

	@Override
	public void update(CheckableRecipeBase recipeBase) {
		super.update(recipeBase.getRecipeBase());
		bindNote();
		checkableRecipe.set(recipeBase);
	}
}
