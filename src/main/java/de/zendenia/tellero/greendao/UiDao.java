/*
 * Wraps the greenDAO session of the application's persistence service for favourites, recently
 * viewed recipes and shopping lists, fetching the session again on each call. Favourites and
 * recent entries keep flat copies of RecipeBase fields, and toRecipe turns them back into
 * RecipeBase objects. Adding, editing and deleting lists and products set isSynced to false, which
 * getUnsyncedChangesCount then counts. Edits and deletes also stamp lastModified through now().
 * The bulk deletes bypass the session's cached entities, so the methods using them clear the
 * session afterwards.
 */
package de.zendenia.tellero.greendao;

import de.greenrobot.dao.query.QueryBuilder;
import de.tellero.api.model.Ingredient;
import de.tellero.api.model.Rating;
import de.tellero.api.model.recipe.Recipe;
import de.tellero.api.model.recipe.RecipeBase;
import de.zendenia.tellero.TelleroApplication;
import de.zendenia.tellero.util.Constants;

import org.androidannotations.annotations.EBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * The screens' access to the local store: favourites, recently viewed recipes and shopping lists.
 * Shopping list changes are marked unsynced (isSynced false); a deleted list or product is only
 * flagged, so that the sync can delete it on the server too.
 */
@EBean
public class UiDao {

    /** The recipe entry of a list that holds the products the user added himself. */
    public static final String OWN_PRODUCTS_NAME = "Eigene Zutaten/Artikel";

    /**
     * Looked up on each call rather than kept in a field, so each method uses whatever session the
     * persistence service holds at that moment.
     */
    private DaoSession session() {
        return TelleroApplication.getAppCtx().getPersistenceService().getDaoSession();
    }

    // favourites

    public boolean isFavorite(String recipeId) {
        // Matches on the recipe's server id; a count above 0 means at least one row.
        return session().getFavRecipeDao().queryBuilder()
                .where(FavRecipeDao.Properties.ServerId.eq(recipeId)).count() > 0;
    }

    public void addFavoriteRecipeToDb(RecipeBase recipe) {
        // Skips a recipe that is already a favourite, so adding it twice stores it once; the null
        // key lets greenDAO assign the row id.
        if (isFavorite(recipe.getId())) {
            return;
        }
        FavRecipe favRecipe = new FavRecipe(null, recipe.getId(), recipe.getTitle(), recipe.getHasImage(),
                recipe.getPreviewImageId(), ratingOf(recipe), recipe.getType(), recipe.getHasVideo());
        session().getFavRecipeDao().insert(favRecipe);
    }

    /** The favourite recipes by name. */
    public List<RecipeBase> loadFavoriteRecipesFromDb() {
        List<RecipeBase> recipes = new ArrayList<>();
        // Sorted by the stored name in ascending order.
        for (FavRecipe favRecipe : session().getFavRecipeDao().queryBuilder().orderAsc(FavRecipeDao.Properties.Name).list()) {
            recipes.add(toRecipe(favRecipe.getServerId(), favRecipe.getName(), favRecipe.getHasImage(), favRecipe.getPreviewImageId(),
                    favRecipe.getType(), favRecipe.getHasVideo(), favRecipe.getRating()));
        }
        return recipes;
    }

    public void unfavoriteRecipe(String recipeId) {
        // executeDeleteWithoutDetachingEntities leaves deleted rows in the session's cache; the
        // session is cleared so later loads don't return them.
        session().getFavRecipeDao().queryBuilder()
                .where(FavRecipeDao.Properties.ServerId.eq(recipeId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        session().clear();
    }

    // recently viewed recipes

    /**
     * Stores the recipe as the most recent one; only the newest RECENT_RECIPES_LIMIT are kept.
     */
    public void addRecentRecipeToDb(final RecipeBase recipe) {
        // One transaction covers removing the old entry, inserting the new one and trimming, so
        // they take effect together.
        session().runInTx(new Runnable() {
            @Override
            public void run() {
                // Removes an earlier entry of the same recipe first, so viewing it again moves it
                // to the top instead of adding a duplicate.
                deleteRecentRecipe(recipe.getId());
                String userId = recipe.getOwner() != null ? recipe.getOwner().getId() : null;
                String userRole = recipe.getOwner() != null ? recipe.getOwner().getRole() : null;
                session().getRecRecipeDao().insert(new RecRecipe(null, recipe.getId(), recipe.getTitle(), recipe.getHasImage(),
                        recipe.getPreviewImageId(), ratingOf(recipe), recipe.getType(), recipe.getHasVideo(), userId, userRole));
                // Sorted by id descending, the order loadRecentRecipesFromDb also treats as newest
                // first; every row from index RECENT_RECIPES_LIMIT on is deleted. Example: with a
                // limit of 10 and 12 rows, indexes 10 and 11 go.
                List<RecRecipe> all = session().getRecRecipeDao().queryBuilder().orderDesc(RecRecipeDao.Properties.Id).list();
                for (int i = TelleroApplication.RECENT_RECIPES_LIMIT; i < all.size(); i++) {
                    session().getRecRecipeDao().delete(all.get(i));
                }
            }
        });
    }

    /** The recently viewed recipes, newest first. */
    public ArrayList<RecipeBase> loadRecentRecipesFromDb() {
        ArrayList<RecipeBase> recipes = new ArrayList<>();
        for (RecRecipe recRecipe : session().getRecRecipeDao().queryBuilder().orderDesc(RecRecipeDao.Properties.Id).list()) {
            recipes.add(toRecipe(recRecipe.getServerId(), recRecipe.getName(), recRecipe.getHasImage(), recRecipe.getPreviewImageId(),
                    recRecipe.getType(), recRecipe.getHasVideo(), recRecipe.getRating()));
        }
        return recipes;
    }

    /**
     * Rebuilds a RecipeBase from the stored columns; a Rating is attached only when a rating value
     * was stored, otherwise no rating is set.
     */
    private static RecipeBase toRecipe(String id, String title, Boolean hasImage, String previewImageId, Integer type,
            Boolean hasVideo, Double ratingValue) {
        RecipeBase recipe = new RecipeBase();
        recipe.setId(id);
        recipe.setTitle(title);
        recipe.setHasImage(hasImage);
        recipe.setPreviewImageId(previewImageId);
        recipe.setType(type);
        recipe.setHasVideo(hasVideo);
        if (ratingValue != null) {
            Rating rating = new Rating();
            rating.setRating(ratingValue);
            recipe.setRating(rating);
        }
        return recipe;
    }

    public void deleteRecentRecipe(String recipeId) {
        session().getRecRecipeDao().queryBuilder()
                .where(RecRecipeDao.Properties.ServerId.eq(recipeId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        // Cleared for the same reason as in unfavoriteRecipe: the bulk delete leaves the removed
        // rows in the session's cache.
        session().clear();
    }

    public void clearRecentRecipes() {
        session().getRecRecipeDao().deleteAll();
    }

    // shopping lists

    public List<ShoppingList> selectAllShoppingLists() {
        // Returns every list, including those flagged as deleted, sorted by name.
        return session().getShoppingListDao().queryBuilder().orderAsc(ShoppingListDao.Properties.Name).list();
    }

    public ShoppingList selectShoppingListById(long listId) {
        // Returns null when no row has this key.
        return session().getShoppingListDao().load(listId);
    }

    /** Whether a list that is not deleted has this name. */
    public boolean shoppingListExists(String listName) {
        // Flagged-deleted lists are ignored, so the name of a deleted list can be used again.
        return session().getShoppingListDao().queryBuilder()
                .where(ShoppingListDao.Properties.Name.eq(listName), ShoppingListDao.Properties.Deleted.eq(false))
                .count() > 0;
    }

    public long addShoppingList(ShoppingList list) {
        // Returns the row id that insert assigned to the new list.
        list.setDeleted(false);
        list.setIsSynced(false);
        return session().getShoppingListDao().insert(list);
    }

    public void editList(long listId, String newListName) {
        // The list must exist; load gives null for an unknown id, and setName would then throw.
        ShoppingList list = session().getShoppingListDao().load(listId);
        list.setName(newListName);
        list.setLastModified(now());
        list.setIsSynced(false);
        session().getShoppingListDao().update(list);
    }

    public void deleteLists(final List<ShoppingList> lists) {
        // All lists are flagged in one transaction; their rows stay in the table, marked deleted
        // and unsynced.
        session().runInTx(new Runnable() {
            @Override
            public void run() {
                for (ShoppingList list : lists) {
                    list.setDeleted(true);
                    list.setIsSynced(false);
                    list.setLastModified(now());
                    session().getShoppingListDao().update(list);
                }
            }
        });
    }

    /** Adds a product of the user's own to the list's own-products entry, made on first use. */
    public void addProduct(ShoppingListProduct product, ShoppingList list) {
        ShoppingListRecipe ownProducts = null;
        // Finds the own-products entry by name; if several entries match, the last one is used.
        for (ShoppingListRecipe recipe : list.getShoppingListRecipeList()) {
            if (OWN_PRODUCTS_NAME.equals(recipe.getName())) {
                ownProducts = recipe;
            }
        }
        if (ownProducts == null) {
            // Created with a random UUID and zero servings; resetting the cached list makes the
            // next getShoppingListRecipeList read it from the database.
            ownProducts = new ShoppingListRecipe(null, OWN_PRODUCTS_NAME, "", 0f, "", UUID.randomUUID().toString(), false, list.getId());
            session().getShoppingListRecipeDao().insert(ownProducts);
            list.resetShoppingListRecipeList();
        }
        // Uses the id that insert set on the entry, whether it was just created or found.
        product.setShoppingListRecipeId(ownProducts.getId());
        product.setIsCustomProduct(true);
        product.setIsSynced(false);
        session().getShoppingListProductDao().insert(product);
        // Resets the entry's cached product list so it is read again with the new product.
        ownProducts.resetShoppingListProductList();
    }

    public void updateProduct(ShoppingListProduct product) {
        product.setLastModified(now());
        product.setIsSynced(false);
        session().getShoppingListProductDao().update(product);
    }

    public void deleteProducts(final List<ShoppingListProduct> products) {
        session().runInTx(new Runnable() {
            @Override
            public void run() {
                for (ShoppingListProduct product : products) {
                    product.setDeleted(true);
                    product.setIsSynced(false);
                    product.setLastModified(now());
                    session().getShoppingListProductDao().update(product);
                }
            }
        });
    }

    /** Adds the chosen ingredients of a recipe, scaled to the servings, as one entry of the list. */
    public void addRecipeIngredientsToShoppinglist(final ShoppingList list, final Recipe recipe, final int servings,
            final List<Ingredient> ingredients) {
        session().runInTx(new Runnable() {
            @Override
            public void run() {
                // Adds a new entry on each call, even when the same recipe is already on the list.
                ShoppingListRecipe recipeItem = new ShoppingListRecipe(null, recipe.getTitle(), recipe.getSubtitle(), servings,
                        recipe.getId(), UUID.randomUUID().toString(), false, list.getId());
                session().getShoppingListRecipeDao().insert(recipeItem);
                for (Ingredient ingredient : ingredients) {
                    // The amount comes from getDecimalFormattedAmount with the recipe's own
                    // servings and the requested servings; each product gets its own random UUID.
                    ShoppingListProduct product = new ShoppingListProduct(null, ingredient.getNameWithUsageInfo(),
                            ingredient.getUnit(), ingredient.getDecimalFormattedAmount(recipe.getServings(), servings), null, null,
                            false, false, now(), UUID.randomUUID().toString(), false, false, recipeItem.getId());
                    session().getShoppingListProductDao().insert(product);
                }
            }
        });
        // Cleared after the transaction so cached lists and entries are read again with the new
        // rows.
        session().clear();
    }

    /** Products of the list that are not deleted. */
    public int getProductCount(long listId) {
        // Example: two entries with 5 and 3 products, one of them flagged deleted, give 5 + 3 - 1
        // = 7; an unknown list id gives 0.
        int count = 0;
        ShoppingList list = selectShoppingListById(listId);
        if (list != null) {
            for (ShoppingListRecipe recipe : list.getShoppingListRecipeList()) {
                // The size includes deleted products, so the deleted ones, counted by a separate
                // query, are subtracted for each entry.
                count += recipe.getShoppingListProductList().size() - getDeletedProductCount(recipe);
            }
        }
        return count;
    }

    public int getDeletedProductCount(ShoppingListRecipe recipe) {
        return (int) session().getShoppingListProductDao().queryBuilder()
                .where(ShoppingListProductDao.Properties.ShoppingListRecipeId.eq(recipe.getId()),
                        ShoppingListProductDao.Properties.Deleted.eq(true))
                .count();
    }

    /** Lists, list entries and products changed here and not yet sent to the server. */
    public int getUnsyncedChangesCount() {
        // Adds the unsynced rows of the three tables, deleted-flagged ones included. Example: 1
        // list, 0 entries and 2 products give 3.
        long count = session().getShoppingListDao().queryBuilder().where(ShoppingListDao.Properties.IsSynced.eq(false)).count()
                + session().getShoppingListRecipeDao().queryBuilder().where(ShoppingListRecipeDao.Properties.IsSynced.eq(false)).count()
                + session().getShoppingListProductDao().queryBuilder().where(ShoppingListProductDao.Properties.IsSynced.eq(false)).count();
        return (int) count;
    }

    /** Removes what belongs to the logged-in user: shopping lists and the cookbook. */
    public void clearUserData() {
        // Children are deleted before their parents: products, entries and lists, then the
        // cookbook join rows, recipes and categories, all in one transaction.
        session().runInTx(new Runnable() {
            @Override
            public void run() {
                session().getShoppingListProductDao().deleteAll();
                session().getShoppingListRecipeDao().deleteAll();
                session().getShoppingListDao().deleteAll();
                session().getCbCategoryXCbCategoryRecipeDao().deleteAll();
                session().getCbCategoryRecipeDao().deleteAll();
                session().getCbCategoryDao().deleteAll();
            }
        });
        session().clear();
    }

    private static Double ratingOf(RecipeBase recipe) {
        // Gives null when the recipe has no rating object.
        return recipe.getRating() != null ? recipe.getRating().getRating() : null;
    }

    private static String now() {
        // The current time as text, formatted by the shared ISO formatter in Constants.
        return Constants.isoDateFormatter.format(new Date());
    }
}
