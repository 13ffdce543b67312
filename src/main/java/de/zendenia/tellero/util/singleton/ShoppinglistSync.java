/*
 * Runs a two-way shopping list sync. startSyncShoppinglist loads the locally stored lists from
 * SyncDao, turns them into API products and passes them to the controller with this object as
 * listener. The controller reports back through shoppingListSyncResponse, which stores the
 * returned products in the DAO, or through shoppingListSyncError. Each outcome handled here fires
 * a stop event after the start event, followed by a response or failed event. Each local list
 * becomes one placeholder product plus one product per item in each of its recipe groups.
 */
package de.zendenia.tellero.util.singleton;

import android.content.Context;

import com.android.volley.VolleyError;

import de.zendenia.R;
import de.zendenia.tellero.controller.ShoppingListController;
import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.event.ShoppingListSyncEvent;
import de.zendenia.tellero.event.ShoppingListSyncFailedEvent;
import de.zendenia.tellero.event.ShoppingListSyncResponseEvent;
import de.zendenia.tellero.greendao.ShoppingList;
import de.zendenia.tellero.greendao.ShoppingListProduct;
import de.zendenia.tellero.greendao.ShoppingListRecipe;
import de.zendenia.tellero.greendao.SyncDao;
import de.zendenia.tellero.log.Logging;
import de.tellero.api.model.shoppinglist.Label;
import de.tellero.api.model.shoppinglist.Product;
import de.tellero.api.model.shoppinglist.ShoppingListResponse;
import de.zendenia.tellero.preferences.TelleroPreferences_;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.sharedpreferences.Pref;

@EBean
public class ShoppinglistSync implements ShoppingListController.ShoppingListSyncListener {

    @Bean
    ShoppingListController shoppingListController;
    @RootContext
    public Context context;
    @Bean
    SyncDao syncDao;
    @Bean
    UserSingleton userSingleton;
    @Pref
    TelleroPreferences_ prefs;
    @Bean
    Events events;

    public void startSyncShoppinglist() {
        // Logged-out users get no sync and no events.
        if (userSingleton.isLoggedIn()) {
            try {
                events.fire(ShoppingListSyncEvent.startSync());
                List<ShoppingList> shoppingLists = syncDao.loadAllProductsToSync();
                syncToWeb(shoppingLists);
            } catch (Exception e) {
                // A failure while loading or sending still fires a stop event, so the start event
                // is paired with a stop event.
                events.fire(ShoppingListSyncEvent.stopSync());
                events.fire(new ShoppingListSyncFailedEvent(e));
                Logging.e(getClass().getSimpleName(), "ShoppingList Sync error", e);
            }
        } else {
            Logging.i(getClass().getSimpleName(), "No shopping list sync performed, because the user is not logged in.");
        }
    }

    @Override
    public void shoppingListSyncResponse(ShoppingListResponse response) {
        try {
            // The server's product list is written as returned; if writing throws, a failed event
            // replaces the response event.
            syncDao.writeJsonProducts(response.getProducts());
            Logging.i(getClass().getSimpleName(), "ShoppingListSync successful.");
            events.fire(ShoppingListSyncEvent.stopSync());
            events.fire(new ShoppingListSyncResponseEvent());
        } catch (Exception e) {
            events.fire(ShoppingListSyncEvent.stopSync());
            events.fire(new ShoppingListSyncFailedEvent(e));
            Logging.e(getClass().getSimpleName(), "ShoppingList Sync Ressponse error.", e);
        }
    }

    @Override
    public void shoppingListSyncError(VolleyError error) {
        events.fire(ShoppingListSyncEvent.stopSync());
        events.fire(new ShoppingListSyncFailedEvent(error));
        Logging.e(getClass().getSimpleName(), "ShoppingList Sync error.", error);
    }

    public void syncToWeb(List<ShoppingList> shoppingLists) {
        ArrayList<Product> products = new ArrayList<Product>(shoppingListsToProducts(shoppingLists));
        // without local changes only fetch the server state
        if (!prefs.shoppinglist_dirty().get()) {
            products = new ShoppingListResponse().getProducts();
        }
        // Results come back asynchronously to shoppingListSyncResponse or shoppingListSyncError on
        // this object.
        shoppingListController.syncShoppingList(this, products);
    }

    public List<Product> shoppingListsToProducts(List<ShoppingList> shoppingLists) {
        List<Product> products = new ArrayList<Product>();
        // Lists are converted in the order the DAO returned them and appended into one shared
        // product list.
        for (ShoppingList shoppingList : shoppingLists) {
            shoppingListToProducts(products, shoppingList);
        }
        return products;
    }

    public void shoppingListToProducts(List<Product> products, ShoppingList shoppingList) {
        // This placeholder product stands for the list itself and reuses the list's uuid. Name,
        // note and unit are set to empty strings rather than left null.
        Product p = new Product();
        p.setName("");
        p.setDeleted(shoppingList.getDeleted());
        p.setNote("");
        p.setObtained(false);
        p.setUnit("");
        p.setUuid(shoppingList.getUuid());
        // Every product gets the current time on each sync, not the time of its last local change.
        p.setLastModified(new Date());
        Label placeholder = new Label();
        placeholder.setType("placeholder");
        p.getLabels().add(placeholder);
        Label list = new Label();
        // The list label uses the server id, while the placeholder product uses the local uuid.
        list.setId(shoppingList.getServerId());
        list.setName(shoppingList.getName());
        list.setType("list");
        p.getLabels().add(list);
        products.add(p);

        for (ShoppingListRecipe shoppingListRecipe : shoppingList.getShoppingListRecipeList()) {
            shoppingListRecipeToProducts(products, shoppingList, shoppingListRecipe);
        }
    }

    public void shoppingListRecipeToProducts(List<Product> products, ShoppingList shoppingList, ShoppingListRecipe shoppingListRecipe) {
        for (ShoppingListProduct shoppingListProduct : shoppingListRecipe.getShoppingListProductList()) {
            Product p = new Product();
            Label list = new Label();
            list.setType("list");
            list.setId(shoppingList.getServerId());
            list.setName(shoppingList.getName());
            // Recipe groups are told apart from the user's own products by comparing the group
            // name with a localized string resource. An own-products group becomes a userlist
            // label, and every other group becomes a recipe label plus a servings label.
            if (shoppingListRecipe.getName().equals(context.getResources().getString(R.string.shopping_list_own_products))) {
                Label userlist = new Label();
                userlist.setType("userlist");
                userlist.setName(context.getResources().getString(R.string.shopping_list_own_products));
                p.getLabels().add(userlist);
            } else {
                Label recipe = new Label();
                recipe.setName(shoppingListRecipe.getName());
                recipe.setType("recipe");
                recipe.setId(shoppingListRecipe.getServerId());
                p.getLabels().add(recipe);
                Label servings = new Label();
                // Servings are sent as a float string, so 4 servings become "4.0".
                servings.setName(Float.toString(shoppingListRecipe.getServings()));
                servings.setType("servings");
                p.getLabels().add(servings);
            }
            p.getLabels().add(list);
            p.setAmount(shoppingListProduct.getAmount());
            // A deleted list marks all its products deleted regardless of their own flag.
            if (shoppingList.getDeleted()) {
                p.setDeleted(true);
            } else {
                p.setDeleted(shoppingListProduct.getDeleted());
            }
            p.setLastModified(new Date());
            p.setName(shoppingListProduct.getName());
            p.setNote(shoppingListProduct.getNote());
            p.setObtained(shoppingListProduct.getObtained());
            p.setUnit(shoppingListProduct.getUnit());
            p.setUuid(shoppingListProduct.getUuid());
            products.add(p);
        }
    }
}
