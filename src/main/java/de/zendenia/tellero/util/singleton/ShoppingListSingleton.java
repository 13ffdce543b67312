/*
 * Holds the shopping list data in memory as a flat list of products, where a shopping list exists
 * only as a label of type "list" attached to products. The create, add and delete methods append
 * products or mark them. getShoppingLists, getProductCount and shoppingListExists derive list
 * information by scanning those labels. A new list gets a placeholder product so it is visible
 * before it has items. Sync progress is tracked in state and published to Observable observers
 * through setState.
 */
package de.zendenia.tellero.util.singleton;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.zendenia.tellero.controller.ShoppingListController;
import de.tellero.api.model.Ingredient;
import de.tellero.api.model.recipe.Recipe;
import de.tellero.api.model.shoppinglist.Label;
import de.tellero.api.model.shoppinglist.Product;
import de.tellero.api.model.shoppinglist.ShoppingListResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.UUID;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.UiThread;

@EBean(scope = EBean.Scope.Singleton)
public class ShoppingListSingleton extends Observable {

    /**
     * Stops pending requests of the shared controller; no state change is published here.
     */
    public void cancelSync() {
        shoppingListController.cancelAllRequests();
    }

    public static final int STATUS_BOOTING = 0;
    public static final int STATUS_WORKING = 1;
    public static final int STATUS_IDLE = 2;
    public static final int STATUS_ERROR = 3;

    public static final String FILENAME = "CKShoppingList";

    private final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create();

    /**
     * Holds one of the STATUS_ constants; it starts idle, not booting.
     */
    private int state = STATUS_IDLE;

    public int getState() {
        return state;
    }

    @UiThread
    public void setState(int state) {
        // setChanged must come before notifyObservers, or observers are not notified.
        setChanged();
        this.state = state;
        notifyObservers();
    }

    @RootContext
    public Context context;

    @Bean
    public ShoppingListController shoppingListController;

    private boolean firstSyncRequested = false;

    /**
     * Created in the constructor, so the field is not null before any data arrives.
     */
    private ShoppingListResponse shoppingListResponse;

    public ShoppingListSingleton() {
        super();
        shoppingListResponse = new ShoppingListResponse();
    }

    public ArrayList<Product> getProducts() {
        return shoppingListResponse.getProducts();
    }

    public ArrayList<Label> getShoppingLists() {
        ArrayList<Label> shoppingLists = new ArrayList<Label>();

        for (Product product : shoppingListResponse.getProducts()) {
            for (Label label : product.getLabels()) {
                // Products marked deleted do not contribute their lists.
                if (label != null && label.getType() != null && label.getType().equals("list") && !product.getDeleted()) {
                    Boolean exists = false;
                    for (Label l : shoppingLists) {
                        // Deduplicates by id, so a list attached to ten products appears once; the
                        // first label seen is kept.
                        if (l.getId().equals(label.getId())) {
                            exists = true;
                        }
                    }
                    if (!exists) {
                        shoppingLists.add(label);
                    }
                }
            }
        }
        // The order follows Label's own comparison.
        Collections.sort(shoppingLists);
        return shoppingLists;
    }

    public void addIngredientsToShoppingList(Label shoppingList, Recipe recipe, Integer servings, ArrayList<Ingredient> ingredients) {
        for (Ingredient ingredient : ingredients) {
            Product p = new Product();
            p.setUuid(UUID.randomUUID().toString());
            p.setLastModified(new Date());
            // Amount, unit and name are scaled from the recipe's servings to the requested ones,
            // for example a recipe for 2 added for 4.
            p.setAmount(ingredient.getFormattedAmount(recipe.getServings(), servings));
            p.setUnit(ingredient.getFormattedUnit(recipe.getServings(), servings));
            p.setName(ingredient.getCleanedName(recipe.getServings(), servings) + " " + ingredient.getUsageInfo());
            Label recipeLabel = new Label();
            recipeLabel.setType("recipe");
            recipeLabel.setId(recipe.getId());
            recipeLabel.setName(recipe.getTitle());
            p.getLabels().add(recipeLabel);
            Label servingsLabel = new Label();
            servingsLabel.setType("servings");
            servingsLabel.setName(servings.toString());
            p.getLabels().add(servingsLabel);
            // The list label is the caller's instance, shared by every product added here.
            p.getLabels().add(shoppingList);
            shoppingListResponse.getProducts().add(p);
        }
    }

    public void addCustomIngredientToShoppingList(Label shoppingList, String ingredient) {
        Product p = new Product();
        p.setUuid(UUID.randomUUID().toString());
        p.setLastModified(new Date());
        p.setName(ingredient);
        p.setObtained(false);
        p.setDeleted(false);
        p.getLabels().add(shoppingList);
        Label userList = new Label();
        // This label marks an entry typed by the user rather than taken from a recipe; it carries
        // no id or name.
        userList.setType("userlist");
        p.getLabels().add(userList);
        shoppingListResponse.getProducts().add(p);
    }

    public void createShoppingList(String name) {
        Product p = new Product();
        p.setUuid(UUID.randomUUID().toString());
        p.setLastModified(new Date());
        // The placeholder product exists only to carry the list label, so an empty list still
        // shows up in getShoppingLists; getProductCount skips it.
        Label placeholder = new Label();
        placeholder.setType("placeholder");
        p.getLabels().add(placeholder);
        Label list = new Label();
        // The id is random, and getShoppingLists deduplicates by this id, not by name.
        list.setId(UUID.randomUUID().toString());
        list.setName(name);
        list.setType("list");
        p.getLabels().add(list);
        shoppingListResponse.getProducts().add(p);
    }

    public void deleteShoppingLists(List<String> shoppingListIds) {
        for (String shoppingListId : shoppingListIds) {
            for (Product p : shoppingListResponse.getProducts()) {
                Boolean delete = false;
                for (Label l : p.getLabels()) {
                    if (l.getId() != null && l.getType().equals("list") && l.getId().equals(shoppingListId)) {
                        delete = true;
                    }
                }
                // Soft delete: every product carrying the list, the placeholder included, is
                // marked deleted with a fresh timestamp instead of being removed.
                if (delete) {
                    p.setDeleted(true);
                    p.setLastModified(new Date());
                }
            }
        }
    }

    public int getProductCount(String shoppingListId) {
        int count = 0;
        for (Product p : shoppingListResponse.getProducts()) {
            boolean isOnList = false;
            boolean isPlaceholder = false;
            for (Label l : p.getLabels()) {
                // Example: a new list with two added ingredients has three products carrying its
                // label, but the placeholder is not counted, giving 2.
                if (l.getId() != null && l.getType().equals("list") && l.getId().equals(shoppingListId)) {
                    isOnList = true;
                }
                if (l.getType() != null && l.getType().equals("placeholder")) {
                    isPlaceholder = true;
                }
            }
            if (isOnList && !isPlaceholder) {
                count++;
            }
        }
        return count;
    }

    public boolean shoppingListExists(String name) {
        for (Product product : shoppingListResponse.getProducts()) {
            for (Label label : product.getLabels()) {
                // Matches names case-insensitively over all products, deleted ones included.
                if (label.getType() != null && label.getName() != null && label.getType().equals("list") && label.getName().equalsIgnoreCase(name)) {
                    return true;
                }
            }
        }
        return false;
    }

}
