/*
 * Keeps the local cookbook in step with the server. Requests, as direct calls or request events,
 * become scheduled network jobs, and the jobs' result events become writes through
 * PersistenceService followed by a change broadcast to registered loaders. The loaded cookbook is
 * the shared state that gates everything: until a CookbookLoadedEvent sets it, only loadCookbook
 * and loadCookbookCategories (which falls back to loadCookbook) do anything, and a logout clears
 * it again. Reloads of categories and of per-category recipes are throttled by timestamps in
 * thresholdMap, which are written when results arrive and read before scheduling.
 */
package de.zendenia.tellero.greendao;

import de.zendenia.tellero.TelleroApplication;
import de.zendenia.tellero.event.CookbookCategoriesDeletedEvent;
import de.zendenia.tellero.event.CookbookCategoriesEditedEvent;
import de.zendenia.tellero.event.CookbookCategoriesLoadedEvent;
import de.zendenia.tellero.event.CookbookCategoryCreatedEvent;
import de.zendenia.tellero.event.CookbookCategoryRecipeEditedEvent;
import de.zendenia.tellero.event.CookbookCategoryRecipesCopiedEvent;
import de.zendenia.tellero.event.CookbookCategoryRecipesCreatedEvent;
import de.zendenia.tellero.event.CookbookCategoryRecipesDeletedEvent;
import de.zendenia.tellero.event.CookbookCategoryRecipesLoadedEvent;
import de.zendenia.tellero.event.CookbookCategoryRecipesMovedEvent;
import de.zendenia.tellero.event.CookbookLoadedEvent;
import de.zendenia.tellero.event.CopyCookbookCategoryRecipesRequest;
import de.zendenia.tellero.event.CreateCookbookCategoryRecipesRequest;
import de.zendenia.tellero.event.CreateCookbookCategoryRequest;
import de.zendenia.tellero.event.DeleteCookbookCategoriesRequest;
import de.zendenia.tellero.event.DeleteCookbookCategoryRecipesRequest;
import de.zendenia.tellero.event.EditCookbookCategoryRecipeRequest;
import de.zendenia.tellero.event.EditCookbookCategoryRequest;
import de.zendenia.tellero.event.EventSubscriber;
import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.event.MoveCookbookCategoryRecipesRequest;
import de.zendenia.tellero.event.SyncCookbookCategoriesRequest;
import de.zendenia.tellero.event.SyncCookbookCategoryRecipiesRequest;
import de.zendenia.tellero.event.UserLoggedOutEvent;
import de.zendenia.tellero.model.cookbook.Cookbook;
import de.zendenia.tellero.model.cookbook.CookbookCategoryRecipeResponse;
import de.tellero.api.models.cookbook.CookbookCategoryResponse;
import de.tellero.api.model.recipe.RecipeBase;
import de.zendenia.tellero.schedule.CopyCookbookCategoryRecipesJob;
import de.zendenia.tellero.schedule.CreateCookbookCategoryJob;
import de.zendenia.tellero.schedule.CreateCookbookCategoryRecipesJob;
import de.zendenia.tellero.schedule.DeleteCookbookCategoriesJob;
import de.zendenia.tellero.schedule.DeleteCookbookCategoryRecipesJob;
import de.zendenia.tellero.schedule.EditCookbookCategoryJob;
import de.zendenia.tellero.schedule.EditCookbookCategoryRecipeJob;
import de.zendenia.tellero.schedule.GetCookbookCategoriesJob;
import de.zendenia.tellero.schedule.GetCookbookCategoryRecipiesJob;
import de.zendenia.tellero.schedule.GetCookbookJob;
import de.zendenia.tellero.schedule.MoveCookbookCategoryRecipesJob;
import de.zendenia.tellero.schedule.SchedulerService;
import de.zendenia.tellero.util.singleton.UserSingleton;
import de.zendenia.tellero.util.singleton.VolleySingleton;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

/**
 * Direct access to synchronisation tasks of local cookbook<br />
 * <p/>
 * Can be injected into other classes and contains only business logic (calling jobs and handling events)
 */
@EBean(scope = EBean.Scope.Singleton)
public class CookbookSyncManager implements EventSubscriber {

	/**
	 * Throttle key for the whole category list. Each category's recipe list uses the prefix below
	 * followed by the category's server id, e.g. "#CAT-" plus id 42 gives "#CAT-42".
	 */
	private static final String THREASHOLD_KEY_CATEGORIES = "#CAT";
	private static final String THREASHOLD_KEY_CATEGORY = "#CAT-";

	@Bean
	SchedulerService schedulerService;

	@Bean
	VolleySingleton volleySingleton;

	@Bean
	UserSingleton userSingleton;

	@Bean
	Events events;

	@Bean
	PersistenceService persistenceService;

	/**
	 * Cookbook from the last CookbookLoadedEvent, or null before that and after logout. Its id
	 * goes into every job except GetCookbookJob.
	 */
	private Cookbook cookbook;

	// don't update cookbook and categories too often from API
	final long apiLoadThreasholdTime = TimeUnit.SECONDS.toMillis(30);
	/**
	 * Holds the time, in epoch milliseconds, at which a result for each throttle key last arrived.
	 * Single get, put and clear calls on this ConcurrentHashMap need no outside lock, but the
	 * expiry check and the later update are separate steps.
	 */
	final Map<String, Long> thresholdMap = new ConcurrentHashMap<String, Long>();

	@AfterInject
	public void init() {
		// Registering is what lets the onEvent methods below receive request and result events, so
		// the events bean must already be injected when this runs.
		events.register(this);
	}

	public void loadCookbook() {
		// The cookbook is fetched once per session: while one is held this does nothing, and after
		// logout the next call fetches it again.
		if (cookbook == null) {
			final GetCookbookJob job = new GetCookbookJob(volleySingleton, userSingleton, events);
			// Requests still in the Volley queue under this job's tag are cancelled first, so a
			// repeat call drops the earlier one.
			cancelActive(job.getTag());
			schedulerService.addJob(job);
		}
	}

	public void loadCookbookCategories(boolean fullsync) {
		if (cookbook == null) {
			// Categories cannot be addressed without the cookbook id, so the cookbook is fetched
			// instead; its CookbookLoadedEvent then calls back here with fullsync false.
			loadCookbook();
		} else {
			// A full sync always goes to the server. Otherwise the request is scheduled only when
			// there is no categories result yet, or the last one is more than 30 seconds old.
			if (fullsync || isThreasholdExpired(THREASHOLD_KEY_CATEGORIES)) {
				final GetCookbookCategoriesJob job =
					new GetCookbookCategoriesJob(volleySingleton, userSingleton, events, cookbook.getId(), fullsync);
				cancelActive(job.getTag());
				schedulerService.addJob(job);

			}
		}
	}

	public void loadCookbookRecipies(Long cbCategoryId, boolean isFullSync) {
		// Both a cookbook and a local category row are needed; an unknown local id does nothing.
		if (cookbook != null && cbCategoryId != null) {
			final CbCategory category = persistenceService.cookbook().findCategory(cbCategoryId.longValue());
			if (category != null) {
				// The local id is used only for the lookup, while the throttle key and the job
				// take the server id. Throttling therefore works only if
				// CookbookCategoryRecipesLoadedEvent reports that same server id.
				if (isFullSync || isThreasholdExpired(THREASHOLD_KEY_CATEGORY + category.getServerId())) {
					final GetCookbookCategoryRecipiesJob job = new GetCookbookCategoryRecipiesJob(volleySingleton,
						userSingleton, events, cookbook.getId(), category.getServerId());
					cancelActive(job.getTag());
					schedulerService.addJob(job);
				}
			}
		}
	}

	public void loadAllCookbookRecipies() {
		if (cookbook != null) {
			// Reads the locally stored categories, so it reflects what updateCookbookCategories
			// last wrote. Each category's reload is forced past the throttle.
			final List<CbCategory> cbCategories = persistenceService.cookbook().findAllCookbookCategories();
			for (CbCategory cbCategory : cbCategories) {
				loadCookbookRecipies(cbCategory.getId(), true);
			}
		}
	}

	public void createCookbookCategory(String name, String description) {
		// Like every write method below, this is dropped while no cookbook is loaded. The local
		// database changes only when the matching result event arrives, not here.
		if (cookbook != null) {
			final CreateCookbookCategoryJob job =
				new CreateCookbookCategoryJob(volleySingleton, userSingleton, events, cookbook.getId(), name,
					description);
			cancelActive(job.getTag());
			schedulerService.addJob(job);
		}
	}

	public void editCookbookCategory(String id, String name, String description) {
		if (cookbook != null) {
			final CbCategory category =
				persistenceService.cookbook().findCategory(id);
			if (category != null) {
				// Name and description are set on the loaded category object that the job carries.
				// The stored row is rewritten from the category in CookbookCategoriesEditedEvent
				// when that event arrives.
				category.setName(name);
				category.setDescriptionText(description);
				final EditCookbookCategoryJob job =
					new EditCookbookCategoryJob(volleySingleton, userSingleton, events, cookbook.getId(), category);
				cancelActive(job.getTag());
				schedulerService.addJob(job);
			}
		}

	}

	public void saveCookbookCategoryRecipes(List<String> categoryIds, List<? extends RecipeBase> recipe) {
		if (cookbook != null) {
			final CreateCookbookCategoryRecipesJob job =
				new CreateCookbookCategoryRecipesJob(volleySingleton, userSingleton, events, cookbook.getId(),
					categoryIds, recipe);
			cancelActive(job.getTag());
			schedulerService.addJob(job);
		}
	}

	public void copyCookbookCategoryRecipes(List<String> categoryIds, List<CbCategoryRecipe> recipe) {
		if (cookbook != null) {
			final CopyCookbookCategoryRecipesJob job =
				new CopyCookbookCategoryRecipesJob(volleySingleton, userSingleton, events, cookbook.getId(),
					categoryIds, recipe);
			cancelActive(job.getTag());
			schedulerService.addJob(job);
		}
	}

	public void moveCookbookCategoryRecipes(String sourceCategoryId, List<String> categoryIds, List<CbCategoryRecipe> recipe) {
		if (cookbook != null) {
			final MoveCookbookCategoryRecipesJob job =
				new MoveCookbookCategoryRecipesJob(volleySingleton, userSingleton, events, cookbook.getId(), sourceCategoryId,
					categoryIds, recipe);
			cancelActive(job.getTag());
			schedulerService.addJob(job);
		}
	}

	public void editCookbookRecipeNote(String recipeId, String note) {
		if (cookbook != null) {
			final EditCookbookCategoryRecipeJob job =
				new EditCookbookCategoryRecipeJob(volleySingleton, userSingleton, events, cookbook.getId(), recipeId,
					note);
			cancelActive(job.getTag());
			schedulerService.addJob(job);
		}
	}

	public void deleteCookbookCategory(List<String> ids) {
		if (cookbook != null) {
			final DeleteCookbookCategoriesJob job =
				new DeleteCookbookCategoriesJob(volleySingleton, userSingleton, events, cookbook.getId(), ids);
			cancelActive(job.getTag());
			schedulerService.addJob(job);
		}
	}

	public void deleteCookbookCategoryRecipes(String categoryId, List<String> recipeIds) {
		if (cookbook != null) {
			final DeleteCookbookCategoryRecipesJob job =
				new DeleteCookbookCategoryRecipesJob(volleySingleton, userSingleton, events, cookbook.getId(),
					categoryId, recipeIds);
			cancelActive(job.getTag());
			schedulerService.addJob(job);
		}
	}

	/**
	 * Storing the cookbook unblocks every other method, and the categories are then requested
	 * subject to the throttle.
	 */
	public void onEvent(CookbookLoadedEvent event) {
		cookbook = event.getValue();
		loadCookbookCategories(false);
	}

	/**
	 * Request events from elsewhere in the app are routed to the public methods, so the same
	 * cookbook and throttle checks apply to them.
	 */
	public void onEvent(SyncCookbookCategoriesRequest event) {
		loadCookbookCategories(event.isFullsync());
	}

	/**
	 * Passes false, so a request within 30 seconds of that category's last result is ignored.
	 */
	public void onEvent(SyncCookbookCategoryRecipiesRequest event) {
		loadCookbookRecipies(event.getCookbookCategoryId(), false);
	}

	public void onEvent(CookbookCategoryRecipesLoadedEvent event) {
		// The stamp records when the result arrived, not when it was requested.
		updateThreashold(THREASHOLD_KEY_CATEGORY + event.getCookbookCategoryId());
		persistenceService.cookbook().updateCookbookCategoryRecipies(event.getCookbookCategoryId(),
			((CookbookCategoryRecipeResponse) event.getValue()).getResults());
		broadcastChange();
	}

	public void onEvent(CookbookCategoriesLoadedEvent event) {
		updateThreashold(THREASHOLD_KEY_CATEGORIES);
		persistenceService.cookbook().updateCookbookCategories(((CookbookCategoryResponse) event.getValue()).getResults());
		// Recipes are reloaded only after the categories are stored, because
		// loadAllCookbookRecipies reads the category list from the database.
		if (event.isFullsnyc()) {
			loadAllCookbookRecipies();
		}
		// This broadcast covers the categories written here. Each recipe reload broadcasts again
		// when its own result arrives.
		broadcastChange();
	}

	public void onEvent(CookbookCategoryRecipeEditedEvent event) {
		persistenceService.cookbook().editCookbookCategoryRecipe(event.getRecipeId(), event.getNote());

		broadcastChange();
	}

	public void onEvent(CookbookCategoryRecipesDeletedEvent event) {
		persistenceService.cookbook().deleteRecipes(event.getCategoryId(), event.getRecipeIds());
		broadcastChange();
	}

	public void onEvent(CookbookCategoriesEditedEvent event) {
		persistenceService.cookbook().updateCookbookCategory(event.getCookbookCategory());
		broadcastChange();
	}

	public void onEvent(EditCookbookCategoryRequest event) {
		editCookbookCategory(event.getId(), event.getTitle(), event.getDescription());
	}

	public void onEvent(CookbookCategoriesDeletedEvent event) {
		persistenceService.cookbook().deleteCategoriesByServerId(event.getCookbookCategoryIds());
		broadcastChange();
	}

	public void onEvent(CookbookCategoryCreatedEvent event) {
		persistenceService.cookbook().createCookbookCategory(event.getValue().findCookbookCategory());
		broadcastChange();
	}

	public void onEvent(CookbookCategoryRecipesCreatedEvent event) {
		persistenceService.cookbook().createCookbookRecipes(event.getRecipes(), event.getCategoryIds());
		broadcastChange();
	}

	public void onEvent(CookbookCategoryRecipesCopiedEvent event) {
		persistenceService.cookbook().copyRecipes(event.getRecipes(), event.getCategoryIds());
		broadcastChange();
	}

	public void onEvent(CookbookCategoryRecipesMovedEvent event) {
		persistenceService.cookbook().moveRecipes(event.getSourceCategoryId(), event.getRecipes(), event.getTargetCategoryIds());
		broadcastChange();
	}


	public void onEvent(CreateCookbookCategoryRequest event) {
		createCookbookCategory(event.getTitle(), event.getDescription());
	}

	public void onEvent(MoveCookbookCategoryRecipesRequest event) {
		moveCookbookCategoryRecipes(event.getSourceCategoryId(), event.getCategoryIds(), event.getRecipes());
	}

	public void onEvent(DeleteCookbookCategoriesRequest event) {
		deleteCookbookCategory(event.getCookbookCategoryIds());
	}

	public void onEvent(DeleteCookbookCategoryRecipesRequest event) {
		deleteCookbookCategoryRecipes(event.getCategoryId(), event.getRecipeIds());
	}

	public void onEvent(CreateCookbookCategoryRecipesRequest event) {
		saveCookbookCategoryRecipes(event.getCategoryIds(), event.getRecipe());
	}

	public void onEvent(CopyCookbookCategoryRecipesRequest event) {
		copyCookbookCategoryRecipes(event.getCategoryIds(), event.getRecipe());
	}

	public void onEvent(EditCookbookCategoryRecipeRequest event) {
		editCookbookRecipeNote(event.getRecipeId(), event.getNote());
	}

	public void onEvent(UserLoggedOutEvent event) {
		// Clearing both fields makes the next user start from loadCookbook, with no throttle entry
		// left from the previous session to delay their first loads.
		cookbook = null;
		thresholdMap.clear();
	}

	private void cancelActive(String tag) {
		volleySingleton.getRequestQueue().cancelAll(tag);
	}

	private void broadcastChange() {
		// Reaches the LoaderObserver through the application's PersistenceService. The observer
		// posts to the main thread, so loaders get onContentChanged there.
		TelleroApplication.getAppCtx().getPersistenceService().getLoaderObserver().broadcastChange();
	}

	private boolean isThreasholdExpired(String key) {
		final long currentTimestamp = System.currentTimeMillis();

		final Long timestamp = thresholdMap.get(key);

		// Only an age strictly over 30 seconds counts as expired. With an entry at 1,000,000 ms, a
		// check at 1,030,000 ms returns false and one at 1,030,001 ms returns true.
		return timestamp == null || timestamp + apiLoadThreasholdTime < currentTimestamp;

	}

	private void updateThreashold(String key) {
		final long currentTimestamp = System.currentTimeMillis();
		// Overwrites any earlier stamp. Only the result handlers call this, so a key changes only
		// when a result event arrives.
		thresholdMap.put(key, currentTimestamp);
	}

}
