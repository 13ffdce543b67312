/*
 * Keeps the local shopping lists, with their recipes and products, in the database and exposes
 * them as RxJava observables that query again whenever the EventBus carries a
 * ShoppinglistsUpdatedEvent or ShoppinglistProductsUpdatedEvent. Most write methods run deferred
 * on the io scheduler, change the database and then fire one of those events, which makes every
 * open stream reload. Streams that need a user combine the login state from UserService with those
 * events. Server synchronisation goes through ShoppinglistSync via syncJust, which adds loading
 * state and error mapping. A logout deletes all local lists.
 */
package de.zendenia.tellero.app.service.shoppinglist;

import de.tellero.api.model.Ingredient;
import de.tellero.api.model.recipe.Recipe;
import de.zendenia.R;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.event.ToastEvent;
import de.zendenia.tellero.app.service.DatabaseService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.service.user.UserLoginState;
import de.zendenia.tellero.app.util.date.DateFormatter;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;
import de.zendenia.tellero.greendao.ShoppingList;
import de.zendenia.tellero.greendao.ShoppingListProduct;
import de.zendenia.tellero.greendao.ShoppingListRecipe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShoppinglistService {

    private final UserService userService;
    private final EventBus eventBus;
    private final DatabaseService database;
    private final ShoppinglistSync shoppinglistSync;
    private final ResourcesService resources;

    private final ErrorSupport errorSupport;
    /**
     * Turns true while a sync or a sync check is running; syncJust and syncIfNeeded compose it in,
     * and the UI reads it through getIsLoading.
     */
    private final IsLoadingSupport isLoading = new IsLoadingSupport();
    /**
     * Set by the first sync call so that the reload subscription on errorSupport is added only
     * once; compareAndSet lets only one of two concurrent first calls subscribe.
     */
    private final AtomicBoolean reloadSubscribed = new AtomicBoolean(false);

    public ShoppinglistService(UserService userService, EventBus eventBus, DatabaseService database,
        ShoppinglistSync shoppinglistSync, ResourcesService resources) {

        // Built from the constructor arguments before the fields are assigned; it maps errors
        // through ShoppinglistErrorMapping and reports them on the event bus.
        errorSupport = new ErrorSupport(eventBus, new ShoppinglistErrorMapping(resources));

        this.userService = userService;
        this.eventBus = eventBus;
        this.database = database;
        this.shoppinglistSync = shoppinglistSync;
        this.resources = resources;

        // This subscription lasts as long as the service; each LOGGED_OUT state wipes every
        // shopping list on the io scheduler, so the next user starts with an empty database.
        this.userService
            .currentUserState()
            .subscribeOn(Schedulers.io())
            .filter(state -> state == UserLoginState.LOGGED_OUT)
            .subscribe(new SubscriberAdapter<UserLoginState>() {
                @Override
                public void onNext(UserLoginState state) {
                    database.shoppinglist().deleteAll();
                }
            });
    }

    public IsLoadingSupport getIsLoading() {
        return isLoading;
    }

    /**
     * defer postpones the lookup until subscription, so each flatMap call in shoppinglist reads
     * the current row and not one captured when the chain was built.
     */
    Observable<ShoppingList> shoppinglistJust(long shoppingListId) {
        return Observable.defer(() -> {
            ShoppingList shoppingList = database.shoppinglist().findShoppingList(shoppingListId);
            return Observable.just(shoppingList);
        });
    }

    /**
     * Emits the list again whenever the login state changes, any list changes, or products of this
     * list change; product events for other ids are filtered out. The startWith seeds let
     * combineLatest emit as soon as the login state arrives, without waiting for a first real
     * event.
     */
    public Observable<ShoppingList> shoppinglist(long shoppingListId) {

        // @formatter:off
        return Observable
                .combineLatest(
                        this.userService.isUserLoggedIn(),
                        this.eventBus.observe(ShoppinglistsUpdatedEvent.class).startWith(new ShoppinglistsUpdatedEvent()),
                        this.eventBus.observe(ShoppinglistProductsUpdatedEvent.class)
                                .filter(event -> event.getShoppingListId() == shoppingListId)
                                .startWith(new ShoppinglistProductsUpdatedEvent(shoppingListId)),
                        (isLoggedIn, event, productEvent) -> isLoggedIn)
                .subscribeOn(Schedulers.io())
                .flatMap(isLoggedIn -> {

                    // A throw inside flatMap becomes onError, so a logged-out user ends this
                    // stream with the not-found error instead of getting a null list.
                    if (!isLoggedIn) {
                        throw new ShoppinglistException(R.string.shopping_list_error_notfound);
                    } else{
                        return shoppinglistJust(shoppingListId);
                    }
                });
        // @formatter:on
    }

    public Observable<List<ShoppingList>> shoppinglistsStream() {

        // @formatter:off
        return Observable
                .combineLatest(
                        this.userService.isUserLoggedIn(),
                        this.eventBus.observe(ShoppinglistsUpdatedEvent.class).startWith(new ShoppinglistsUpdatedEvent()),
                        (isLoggedIn, event) -> isLoggedIn)
                .subscribeOn(Schedulers.io())
                .flatMap(isLoggedIn -> {

                    // An empty local database triggers one sync and a second read; if the lists
                    // are still empty after that sync, the empty list is emitted and no further
                    // sync is started from here.
                    if (isLoggedIn) {
                        return fetchShoppinglists().flatMap(list -> {

                            if (list.isEmpty()) {
                                return syncJust().flatMap(synced -> fetchShoppinglists());
                            }
                            return Observable.just(list);
                        });
                    } else {
                        // Logged-out users get an empty list rather than an error, unlike
                        // shoppinglist(id).
                        return Observable.just(new ArrayList<ShoppingList>());
                    }
                });
        // @formatter:on
    }

    public Observable<List<ShoppingListRecipe>> shoppinglistRecipesWithProductsJust(long shoppingListId) {

        return Observable.defer(() -> {

            // The greenDAO reset calls drop cached relation lists so the getters query again; the
            // loop then forces each recipe's products to load here, on the io scheduler, rather
            // than lazily wherever the result is read.
            ShoppingList shoppingList = database.shoppinglist().findShoppingList(shoppingListId);
            shoppingList.resetShoppingListRecipeList();
            List<ShoppingListRecipe> shoppingListRecipeList = shoppingList.getShoppingListRecipeList();
            for (ShoppingListRecipe shoppingListRecipe : shoppingListRecipeList) {
                shoppingListRecipe.resetShoppingListProductList();
                shoppingListRecipe.getShoppingListProductList();
            }
            return Observable.just(shoppingListRecipeList);
        }).subscribeOn(Schedulers.io());
    }

    public Observable<List<ShoppingListProduct>> shoppinglistProductsJust(long shoppingListId) {

        return Observable.defer(() -> {

            List<ShoppingListProduct> products = database.shoppinglist().selectProductsByShoppingListId(shoppingListId);

            for (ShoppingListProduct product : products) {

                // A product with no group that is not custom falls back to a fixed group name,
                // while a custom product always gets the localized own-products group, whatever it
                // has stored. These values change only the returned objects; nothing is written
                // back.
                if (product.getProductGroup() == null && product.getIsCustomProduct() == false) {
                    product.setProductGroup("Sonstige");
                }
                if (product.getIsCustomProduct()){
                    product.setProductGroup(resources.string(R.string.shopping_list_own_products));
                }
            }
            return Observable.just(products);
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Fire and forget; the event makes shoppinglist(id) and the product streams of that list
     * reload with the new sort order.
     */
    public void setShoppinglistOrderBy(long shoppingListId, String orderBy) {

        Observable.defer(() -> {

            database.shoppinglist().setShoppingListSortBy(shoppingListId, orderBy);
            this.eventBus.fire(new ShoppinglistProductsUpdatedEvent(shoppingListId));

            return Observable.just(true);

        })
            .subscribeOn(Schedulers.io())
            .subscribe(SubscriberAdapter.ignore());
    }

    /**
     * Rechecks the synced flag after any list or product change; the seed id of 0 only serves to
     * trigger the first emission, because product events are not filtered here.
     */
    public Observable<Boolean> isSyncedStream() {

        return Observable
            .combineLatest(this.eventBus
                .observe(ShoppinglistsUpdatedEvent.class).startWith(new ShoppinglistsUpdatedEvent()), this.eventBus
                .observe(ShoppinglistProductsUpdatedEvent.class).startWith(new ShoppinglistProductsUpdatedEvent(0L)), (event,
                productEvent) -> true)
            .flatMap(b -> isSyncedJust());
    }

    public void syncIfNeeded() {

        // The flag is read with the loading indicator on, and only an unsynced state goes on to
        // syncJust.
        isSyncedJust()
            .compose(isLoading.<Boolean>apply())
            .filter(isSynced -> !isSynced)
            .flatMap(synced -> syncJust())
            .subscribe(SubscriberAdapter.ignore());
    }

    private Observable<Boolean> isSyncedJust() {
        return Observable.defer(() -> Observable.just(database.shoppinglist().isSynced()));
    }

    /**
     * Recounts after any list event or any product event, including events for other lists. There
     * is no subscribeOn here, so the count query runs on the thread that subscribes or fires the
     * event.
     */
    public Observable<Integer> productCountStream(long shoppingListId) {

        return Observable
            .combineLatest(eventBus.observe(ShoppinglistsUpdatedEvent.class)
                .startWith(new ShoppinglistsUpdatedEvent()), eventBus.observe(ShoppinglistProductsUpdatedEvent.class)
                .startWith(new ShoppinglistProductsUpdatedEvent(shoppingListId)), (event, productEvent) -> true)
            .flatMap(b -> Observable.just(database.shoppinglist().getProductCount(shoppingListId)));
    }

    /**
     * Success fires a list update and a success toast; failures are handled inside syncJust by
     * errorSupport, so no onError is handled here.
     */
    public void sync() {

        syncJust()
            .subscribe(new SubscriberAdapter<Boolean>() {
                @Override
                public void onNext(Boolean synced) {
                    eventBus.fire(new ShoppinglistsUpdatedEvent());
                    eventBus.fire(new ToastEvent(resources.string(R.string.shopping_list_sync_success)));
                }
            });

        // A reload request from the error UI runs sync again. The subscription is added once, on
        // the first call to sync.
        if (reloadSubscribed.compareAndSet(false, true)) {
            this.errorSupport.responseCommandReload().subscribe(new SubscriberAdapter<UiErrorEvent>() {
                @Override
                public void onNext(UiErrorEvent event) {
                    sync();
                }
            });
        }
    }

    public Observable<Boolean> syncJust() {

        // Order matters: the sync runs on io, the loading state wraps it, the result is moved to
        // the main thread, and errorSupport comes last so it sees failures from every earlier
        // step. Nothing runs until a caller subscribes.
        return shoppinglistSync.sync()
            .subscribeOn(Schedulers.io())
            .compose(isLoading.<Boolean>apply())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(errorSupport.<Boolean>apply());
    }

    public void deleteShoppinglist(final long shoppingListId) {
        Observable
            .defer(() -> {

                this.database.shoppinglist().deleteList(shoppingListId);

                eventBus.fire(new ShoppinglistsUpdatedEvent());
                return Observable.just(true);

            })
            .subscribeOn(Schedulers.io())
            .subscribe(SubscriberAdapter.ignore());
    }

    /**
     * Unlike the other writes, this runs synchronously on the caller's thread. A new product
     * starts neither deleted nor obtained, with a random UUID and the current time formatted by
     * DateFormatter.
     */
    public void createProduct(final String productName, long shoppingListId) {

        ShoppingListProduct product = new ShoppingListProduct();
        product.setName(productName);
        product.setUuid(UUID.randomUUID().toString());
        product.setDeleted(false);
        product.setObtained(false);
        product.setLastModified(DateFormatter.yyyyMMddTHHmmZ().format(new Date()));

        final ShoppingList shoppingList = database.shoppinglist().findShoppingList(shoppingListId);

        database.shoppinglist().addProduct(product, shoppingList);
        eventBus.fire(new ShoppinglistProductsUpdatedEvent(shoppingListId));
    }

    /**
     * If no list has this id, no ingredients are added, but the product event and a full sync
     * still happen.
     */
    public void saveRecipeWithIngredients(final long shoppingListId, final Recipe recipe, final Integer portionen,
        final List<Ingredient> ingredients) {

        Observable.defer(() -> {

            final ShoppingList shoppingList = database.shoppinglist().findShoppingList(shoppingListId);

            if (shoppingList != null) {

                database.shoppinglist().addRecipeIngredientsToShoppinglist(shoppingList, recipe, portionen, ingredients);
            }

            this.eventBus.fire(new ShoppinglistProductsUpdatedEvent(shoppingListId));

            // sync subscribes its own chain, so this call returns before the server round trip
            // ends.
            this.sync();

            return Observable.just(true);

        }).subscribeOn(Schedulers.io()).subscribe(SubscriberAdapter.ignore());
    }

    /**
     * Only the obtained flag is written; no event is fired, so open streams do not reload because
     * of this call.
     */
    public void obtainProduct(final long shoppingListProductId, final boolean checked) {

        Observable.defer(() -> {

            final ShoppingListProduct product = database.shoppinglist().findShoppingListProduct(shoppingListProductId);
            product.setObtained(checked);

            database.shoppinglist().updateProduct(product);

            return Observable.just(true);

        }).subscribeOn(Schedulers.io()).subscribe(SubscriberAdapter.ignore());
    }

    public void renameShoppinglist(final long shoppingListId, final String listName) {
        Observable.defer(() -> {

            this.database.shoppinglist().editList(shoppingListId, listName);
            eventBus.fire(new ShoppinglistsUpdatedEvent());
            return Observable.just(true);

        })
            .subscribeOn(Schedulers.io())
            .subscribe(SubscriberAdapter.ignore());
    }

    public Observable<ShoppingList> createShoppingList(final String name) {

        // A duplicate name shows a toast and completes without an item, so subscribers get only
        // onCompleted. Example: with a list "Party" stored, createShoppingList("Party") emits
        // nothing.
        return listNameExists(name).flatMap(exists -> {

            if (exists) {
                listWithThatNameExistsShowToast(name);
                return Observable.empty();
            } else {
                return createShoppinglistJust(name);
            }
        });
    }

    /**
     * Deletes the given product ids and reloads the streams of the given list; the ids are not
     * checked against that list.
     */
    public void deleteProductes(final long shoppingListId, List<Long> deleteList) {
        Observable.defer(() -> {

            this.database.shoppinglist().deleteProducts(deleteList);
            eventBus.fire(new ShoppinglistProductsUpdatedEvent(shoppingListId));


            return Observable.just(true);

        })
            .subscribeOn(Schedulers.io())
            .subscribe(SubscriberAdapter.ignore());
    }

    public Observable<Boolean> listNameExists(String name) {

        // Flattens all lists into their names; contains emits true at the first match and false
        // once all names are checked. It uses equals, so "Party" and "party" count as different.
        return fetchShoppinglists()
            .flatMap(Observable::from)
            .map(ShoppingList::getName)
            .contains(name)
            .firstOrDefault(false);
    }

    public void listWithThatNameExistsShowToast(String name) {
        eventBus.fire(new ToastEvent(String.format("Es gibt bereits eine Einkaufsliste mit dem Namen %s", name)));
    }

    private Observable<ShoppingList> createShoppinglistJust(final String name) {

        return Observable.defer(() -> {

            try {
                ShoppingList shoppingList = new ShoppingList();
                shoppingList.setName(name);
                shoppingList.setLastModified(DateFormatter.yyyyMMddTHHmmZ().format(new Date()));
                shoppingList.setServerId(UUID.randomUUID().toString());
                shoppingList.setSortingBy("productGroup");
                shoppingList.setUuid(UUID.randomUUID().toString());
                shoppingList.setId(this.database.shoppinglist().addShoppingList(shoppingList));

                eventBus.fire(new ShoppinglistsUpdatedEvent());
                return Observable.just(shoppingList);

            } catch (Exception e) {

                throw new ShoppinglistException();
            }

        })

            .subscribeOn(Schedulers.io())
            .compose(errorSupport.<ShoppingList>apply());
    }

    /**
     * Deferred, so each subscription reads all lists fresh.
     */
    public Observable<List<ShoppingList>> fetchShoppinglists() {

        return Observable.defer(() -> Observable.just(database.shoppinglist().findAllShoppingLists()));
    }
}
