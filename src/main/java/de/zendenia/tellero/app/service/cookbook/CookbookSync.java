/*
 * Keeps the signed-in user's cookbook on the server and the local database in step, and announces
 * each local change on the event bus. Every operation starts from myCookbook, which resolves the
 * user's Cookbook once and caches it until the current-user stream reports no user. Server calls
 * are subscribed on the io scheduler and pass through errorSupport, whose CookbookSyncErrorMapping
 * turns a CookbookException into snackbar text. Mutating calls follow one order: the server
 * request, then a check that the returned notification carries the expected message, then the
 * local DAO write, then the change event. A failed check throws before any local write, so the
 * database only follows confirmed server changes.
 */
package de.zendenia.tellero.app.service.cookbook;

import android.content.Context;

import de.tellero.api.model.cookbook.Cookbook;
import de.tellero.api.model.cookbook.CookbookCategory;
import de.tellero.api.model.cookbook.CookbookCategoryCreateRequest;
import de.tellero.api.model.cookbook.CookbookCategoryCreateResponse;
import de.tellero.api.model.cookbook.CookbookCategoryEditRequest;
import de.tellero.api.model.cookbook.CookbookCategoryRecipe;
import de.tellero.api.model.cookbook.CookbookCategoryRecipeDeleteRequest;
import de.tellero.api.model.cookbook.CookbookCategoryRecipeEditRequest;
import de.tellero.api.model.cookbook.CookbookCategoryRecipesSaveRequest;
import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.api.model.notification.message.CookbookCategoryEdited;
import de.tellero.api.model.notification.message.CookbookCategoryRemoved;
import de.tellero.api.model.notification.message.CookbookRecipeNoteEdited;
import de.tellero.api.model.notification.message.CookbookRecipesRemoved;
import de.tellero.api.model.notification.message.CookbookRecipesSaved;
import de.tellero.api.model.notification.message.OperationForbidden;
import de.tellero.api.model.recipe.RecipeBase;
import de.zendenia.R;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UserNotLoggedInException;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.inject.AppContext;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.DatabaseService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.user.UserInfo;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.greendao.CbCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.FuncN;
import rx.schedulers.Schedulers;

public class CookbookSync {

    private final DatabaseService database;
    private final ApiService api;
    private final UserService userService;
    private final EventBus eventBus;
    /**
     * Built in the constructor around this class's own error mapping; every API observable here is
     * composed with its unwrapAndApply transformer.
     */
    ErrorSupport errorSupport;

    /**
     * Cached result of getMyCookbook; null means it has not been fetched yet or the user has
     * logged out.
     */
    private Cookbook cookbook;

    public CookbookSync(DatabaseService database,
                        ApiService api,
                        final UserService userService,
                        @AppContext Context context,
                        ResourcesService resourcesService,
                        EventBus eventBus) {
        this.errorSupport = new ErrorSupport(eventBus, new CookbookSyncErrorMapping(resourcesService));
        this.database = database;
        this.api = api;
        this.userService = userService;
        this.eventBus = eventBus;
        // drop the cached cookbook once the user logs out
        userService.currentUser().subscribe(new SubscriberAdapter<UserInfo>() {
            @Override
            public void onNext(UserInfo userInfo) {
                if (!userInfo.isPresent()) {
                    cookbook = null;
                }
            }
        });
    }

    /**
     * Fetches the full category list for the cached cookbook, stores it with
     * updateCookbookCategories and fires a single CookbookCategoriesChangedEvent per emitted list.
     * The database write happens in doOnNext, so it completes before the subscriber receives the
     * list.
     */
    public Observable<List<CookbookCategory>> syncCookbook() {
        return this.myCookbook()
                .flatMap(cookbook ->
                                CookbookSync.this.api
                                        .client()
                                        .cookbook()
                                        .api()
                                        .getCategories(null, CookbookSync.this.api.getAuthToken(), cookbook.getId())
                                        .subscribeOn(Schedulers.io())
                                        .compose(errorSupport.unwrapAndApply())
                                        .flatMap(response -> Observable.just(response.getResults()))
                )
                .doOnNext(cookbookCategories -> {
                    database.cookbookDao().updateCookbookCategories(cookbookCategories);
                    eventBus.fire(new CookbookCategoriesChangedEvent());
                });
    }

    /**
     * Refreshes the recipes of every category already stored locally. The map only builds one
     * syncCategoryRecipes observable per category; combineLatest subscribes to all of them. For
     * three local categories, true is emitted once each of the three recipe lists has arrived. If
     * there are no local categories, no recipe request is made.
     */
    public Observable<Boolean> syncAllCategories() {
        return this.myCookbook().flatMap(
                cookbook ->
                        Observable.from(database.cookbookDao().findAllCookbookCategories())
                                .subscribeOn(Schedulers.io())
                                .map(category -> syncCategoryRecipes(category.getServerId()))
                                .toList()
                                .flatMap(list -> Observable.combineLatest(list, new FuncN<Boolean>() {
                                    @Override
                                    public Boolean call(Object... args) {
                                        // The recipe lists themselves are discarded; the value
                                        // only signals that every category has delivered.
                                        return true;
                                    }
                                }))
        );
    }

    /**
     * Loads the recipes of one category by its server id, stores them with
     * updateCookbookCategoryRecipies under that same id and fires a recipes-changed event carrying
     * it. syncAllCategories relies on these side effects, since it ignores the emitted lists.
     */
    private Observable<List<CookbookCategoryRecipe>> syncCategoryRecipes(String categoryServerId) {
        return this.myCookbook().flatMap(cookbook -> {
            return CookbookSync.this.api.client().cookbook().api()
                    .getRecipesByCategoryId(null, CookbookSync.this.api.getAuthToken(),
                            cookbook.getId(),
                            categoryServerId,
                            300, 0, null, null, null)
                    .subscribeOn(Schedulers.io())
                    .compose(errorSupport.unwrapAndApply())
                    .flatMap(response -> Observable.just(response.getResults()))
                    .doOnNext(cookbookCategoryRecipes -> {
                        database.cookbookDao().updateCookbookCategoryRecipies(categoryServerId, cookbookCategoryRecipes);
                        eventBus.fire(new CookbookCategoryRecipesChangedEvent(categoryServerId));
                    });
        });
    }

    /**
     * Deletes a category on the server and then locally by server id. If the server's answer lacks
     * CookbookCategoryRemoved, the exception stops the stream before the second doOnNext, so the
     * local row stays.
     */
    public Observable<AbstractNotification> deleteCategory(String serverId) {

        return this.myCookbook()
                .flatMap(cookbook -> CookbookSync.this.api.client()
                        .cookbook().api().deleteCategory(null, CookbookSync.this.api.getAuthToken(),
                                cookbook.getId(), serverId)
                        .subscribeOn(Schedulers.io())
                        .compose(errorSupport.unwrapAndApply()))
                .doOnNext(notification -> {
                    if(!notification.hasMessage(CookbookCategoryRemoved.class)) {
                        throw new CookbookException(R.string.cookbook_error_delete);
                    }
                })
                .doOnNext(n -> {
                    // Any failure in the local delete or in firing the event is rethrown with the
                    // same delete error text, so the user sees one message for both server and
                    // local failures.
                    try {
                        database.cookbookDao().deleteCategoriesByServerId(Collections.singletonList(serverId));
                        eventBus.fire(new CookbookCategoriesChangedEvent());
                    } catch (Exception ex) {
                        throw new CookbookException(R.string.cookbook_error_delete);
                    }

                });
    }

    /**
     * Creates a category on the server and inserts the category returned in the response into the
     * local database. The null check makes a response without a category fail with the create
     * error text instead of writing nothing.
     */
    public Observable<CookbookCategoryCreateResponse> createCategory(String name, String description) {

        return this.myCookbook().flatMap(cookbook -> {
            CookbookCategoryCreateRequest request = new CookbookCategoryCreateRequest(name, description);
            return CookbookSync.this.api.client()
                    .cookbook().api()
                    .createCategory(null, CookbookSync.this.api.getAuthToken(), cookbook.getId(), request)
                    .subscribeOn(Schedulers.io())
                    .compose(errorSupport.unwrapAndApply());
        }).doOnNext(response -> {
            CookbookCategory category = response.findCookbookCategory();
            if (category == null) {
                throw new CookbookException(R.string.cookbook_error_category_create);
            }
            database.cookbookDao().createCookbookCategory(response.findCookbookCategory());
            eventBus.fire(new CookbookCategoriesChangedEvent());
        });
    }

    /**
     * The request is built once and reused for the server call, the local name and description
     * update, and the CookbookCategoryChangedEvent payload, so all three carry identical values.
     */
    public Observable<AbstractNotification> editCategory(String serverId, String name,
                                                         String description) {
        final CookbookCategoryEditRequest request = new CookbookCategoryEditRequest(name, description);
        return this.myCookbook().flatMap(cookbook ->
                CookbookSync.this.api.client()
                        .cookbook().api()
                        .editCategory(null, CookbookSync.this.api.getAuthToken(), cookbook.getId(), serverId, request)
                        .subscribeOn(Schedulers.io())
                        .compose(errorSupport.unwrapAndApply())
        ).doOnNext(notification -> {
            if(!notification.hasMessage(CookbookCategoryEdited.class)) {
                throw new CookbookException();
            }
        }).doOnNext(n -> {
            // A category missing from the local database, or any other local failure, ends up
            // rethrown by the catch below as a plain CookbookException.
            try {
                CbCategory category = database.cookbookDao().findCategoryByServerId(serverId);
                if (category == null) {
                    throw new CookbookException(R.string.cookbook_error_category_edit);
                }
                category.setName(request.getName());
                category.setDescriptionText(request.getDescriptionText());
                database.cookbookDao().updateCategory(category);
                eventBus.fire(new CookbookCategoryChangedEvent(category.getServerId(), request));
            } catch (Exception ex) {
                throw new CookbookException();
            }
        });
    }

    /**
     * Removes recipes from a category on the server, then mirrors the removal locally; the
     * categoryId passed here also decides which local branch runs below.
     */
    public Observable<AbstractNotification> deleteRecipes(String categoryId, List<String> recipeIds) {
        final CookbookCategoryRecipeDeleteRequest request = new CookbookCategoryRecipeDeleteRequest(categoryId, true, recipeIds);
        return this.myCookbook().flatMap(cookbook ->
                CookbookSync.this.api.client()
                        .cookbook().api()
                        .deleteRecipes(null, CookbookSync.this.api.getAuthToken(), cookbook.getId(), request)
                        .subscribeOn(Schedulers.io())
                        .compose(errorSupport.unwrapAndApply())
        ).doOnNext(notification -> {
            if(!notification.hasMessage(CookbookRecipesRemoved.class)) {
                    throw new CookbookException(R.string.cookbook_error_recipes_delete);
            }
        }).doOnNext(n -> {
            try {
                if (categoryId == null) { // if null, then remove recipe from all categories (local)
                    // One recipes-changed event is fired for each category id the DAO reports back
                    // from the deletion.
                    for (String changedCategoryId : database.cookbookDao().deleteRecipes(recipeIds)) {
                        eventBus.fire(new CookbookCategoryRecipesChangedEvent(changedCategoryId));
                    }
                } else { // if not null, then remove recipe only from given category
                    database.cookbookDao().deleteRecipesFromCategory(categoryId, recipeIds);
                    eventBus.fire(new CookbookCategoryRecipesChangedEvent(categoryId));
                }
            } catch (Exception ex) {
                throw new CookbookException(R.string.cookbook_error_recipes_delete);
            }
        });
    }

    /**
     * Unlike the other mutations, the local note update is not wrapped in try/catch, so a database
     * error reaches the subscriber as its original exception.
     */
    public Observable<AbstractNotification> saveRecipeNote(String recipeId, String note) {
        final CookbookCategoryRecipeEditRequest request = new CookbookCategoryRecipeEditRequest(note);
        return this.myCookbook().flatMap(cookbook ->
                CookbookSync.this.api.client()
                        .cookbook().api()
                        .editRecipeNote(null, CookbookSync.this.api.getAuthToken(), cookbook.getId(), recipeId, request)
                        .subscribeOn(Schedulers.io())
                        .compose(errorSupport.unwrapAndApply())
        ).doOnNext(notification -> {
            if(!notification.hasMessage(CookbookRecipeNoteEdited.class)) {
                throw new CookbookException(R.string.cookbook_error_recipe_save_note);
            }
        }).doOnNext(n -> {
            database.cookbookDao().editCookbookCategoryRecipe(recipeId, note);
            eventBus.fire(new CookbookRecipeNoteChangedEvent(recipeId));
        });
    }

    /**
     * The server request carries only recipe ids, while the local DAO receives the full RecipeBase
     * objects together with the target category ids.
     */
    public Observable<AbstractNotification> saveRecipes(List<RecipeBase> recipes,
                                                        List<String> categoryIds) {

        List<String> recipeIds = new ArrayList<>();
        for (RecipeBase recipe : recipes) {
            recipeIds.add(recipe.getId());
        }

        final CookbookCategoryRecipesSaveRequest request = new CookbookCategoryRecipesSaveRequest(categoryIds, recipeIds);

        return this.myCookbook().flatMap(cookbook ->
                CookbookSync.this.api.client()
                        .cookbook().api()
                        .saveRecipes(null, CookbookSync.this.api.getAuthToken(), cookbook.getId(), request)
                        .subscribeOn(Schedulers.io())
                        .compose(errorSupport.unwrapAndApply())
        ).doOnNext(notification -> {
            // OperationForbidden is checked first, so a refused save reports the limit-reached
            // text rather than the generic save error.
            if(notification.hasMessage(OperationForbidden.class)) {
                throw new CookbookException(R.string.cookbook_error_recipes_save_limit_reached);
            }

            if(!notification.hasMessage(CookbookRecipesSaved.class)) {
                throw new CookbookException(R.string.cookbook_error_recipes_save);
            }
        }).doOnNext(n -> {
            try {
                database.cookbookDao().createRecipes(recipes, categoryIds);
                // One recipes-changed event per target category; with two category ids, two events
                // are fired.
                for (String categoryId : categoryIds) {
                    eventBus.fire(new CookbookCategoryRecipesChangedEvent(categoryId));
                }
            } catch (Exception ex) {
                throw new CookbookException(R.string.cookbook_error_recipes_save);
            }
        });
    }

    /**
     * Performs a move as a save into the new categories followed by a removal from the old one.
     * The delete is only subscribed after the save emits, so a failed save leaves the old category
     * untouched.
     */
    public Observable<AbstractNotification> moveRecipes(List<RecipeBase> recipes, String oldCategoryId,
                                                            List<String> newCategoryIds) {

        List<String> recipeIds = new ArrayList<>();
        for (RecipeBase recipe : recipes) {
            recipeIds.add(recipe.getId());
        }

        return saveRecipes(recipes, newCategoryIds)
                .flatMap(notification -> {
                    return CookbookSync.this.deleteRecipes(oldCategoryId, recipeIds);
                });
    }

    /**
     * Supplies null as the first argument of getMyCookbook, the same value the other API calls
     * pass as a literal.
     */
    private String ignore() {
        return null;
    }

    /**
     * Resolves the cookbook in one of three ways: from the cache; from the server when the user is
     * logged in and an auth token exists, caching the result in doOnNext; or otherwise as an
     * immediate UserNotLoggedInException error. Every public method in this class emits that error
     * when nobody is signed in.
     */
    private Observable<Cookbook> myCookbook() {
        String authToken = api.getAuthToken();
        if (cookbook != null) {
            return Observable.just(cookbook);
        } else if (userService.isUserLoggedInSync() && authToken != null) {
            return api.client()
                    .cookbook().api()
                    .getMyCookbook(ignore(), api.getAuthToken())
                    .subscribeOn(Schedulers.io())
                    .compose(errorSupport.unwrapAndApply())
                    .doOnNext(cookbook -> this.cookbook = cookbook);
        } else {
            return Observable.error(new UserNotLoggedInException());
        }
    }
}
