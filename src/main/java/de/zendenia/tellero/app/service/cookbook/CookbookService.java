/*
 * Serves cookbook categories, recipes and notes from the local database and keeps them in step
 * with the server through CookbookSync. Streams such as categoriesStream and recipeNoteStream
 * combine the login state with event-bus events and the shared reloadSubject, so a login change, a
 * matching event or a reload re-runs the database query. Category reads go through
 * fetchCategories, which first runs a full server sync when shouldFullSync reports a pending
 * first-start sync or a requested resync, or when no categories are stored. Edits go through the
 * CookbookEditor from editor(), which wraps each CookbookSync call with the shared loading
 * indicator and error handling.
 */
package de.zendenia.tellero.app.service.cookbook;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import de.tellero.api.model.cookbook.CookbookCategoryCreateResponse;
import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.api.model.recipe.RecipeBase;
import de.zendenia.R;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.event.ToastEvent;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.redux.kochbuch.KochbuchState;
import de.zendenia.tellero.app.screen.cookbook.RecipesInCookbookChangedEvent;
import de.zendenia.tellero.app.service.DatabaseService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.user.UserLoginState;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;
import de.zendenia.tellero.greendao.CbCategory;
import de.zendenia.tellero.greendao.CbCategoryRecipe;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class CookbookService {

    /**
     * Shared by syncAllStream and by every editor call that reaches CookbookSync, so one loading
     * state covers both syncing and edits.
     */
    private final IsLoadingSupport isLoading = new IsLoadingSupport();
    /**
     * Emitting here makes categoriesStream and recipeNoteStream run their queries again; it is fed
     * by syncAll and, through reload(), by category change events.
     */
    private final PublishSubject<Boolean> reloadSubject = PublishSubject.create();
    private final ErrorSupport errorSupport;
    private final DatabaseService databaseService;
    private final CookbookSync cookbookSync;
    private final UserService userService;
    private final ResourcesService resourcesService;
    private final EventBus eventBus;
    private final PreferencesService preferencesService;
    /**
     * Set from the stored preference in the constructor; after that it is only read and cleared
     * inside the synchronized shouldFullSync.
     */
    private boolean shouldFullSyncAtFirstV3Start;
    /**
     * Set by syncAll, which can be reached from the login and error subscriptions on other
     * threads, and cleared in shouldFullSync; volatile makes each write visible across threads.
     */
    private volatile boolean shouldFullResync;

    public CookbookService(DatabaseService databaseService, CookbookSync cookbookSync,
                           EventBus eventBus,
                           UserService userService,
                           ResourcesService resourcesService,
                           PreferencesService preferencesService) {

        // Uses the cookbook mapping, so a 403 carrying a limit-exceeded message shows the
        // category-limit snackbar instead of the default error.
        this.errorSupport = new ErrorSupport(eventBus, new CookbookServiceErrorMapping(resourcesService));
        this.databaseService = databaseService;
        this.cookbookSync = cookbookSync;
        this.eventBus = eventBus;
        this.resourcesService = resourcesService;
        this.preferencesService = preferencesService;
        this.userService = userService;

        // None of these subscriptions is ever unsubscribed, so they last as long as this service.
        // Each LOGGED_OUT state calls deleteAll on the cookbook DAO.
        userService.currentUserState()
                .subscribeOn(Schedulers.io())
                .filter(state -> state == UserLoginState.LOGGED_OUT)
                .subscribe(new SubscriberAdapter<UserLoginState>() {

                    @Override
                    public void onNext(UserLoginState state) {

                        databaseService.cookbookDao().deleteAll();
                    }
                });

        // Each LOGGED_IN state requests a full resync, which the next category fetch then
        // performs.
        userService.currentUserState()
                .subscribeOn(Schedulers.io())
                .filter(state -> state == UserLoginState.LOGGED_IN)
                .subscribe(new SubscriberAdapter<UserLoginState>() {

                    @Override
                    public void onNext(UserLoginState state) {

                        syncAll();
                    }
                });

        // A reload command coming from the error UI also requests a full resync.
        errorSupport.responseCommandReload()
                .subscribe(new SubscriberAdapter<UiErrorEvent>() {

                    @Override
                    public void onNext(UiErrorEvent event) {

                        syncAll();
                    }
                });

        // A change to the category list or to one category only re-emits the reload signal;
        // fetchCategories then re-reads the database and syncs only if a sync is pending or no
        // categories are stored.
        eventBus.observe(CookbookCategoriesChangedEvent.class).subscribe(reload());
        eventBus.observe(CookbookCategoryChangedEvent.class).subscribe(reload());

        // A first-start sync is due while the preference is still false; shouldFullSync sets it to
        // true once it fires.
        shouldFullSyncAtFirstV3Start = !preferencesService.isFirstV3StartCookbookSynced().get();
    }

    public IsLoadingSupport getIsLoading() {

        return isLoading;
    }

    /**
     * One-shot read: when logged in it goes through fetchCategories, so it may trigger a sync, and
     * it keeps only the list, dropping the synced flag; when logged out it emits an empty list.
     */
    public Observable<List<CbCategory>> categoriesJust() {

        return userService.isUserLoggedInJust()
                .subscribeOn(Schedulers.io())
                .flatMap(b -> {
                    if (b) {
                        return fetchCategories().map(CookbookCategoriesResult::getCategories);
                    }
                    return Observable.just(new ArrayList<>());
                });
    }

    /**
     * startWith(TRUE) lets combineLatest emit as soon as the login state arrives instead of
     * waiting for a first reload; the combiner passes only the login flag on. When logged out, the
     * stream yields an empty, unsynced result.
     */
    public Observable<CookbookCategoriesResult> categoriesStream() {

        return Observable
                .combineLatest(userService.isUserLoggedIn(),
                        reloadSubject.asObservable().startWith(Boolean.TRUE),
                        (b, b1) -> b)
                .subscribeOn(Schedulers.io())
                .flatMap(b -> {
                    if (b) {

                        return fetchCategories();
                    }
                    return Observable.just(CookbookCategoriesResult.empty());
                });
    }

    public Observable<List<String>> recipeIdsOfCategories(List<String> categoryIds) {

        // fromCallable delays the DAO query until subscription, and no scheduler is set, so the
        // query runs on the subscribing thread.
        return Observable.fromCallable(() -> databaseService.cookbookDao().findRecipeIdsForCategories(categoryIds));
    }

    public Observable<List<String>> categoryIdsRecipeIsSavedIn(String recipeId) {

        return Observable.fromCallable(() -> databaseService.cookbookDao().categoryIdsRecipeIsSavedIn(recipeId));
    }

    public Observable<List<KochbuchState.Sammlung>> sammlungenRezeptIsSavedIn(String recipeId) {

        // defer runs the DAO lookup at subscription; each category becomes a Sammlung built from
        // its server id, its name and its negated editable flag, and all of them are collected
        // into one list.
        return Observable
                .defer(() -> Observable.from(databaseService.cookbookDao().categoriesRecipeIsSavedIn(recipeId))
                        .map(category -> new KochbuchState.Sammlung(category.getServerId(), category.getName(),
                                !category.isEditable()))
                        .toList());
    }

    public Observable<Boolean> isRecipeSavedJust(String recipeId) {

        // Emits true when the DAO finds a row for this recipe id, false when it returns null.
        return Observable.fromCallable(() -> databaseService.cookbookDao().findRecipe(recipeId) != null);
    }

    public Observable<RecipeNote> recipeNoteStream(String recipeId) {

        // Every source starts with a value, so combineLatest emits right away; only events for
        // this recipe id get through, and each emission re-reads the note.
        return Observable
                .combineLatest(userService.isUserLoggedIn(),
                        eventBus.observe(CookbookRecipeNoteChangedEvent.class)
                                .filter(event -> event.getRecipeId().equals(recipeId))
                                .startWith(new CookbookRecipeNoteChangedEvent(recipeId)),
                        eventBus.observe(RecipesInCookbookChangedEvent.class)
                                .filter(event -> event.containsRecipeId(recipeId))
                                .startWith(RecipesInCookbookChangedEvent.fromId(recipeId)),
                        reloadSubject.asObservable().startWith(Boolean.TRUE),
                        (b, event, event1, b1) -> b)
                .flatMap(b -> {
                    // Logged out, a missing recipe and any database failure all map to
                    // NOT_IN_COOKBOOK, so a failed lookup does not end the stream.
                    try {

                        if (b) {
                            CbCategoryRecipe recipe = databaseService.cookbookDao().findRecipe(recipeId);
                            if (recipe != null) {

                                return Observable.just(new RecipeNote(recipe.getNote()));
                            } else {

                                return Observable.just(RecipeNote.NOT_IN_COOKBOOK);
                            }
                        } else {

                            return Observable.just(RecipeNote.NOT_IN_COOKBOOK);
                        }
                    } catch (Exception e) {

                        return Observable.just(RecipeNote.NOT_IN_COOKBOOK);
                    }
                });
    }

    public Observable<Integer> recipeCount(String categoryId) {

        // Only events for this category trigger a recount; startWith supplies the first count. A
        // failing query reports 0 instead of an error.
        return eventBus.observe(CookbookCategoryRecipesChangedEvent.class)
                .filter(event -> event.getCategoryId().equals(categoryId))
                .startWith(new CookbookCategoryRecipesChangedEvent(categoryId))
                .flatMap(event -> {
                    try {

                        return Observable.just(databaseService.cookbookDao().getRecipeCount(categoryId));
                    } catch (Exception e) {

                        return Observable.just(0);
                    }
                });
    }

    public Observable<List<CbCategoryRecipe>> recipesForCategoryStream(String categoryId, Integer limit, String query) {

        // Re-queries on a login change or on a recipes-changed event for this category; limit and
        // query go to the DAO unchanged.
        return Observable
                .combineLatest(userService.isUserLoggedIn(),
                        eventBus.observe(CookbookCategoryRecipesChangedEvent.class)
                                .filter(event -> event.getCategoryId().equals(categoryId))
                                .startWith(new CookbookCategoryRecipesChangedEvent(categoryId)),
                        (b, event) -> b)
                .subscribeOn(Schedulers.io())
                .flatMap(b -> {
                    if (b) {

                        return fetchRecipesFor(categoryId, limit, query);
                    }
                    return Observable.<List<CbCategoryRecipe>>just(new ArrayList<>());
                })
                .doOnNext(list -> Collections.sort(list, (recipe, recipe1) -> {
                    Collator germanCollator = Collator.getInstance(Locale.GERMAN);
                    return germanCollator.compare(recipe.getName(), recipe1.getName());
                }));
    }

    public Observable<Integer> getDbCategoriesCount() {

        // Counts a fresh database read; no sync is triggered.
        return getDbCategories().map(List::size);
    }

    public Flow<Long> cookbookRecipesCountFlow() {

        // flowOf receives the count already computed, so the DAO query runs once, when this method
        // is called, and the flow emits that one value.
        return FlowKt.flowOf(databaseService.cookbookDao().recipesCount());
    }

    public Flow<CbCategoryRecipe> recipeInCookbookFlow(String id) {

        // The lookup likewise runs once at call time; the flow does not follow later changes.
        return FlowKt.flowOf(databaseService.cookbookDao().findRecipe(id));
    }

    /**
     * Sets the flag before emitting, because the fetch started by the reload must already see
     * shouldFullResync set, or it would return the local list without syncing.
     */
    public void syncAll() {

        shouldFullResync = true;
        reloadSubject.onNext(Boolean.TRUE);
    }

    private Observable<Boolean> syncAllStream() {

        // Runs syncCookbook, then syncAllCategories, with the loading indicator and the cookbook
        // error handling applied.
        return cookbookSync.syncCookbook()
                .subscribeOn(Schedulers.io())
                .flatMap(list -> cookbookSync.syncAllCategories())
                .compose(isLoading.apply())
                .compose(errorSupport.apply())
                .doOnError(e -> {
                    Timber.tag("CookbookService").e(e);
                    String message = "CookbookService: " + e.getLocalizedMessage();
                    // The error is reported wrapped in an IllegalStateException whose message
                    // starts with "CookbookService: " followed by the original message.
                    FirebaseCrashlytics.getInstance().recordException(new IllegalStateException(message, e));
                })
                .onErrorReturn(e -> false);
    }

    private Observable<CookbookCategoriesResult> fetchCategories() {

        return Observable
                .defer(() -> {

                    // Read inside defer so each subscription sees current data.
                    List<CbCategory> list = databaseService.cookbookDao().findAllCategory(false);

                    // shouldFullSync() runs first, so a pending flag is used up on every call,
                    // even when the list is empty; an empty local list always leads to a server
                    // sync.
                    if (!shouldFullSync() && list.size() != 0) {

                        return Observable.just(CookbookCategoriesResult.local(list));
                    }
                    // After the sync the categories are read again from the database rather than
                    // taken from the sync result.
                    return syncAllStream()
                            .flatMap(b -> getDbCategories())
                            .flatMap(list1 -> Observable.just(CookbookCategoriesResult.synced(list1)));
                })
                .doOnNext(result -> Collections.sort(result.getCategories(), (category, category1) -> {

                    // make non editable categories go to the front
                    if (category.isEditable() && !category1.isEditable()) {
                        // Returning 1 puts the editable category after the non-editable one; the
                        // sort works in place on the result's list.
                        return 1;
                    }
                    if (category1.isEditable() && !category.isEditable()) {
                        return -1;
                    }

                    String name = category.getName();
                    String name1 = category1.getName();

                    // Within the same editability, a category named "Hauptkategorie" comes first,
                    // then German collation applies; e.g. non-editable Favoriten, then editable
                    // Hauptkategorie, Apfel, Zutaten.
                    if (name.equals("Hauptkategorie")) {
                        return -1;
                    } else if (name1.equals("Hauptkategorie")) {
                        return 1;
                    }

                    Collator germanCollator = Collator.getInstance(Locale.GERMAN);
                    return germanCollator.compare(name, name1);
                }));
    }

    /**
     * synchronized, so concurrent fetches cannot both see a pending flag: the first caller gets
     * true and clears both flags, and later callers get false until a new request.
     */
    private synchronized boolean shouldFullSync() {

        if (shouldFullSyncAtFirstV3Start || shouldFullResync) {

            // set it to false immediately
            shouldFullSyncAtFirstV3Start = false;

            // Persisted whenever either flag fires, so a requested resync also marks the
            // first-start sync as done.
            preferencesService.isFirstV3StartCookbookSynced().set(true);

            shouldFullResync = false;

            return true;
        }
        return false;
    }

    private Observable<List<CbCategory>> getDbCategories() {
        return Observable.fromCallable(() -> databaseService.cookbookDao().findAllCategory(false));
    }

    private Observable<List<CbCategoryRecipe>> fetchRecipesFor(String categoryId, Integer limit, String query) {

        return Observable.fromCallable(() -> databaseService.cookbookDao().findRecipies(categoryId, limit, query));
    }

    /**
     * Generic, so one factory serves both event types; any event, whatever it contains, re-emits
     * the reload signal.
     */
    private <T> SubscriberAdapter<T> reload() {

        return new SubscriberAdapter<T>() {

            @Override
            public void onNext(T t) {

                reloadSubject.onNext(Boolean.TRUE);
            }
        };
    }

    /**
     * Each call returns a new editor, but all of them share this service's isLoading and
     * errorSupport.
     */
    public CookbookEditor editor() {

        return new CookbookEditor() {
            @Override
            public Observable<AbstractNotification> editCategory(String categoryId, String newName,
                                                                 String description) {

                return cookbookSync.editCategory(categoryId, newName, description)
                        .compose(isLoading.apply())
                        .compose(errorSupport.apply());
            }

            @Override
            public Observable<AbstractNotification> deleteCategory(String categoryId) {

                return cookbookSync.deleteCategory(categoryId)
                        .compose(isLoading.apply())
                        .compose(errorSupport.apply());
            }

            @Override
            public Observable<CookbookCategoryCreateResponse> createCategory(String newName, String description) {

                return cookbookSync.createCategory(newName, description)
                        .compose(isLoading.apply())
                        .compose(errorSupport.apply());
            }

            @Override
            public Observable<AbstractNotification> deleteRecipes(String categoryId, List<String> recipeServerIds) {

                return cookbookSync.deleteRecipes(categoryId, recipeServerIds)
                        .compose(isLoading.apply())
                        .compose(errorSupport.apply());
            }

            @Override
            public Observable<List<AbstractNotification>> deleteRecipe(String recipeId) {

                // Removes the recipe from each of its categories in a separate deleteRecipes call,
                // each with its own loading and error handling, and gathers the notifications into
                // one list; a recipe saved in no category yields an empty list.
                return categoryIdsRecipeIsSavedIn(recipeId)
                        .flatMap(list -> Observable.from(list))
                        .flatMap(categoryId -> deleteRecipes(categoryId, Arrays.asList(recipeId)))
                        .toList();
            }

            @Override
            public Observable<AbstractNotification> saveRecipes(List<RecipeBase> recipes, List<String> categoryIds) {

                return cookbookSync
                        .saveRecipes(recipes, categoryIds)
                        .compose(isLoading.apply())
                        .compose(errorSupport.apply())
                        .doOnNext(new Action1<AbstractNotification>() {
                            @Override
                            public void call(AbstractNotification notification) {
                                // One toast for each notification, worded by the plural resource
                                // for the number of recipes, e.g. saving 3 recipes selects the
                                // plural form for 3.
                                eventBus.fire(new ToastEvent(resourcesService.quantityString(R.plurals.cookbook_recipes_saved, recipes.size())));
                            }
                        });
            }

            @Override
            public Observable<AbstractNotification> moveRecipes(List<RecipeBase> recipes, String fromCategoryId, List<String> toCategoriesSelected) {
                return cookbookSync
                        .moveRecipes(recipes, fromCategoryId, toCategoriesSelected)
                        .compose(isLoading.apply())
                        .compose(errorSupport.apply())
                        .doOnNext(new Action1<AbstractNotification>() {
                            @Override
                            public void call(AbstractNotification notification) {
                                // Same toast logic as saving, with the moved-recipes plural text.
                                eventBus.fire(new ToastEvent(resourcesService.quantityString(R.plurals.cookbook_recipes_moved, recipes.size())));
                            }
                        });
            }

            @Override
            public Observable<AbstractNotification> saveRecipeNote(String recipeId, String note) {

                return cookbookSync
                        .saveRecipeNote(recipeId, note)
                        .compose(isLoading.apply())
                        .compose(errorSupport.apply());
            }
        };
    }


}
