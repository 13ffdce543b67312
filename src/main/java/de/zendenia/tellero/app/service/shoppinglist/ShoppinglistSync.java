/*
 * Sends the local shopping lists to the server and stores the server's answer. sync first reads
 * the lists unless the database reports them as synced, flattens them into API Product objects
 * through shoppingListsToProducts, posts them with the user's token and device info, and writes
 * the response back into the database. Flattening turns each list into one header product followed
 * by one product per recipe product, with labels that carry the list, recipe and group data.
 */
package de.zendenia.tellero.app.service.shoppinglist;

import de.tellero.api.client.ErrorHandler;
import de.tellero.api.model.shoppinglist.Label;
import de.tellero.api.model.shoppinglist.Product;
import de.tellero.api.model.shoppinglist.ShoppingListRequest;
import de.tellero.api.model.shoppinglist.ShoppingListResponse;
import de.zendenia.R;
import de.zendenia.tellero.app.log.Logging;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.DatabaseService;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.greendao.ShoppingList;
import de.zendenia.tellero.greendao.ShoppingListProduct;
import de.zendenia.tellero.greendao.ShoppingListRecipe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.adapter.rxjava.Result;

import rx.Observable;
import rx.schedulers.Schedulers;

public class ShoppinglistSync {

    /**
     * Recipe name that marks the user's own items; shoppingListRecipeToProducts compares against
     * it with equals.
     */
    public static final String OWN_PRODUCT_TEXT = "Eigene Zutaten/Artikel";
    public static final String REZEPTNAME_COLUMN_NAME = "REZEPTNAME";
    private final DatabaseService database;
    private final ApiService api;
    private final UserService userService;
    private final DeviceInfoProvider deviceInfoProvider;

    public ShoppinglistSync(DatabaseService database, ApiService api, UserService userService, DeviceInfoProvider deviceInfoProvider  ) {

        this.database = database;
        this.api = api;
        this.userService = userService;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    public Observable<Boolean> sync() {

        return Observable.defer(() -> {

            // When already synced, an empty list is sent so the request carries only device info
            // and the server's state is still fetched; the cast gives both branches the same
            // List<ShoppingList> type.
            if (database.shoppinglist().isSynced()) {
                return Observable.just((List<ShoppingList>) new ArrayList<ShoppingList>());
            } else {
                return Observable.just(database.shoppinglist().loadAllProducts());
            }

        })
                .flatMap(products -> {

                    // Request body is the device info plus the flattened products; the call runs
                    // on io and passes through ErrorHandler.unwrap to get a ShoppingListResponse.
                    ShoppingListRequest request = new ShoppingListRequest(deviceInfoProvider.get(),
                            new ArrayList<Product>(shoppingListsToProducts(products)));
                    return api
                            .client()
                            .shoppinglist()
                            .api()
                            .sync(userService.getToken(), request)
                            .subscribeOn(Schedulers.io())
                            .compose(ErrorHandler.<Result<ShoppingListResponse>, ShoppingListResponse> unwrap());
                })

                .subscribeOn(Schedulers.io()).flatMap(response -> {

                    // Any failure while storing the response is logged and rethrown as a
                    // ShoppinglistException with the sync-failed text, which ends the stream with
                    // an error.
                    try {
                        database.shoppinglist().writeJsonProducts(response);
                        return Observable.just(true);
                    } catch (Exception e) {
                        Logging.e("shoppinglist sync failed. " + e.getMessage(), e);
                        throw new ShoppinglistException(R.string.shopping_list_sync_failed);
                    }
                });

    }

    /**
     * Order is kept: each list's header product comes right before its recipe products.
     */
    public List<Product> shoppingListsToProducts(List<ShoppingList> allProducts) {

        List<Product> productsToSync = new ArrayList<Product>();

        for (ShoppingList shoppingList : allProducts) {

            shoppingListToProducts(productsToSync, shoppingList);
        }
        return productsToSync;
    }

    /**
     * Example: a list with two recipes of three products each yields seven Products, one header
     * and six items.
     */
    public void shoppingListToProducts(List<Product> productsToSync, ShoppingList shoppingList) {

        // The header has empty name, note and unit, is never obtained, and takes the list's uuid
        // and deleted flag.
        Product shoppingListProduct = new Product();
        shoppingListProduct.setName("");
        shoppingListProduct.setDeleted(shoppingList.getDeleted());
        shoppingListProduct.setNote("");
        shoppingListProduct.setObtained(false);
        shoppingListProduct.setUnit("");
        shoppingListProduct.setUuid(shoppingList.getUuid());
        // lastModified is always the current time, not a stored value.
        shoppingListProduct.setLastModified(new Date());

        // Header labels in fixed order: placeholder, list with server id and name, then sortingBy
        // with the list's sort setting.
        Label placeholderLabel = new Label();
        placeholderLabel.setType("placeholder");
        shoppingListProduct.getLabels().add(placeholderLabel);
        Label listLabel = new Label();
        listLabel.setId(shoppingList.getServerId());
        listLabel.setName(shoppingList.getName());
        listLabel.setType("list");
        shoppingListProduct.getLabels().add(listLabel);
        Label sortingLabel = new Label();
        sortingLabel.setType("sortingBy");
        sortingLabel.setName(shoppingList.getSortingBy());
        shoppingListProduct.getLabels().add(sortingLabel);
        productsToSync.add(shoppingListProduct);

        for (ShoppingListRecipe recipe : shoppingList.getShoppingListRecipeList()) {

            shoppingListRecipeToProducts(productsToSync, shoppingList, recipe);
        }
    }

    public void shoppingListRecipeToProducts(List<Product> productsToSync, ShoppingList shoppingList,
            ShoppingListRecipe recipe) {

        for (ShoppingListProduct shoppingListProduct : recipe.getShoppingListProductList()) {

            Product product = new Product();
            Label listLabel = new Label();
            listLabel.setType("list");
            listLabel.setId(shoppingList.getServerId());
            listLabel.setName(shoppingList.getName());

            // A recipe named exactly OWN_PRODUCT_TEXT gets a userlist label instead of the recipe
            // and servings labels.
            if (recipe.getName().equals(OWN_PRODUCT_TEXT)) {
                Label userlistLabel = new Label();
                userlistLabel.setType("userlist");
                userlistLabel.setName(OWN_PRODUCT_TEXT);
                product.getLabels().add(userlistLabel);
            } else {
                Label recipeNameLabel = new Label();
                recipeNameLabel.setName(recipe.getName());
                recipeNameLabel.setType("recipe");
                recipeNameLabel.setId(recipe.getServerId());
                product.getLabels().add(recipeNameLabel);
                Label servingsLabel = new Label();
                // Float.toString gives the decimal form, so 4 servings become "4.0".
                servingsLabel.setName(Float.toString(recipe.getServings()));
                servingsLabel.setType("servings");
                product.getLabels().add(servingsLabel);
            }

            // A productGroup label is added only when the product has a group.
            if (shoppingListProduct.getProductGroup() != null) {
                Label productGroupLabel = new Label();
                productGroupLabel.setType("productGroup");
                productGroupLabel.setName(shoppingListProduct.getProductGroup());
                product.getLabels().add(productGroupLabel);
            }

            // The list label is added last, after the recipe or userlist label and the group
            // label.
            product.getLabels().add(listLabel);
            product.setAmount(shoppingListProduct.getAmount());

            // A deleted list marks every one of its products as deleted, whatever the product's
            // own flag says.
            if (shoppingList.getDeleted()) {
                product.setDeleted(true);
            } else {
                product.setDeleted(shoppingListProduct.getDeleted());
            }
            product.setLastModified(new Date());
            product.setName(shoppingListProduct.getName());
            product.setNote(shoppingListProduct.getNote());
            product.setObtained(shoppingListProduct.getObtained());
            product.setUnit(shoppingListProduct.getUnit());
            product.setUuid(shoppingListProduct.getUuid());
            productsToSync.add(product);
        }
    }
}
