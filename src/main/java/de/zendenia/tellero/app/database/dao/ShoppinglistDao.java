/*
 * Stores shopping lists in greenDAO tables as three levels: lists own recipe groups
 * (ShoppingListRecipe), and recipe groups own products (ShoppingListProduct). Local edits
 * soft-delete or update rows and set IsSynced to false, so isSynced can report pending changes.
 * writeJsonProducts replaces all local rows with a server response. It groups products first by
 * their list label and then by recipe or userlist label, and inserts each list before its recipes
 * and each recipe before its products, so each child gets its parent's generated id. Hand-added
 * items live in a recipe group named "Eigene Zutaten/Artikel", which getPrivateProductsList finds
 * or creates and selectProductsByShoppingListId uses to flag custom products.
 */
package de.zendenia.tellero.app.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;

import com.google.gson.Gson;

import de.tellero.api.model.Ingredient;
import de.tellero.api.model.recipe.Recipe;
import de.tellero.api.model.shoppinglist.Product;
import de.tellero.api.model.shoppinglist.ShoppingListInfoModel;
import de.tellero.api.model.shoppinglist.ShoppingListResponse;
import de.tellero.api.serialize.GsonFactory;
import de.greenrobot.dao.query.QueryBuilder;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseDao;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.date.DateFormatter;
import de.zendenia.tellero.greendao.DaoSession;
import de.zendenia.tellero.greendao.ShoppingList;
import de.zendenia.tellero.greendao.ShoppingListDao;
import de.zendenia.tellero.greendao.ShoppingListProduct;
import de.zendenia.tellero.greendao.ShoppingListProductDao;
import de.zendenia.tellero.greendao.ShoppingListRecipe;
import de.zendenia.tellero.greendao.ShoppingListRecipeDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Provider;

/**
 * Every method reaches the tables through session(), which comes from BaseDao and the injected
 * DaoSession provider. The only fields are the shared Gson and the resources service.
 */
public class ShoppinglistDao extends BaseDao {

    /**
     * Static, so all instances share one Gson; it is used only to serialize a list's info model to
     * JSON while persisting server data.
     */
    private static Gson gson = GsonFactory.create();
    /**
     * Used only in persistRecipe, to build a recipe group's plural subline from its servings
     * count.
     */
    private final ResourcesService resourcesService;

    public ShoppinglistDao(final Provider<DaoSession> sessionProvider, final ResourcesService resourcesService) {
        super(sessionProvider);
        this.resourcesService = resourcesService;
    }

    /**
     * Lists soft-deleted through deleteList stay in the table but are filtered out here; the rest
     * come back sorted by name, ascending.
     */
    public List<ShoppingList> findAllShoppingLists() {
        final QueryBuilder<ShoppingList> query = session().getShoppingListDao().queryBuilder();
        query.orderAsc(ShoppingListDao.Properties.Name);
        query.where(ShoppingListDao.Properties.Deleted.eq(false));
        return query.list();
    }

    /**
     * Plain primary-key load; greenDAO returns null when no row has this id.
     */
    public ShoppingList findShoppingList(long listId) {
        return session().getShoppingListDao().load(listId);
    }

    /**
     * Same load as findShoppingList; deleteList relies on the null result for unknown ids.
     */
    public ShoppingList fetchShoppingListById(long listId) {
        return session().getShoppingListDao().load(listId);
    }

    /**
     * Collects every product of one list across all of its recipe groups, ordered by product
     * group, with the owning group's name fetched as REZEPTNAME. The entities are built by hand
     * from the cursor rather than loaded through a DAO, so they are not attached to the session.
     */
    public List<ShoppingListProduct> selectProductsByShoppingListId(long shoppingListId) {
        session().clear();
        String query =
                "SELECT P.* , R.NAME AS REZEPTNAME FROM SHOPPING_LIST AS L " +
                        " JOIN SHOPPING_LIST_RECIPE AS R ON ( L." +
                        ShoppingListDao.Properties.Id.columnName +
                        " = " +
                        ShoppingListRecipeDao.Properties.ShoppingListId.columnName +
                        " ) " +
                        " JOIN SHOPPING_LIST_PRODUCT AS P ON ( " +
                        ShoppingListProductDao.Properties.ShoppingListRecipeId.columnName +
                        " = R." +
                        ShoppingListRecipeDao.Properties.Id.columnName +
                        " ) " +
                        " WHERE L." +
                        ShoppingListDao.Properties.Id.columnName +
                        " = ? " +
                        " AND P." +
                        ShoppingListProductDao.Properties.Deleted.columnName +
                        " != 1 " +
                        "ORDER BY " +
                        ShoppingListProductDao.Properties.ProductGroup.columnName +
                        " ";
        // The list id is bound as a string parameter, not concatenated into the SQL.
        Cursor cursor = session().getDatabase().rawQuery(query, new String[]{Long.toString(shoppingListId)});
        // On an empty result moveToFirst fails and isAfterLast is already true, so the loop is
        // skipped and an empty list is returned.
        cursor.moveToFirst();
        ArrayList<ShoppingListProduct> productList = new ArrayList<ShoppingListProduct>();
        while (!cursor.isAfterLast()) {
            ShoppingListProduct shoppingListProduct = new ShoppingListProduct();
            shoppingListProduct.setId(cursor.getLong(cursor.getColumnIndex(ShoppingListProductDao.Properties.Id.columnName)));
            shoppingListProduct.setName(cursor.getString(cursor.getColumnIndex(ShoppingListProductDao.Properties.Name.columnName)));
            shoppingListProduct.setUnit(cursor.getString(cursor.getColumnIndex(ShoppingListProductDao.Properties.Unit.columnName)));
            shoppingListProduct.setAmount(cursor.getString(cursor.getColumnIndex(ShoppingListProductDao.Properties.Amount.columnName)));
            shoppingListProduct.setNote(cursor.getString(cursor.getColumnIndex(ShoppingListProductDao.Properties.Note.columnName)));
            shoppingListProduct.setProductGroup(cursor.getString(cursor.getColumnIndex(ShoppingListProductDao.Properties.ProductGroup.columnName)));
            // Boolean columns are stored as integers, and any nonzero value is read as true.
            shoppingListProduct.setObtained(cursor.getInt(cursor.getColumnIndex(ShoppingListProductDao.Properties.Obtained.columnName)) != 0);
            shoppingListProduct.setDeleted(cursor.getInt(cursor.getColumnIndex(ShoppingListProductDao.Properties.Deleted.columnName)) != 0);
            shoppingListProduct.setLastModified(cursor.getString(cursor.getColumnIndex(ShoppingListProductDao.Properties.LastModified.columnName)));
            shoppingListProduct.setUuid(cursor.getString(cursor.getColumnIndex(ShoppingListProductDao.Properties.Uuid.columnName)));
            shoppingListProduct.setIsSynced(cursor.getInt(cursor.getColumnIndex(ShoppingListProductDao.Properties.IsSynced.columnName)) != 0);
            shoppingListProduct.setShoppingListRecipeId(cursor.getLong(cursor.getColumnIndex(ShoppingListProductDao.Properties.ShoppingListRecipeId.columnName)));
            // A product counts as custom when its group has the same fixed name that
            // getPrivateProductsList and persistRecipe give the private group.
            shoppingListProduct.setIsCustomProduct(cursor.getString(cursor.getColumnIndex("REZEPTNAME")).equals("Eigene Zutaten/Artikel"));

            productList.add(shoppingListProduct);

            cursor.moveToNext();
        }
        cursor.close();
        return productList;
    }

    public void deleteAll() {
        // Hard-deletes every row of all three tables inside one transaction, so a failure part way
        // leaves the old rows in place.
        session().runInTx(new Runnable() {
            @Override
            public void run() {
                session().getShoppingListDao().deleteAll();
                session().getShoppingListProductDao().deleteAll();
                session().getShoppingListRecipeDao().deleteAll();
            }
        });
    }

    /**
     * Returns true only when none of the three tables has a row with IsSynced false. Deleted rows
     * are not filtered, so a soft-deleted list or product keeps this false until its flag changes.
     * All three counts always run.
     */
    public boolean isSynced() {
        final QueryBuilder<ShoppingList> shoppingListBuilder = session().getShoppingListDao().queryBuilder();
        shoppingListBuilder.where(ShoppingListDao.Properties.IsSynced.eq(false));
        final boolean listsSynchronized = shoppingListBuilder.buildCount().count() == 0;
        final QueryBuilder<ShoppingListProduct> productBuilder = session().getShoppingListProductDao().queryBuilder();
        productBuilder.where(ShoppingListProductDao.Properties.IsSynced.eq(false));
        final boolean productsSynchronized = productBuilder.buildCount().count() == 0;
        final QueryBuilder<ShoppingListRecipe> recipeQueryBuilder = session().getShoppingListRecipeDao().queryBuilder();
        recipeQueryBuilder.where(ShoppingListRecipeDao.Properties.IsSynced.eq(false));
        final boolean recipesSynchronized = recipeQueryBuilder.buildCount().count() == 0;

        return listsSynchronized && productsSynchronized && recipesSynchronized;
    }

    /**
     * Maps a server id to the local primary key. A matching row must exist, because reading column
     * 0 of an empty cursor throws. If several rows share the server id, the first row the database
     * returns is used.
     */
    public long getShoppingListIdForServerId(String serverId) {
        session().clear();
        String query =
                "SELECT " +
                        ShoppingListDao.Properties.Id.columnName +
                        " FROM SHOPPING_LIST WHERE " +
                        ShoppingListDao.Properties.ServerId.columnName +
                        " = ?";
        Cursor cursor = session().getDatabase().rawQuery(query, new String[]{serverId});
        cursor.moveToFirst();
        long result = cursor.getLong(0);
        cursor.close();
        return result;
    }

    /**
     * Marks the list unsynced so isSynced reports it, and returns the row id that greenDAO's
     * insert produces.
     */
    public long addShoppingList(final ShoppingList list) {
        list.setIsSynced(false);
        return session().getShoppingListDao().insert(list);
    }

    /**
     * Soft delete: the row is kept with Deleted set and IsSynced cleared, so the deletion can
     * still be synced. findAllShoppingLists hides it, and an unknown id does nothing.
     */
    public void deleteList(final long listId) {
        final ShoppingList shoppingList = fetchShoppingListById(listId);
        if (shoppingList != null) {
            shoppingList.setDeleted(true);
            shoppingList.setIsSynced(false);
            session().getShoppingListDao().update(shoppingList);
        }
    }

    /**
     * The list must exist, since load returns null for an unknown id and the next call would then
     * fail. A constraint violation raised by the update propagates to the caller.
     */
    public void editList(final long listId, final String newListName) throws SQLiteConstraintException {
        final ShoppingList list = session().getShoppingListDao().load(listId);
        list.setName(newListName);
        list.setIsSynced(false);
        session().getShoppingListDao().update(list);
    }

    /**
     * The values this class itself writes here are "recipe" and "productGroup" (see
     * persistShoppingListAndRelatedJsonProducts).
     */
    public void setShoppingListSortBy(final long listId, final String sortBy) {
        final ShoppingList list = session().getShoppingListDao().load(listId);
        list.setSortingBy(sortBy);
        list.setIsSynced(false);
        session().getShoppingListDao().update(list);
    }

    public void deleteProducts(final List<Long> productIds) {
        // The whole batch runs in one transaction. Ids with no row are skipped, and found products
        // are soft-deleted and marked unsynced.
        session().runInTx(new Runnable() {
            @Override
            public void run() {
                for (final Long aProductId : productIds) {
                    final ShoppingListProduct product = session().getShoppingListProductDao().load(aProductId);
                    if (product != null) {
                        product.setDeleted(true);
                        product.setIsSynced(false);
                        session().getShoppingListProductDao().update(product);
                    }
                }
            }
        });
    }

    /**
     * Does nothing when either argument is null. The private group is fetched or created first
     * because the product needs that group's id, and a new group only has an id once it has been
     * inserted.
     */
    public void addProduct(final ShoppingListProduct product, final ShoppingList list) {
        if (list != null && product != null) {
            final ShoppingListRecipe recipe = getPrivateProductsList(list);
            product.setShoppingListRecipeId(recipe.getId());
            product.setIsSynced(false);
            session().getShoppingListProductDao().insert(product);
            // Appending to the group's cached relation lets in-memory readers of that group see
            // the product without reloading.
            recipe.getShoppingListProductList().add(product);
        }
    }

    /**
     * Searches the list's recipe groups by name. If none matches, it creates the private group
     * with a random uuid and an empty subline and server id, inserts it (which assigns its id),
     * and returns it.
     */
    public ShoppingListRecipe getPrivateProductsList(final ShoppingList list) {
        for (ShoppingListRecipe recipe : list.getShoppingListRecipeList()) {
            if (recipe.getName().equals("Eigene Zutaten/Artikel")) {
                return recipe;
            }
        }

        final String noteUuid = UUID.randomUUID().toString();
        final ShoppingListRecipe recipe = new ShoppingListRecipe();
        recipe.setIsSynced(false);
        recipe.setUuid(noteUuid);
        recipe.setName("Eigene Zutaten/Artikel");
        recipe.setSubline("");
        recipe.setServerId("");
        recipe.setShoppingListId(list.getId());
        // Adding the new group to the list's cached relation makes a second call on the same list
        // object find it instead of creating a duplicate group.
        list.getShoppingListRecipeList().add(recipe);
        session().getShoppingListRecipeDao().insert(recipe);
        return recipe;
    }

    public ShoppingListProduct findShoppingListProduct(final long itemId) {
        return session().getShoppingListProductDao().load(itemId);
    }

    public void updateProduct(final ShoppingListProduct shoppinglistItem) {
        // The edit time is stamped with the current date in the DateFormatter pattern, and the
        // product is flagged unsynced for the next sync.
        String date = DateFormatter.yyyyMMddTHHmmZ().format(new Date());
        shoppinglistItem.setLastModified(date);
        shoppinglistItem.setIsSynced(false);
        session().getShoppingListProductDao().update(shoppinglistItem);
    }

    /**
     * Creates one recipe group for the recipe, then one product per ingredient under it.
     * recipeServings must not be null because it is unboxed. The group is inserted before the loop
     * so its id exists when each product takes it.
     */
    public void addRecipeIngredientsToShoppinglist(final ShoppingList shoppingList, final Recipe recipe, final Integer recipeServings, final List<Ingredient> ingredients) {
        final ShoppingListRecipe recipeItem = new ShoppingListRecipe();
        recipeItem.setShoppingListId(shoppingList.getId());
        recipeItem.setIsSynced(false);
        recipeItem.setName(recipe.getTitle());
        recipeItem.setServerId(recipe.getId());
        recipeItem.setSubline(recipe.getSubtitle());
        recipeItem.setServings(recipeServings.intValue());
        recipeItem.setUuid(UUID.randomUUID().toString());
        session().getShoppingListRecipeDao().insert(recipeItem);
        for (Ingredient ingredient : ingredients) {
            final ShoppingListProduct itemEntity = new ShoppingListProduct();
            itemEntity.setShoppingListRecipeId(recipeItem.getId());
            itemEntity.setIsSynced(false);
            itemEntity.setUuid(UUID.randomUUID().toString());
            String date = DateFormatter.yyyyMMddTHHmmZ().format(new Date());
            itemEntity.setLastModified(date);
            // The amount text comes from the ingredient, given both the recipe's own servings and
            // the requested servings.
            itemEntity.setAmount(ingredient.getDecimalFormattedAmount(recipe.getServings(), recipeServings));
            itemEntity.setUnit(ingredient.getUnit());
            itemEntity.setName(ingredient.getNameWithUsageInfo());
            recipeItem.getShoppingListProductList().add(itemEntity);
            session().getShoppingListProductDao().insert(itemEntity);
        }
        // Clears the session's identity scope after the inserts, so later loads read the new rows
        // from the database.
        session().clear();
    }

    public boolean shoppingListExists(String listName) {
        // Matches the exact name with no Deleted filter, so a soft-deleted list with this name
        // still counts as existing.
        final QueryBuilder<ShoppingList> query = session().getShoppingListDao().queryBuilder();
        query.where(ShoppingListDao.Properties.Name.eq(listName));
        return query.count() > 0;
    }

    /**
     * Replaces all stored shoppinglists, recipes and products with the
     * shoppinglists and their related jsonProducts from the response.
     */
    public void writeJsonProducts(final ShoppingListResponse response) {
        // Children are deleted before their parents, and the rebuild runs in the same transaction.
        // If persisting throws, greenDAO's runInTx rolls back and the old data stays.
        session().runInTx(new Runnable() {
            @Override
            public void run() {
                session().getShoppingListProductDao().deleteAll();
                session().getShoppingListRecipeDao().deleteAll();
                session().getShoppingListDao().deleteAll();
                persistShoppingLists(response);
            }
        });
    }

    /**
     * Partitions the products by list and calls {@link ShoppinglistDao#persistShoppingListAndRelatedJsonProducts(String, java.util.List, ShoppingListInfoModel)}
     * Only non-deleted jsonProducts are persisted.
     */
    private void persistShoppingLists(final ShoppingListResponse response) {

        // A LinkedHashMap keeps the order in which list ids first appear. For products labelled A,
        // B, A in that order the map becomes A:[p1,p3], B:[p2], and list A is inserted first.
        final LinkedHashMap<String, List<Product>> serverListId2JsonProducts = new LinkedHashMap<String, List<Product>>();

        for (Product jsonProduct : response.getProducts()) {

            // skip jsonProducts without list label and deleted ones
            if (jsonProduct.getLabel("list") == null || jsonProduct.getDeleted()) {
                continue;
            }
            // The list label is known to be non-null here because of the skip above.
            final String serverListId = jsonProduct.getLabel("list").getId();
            List<Product> products;
            if (serverListId2JsonProducts.containsKey(serverListId)) {
                products = serverListId2JsonProducts.get(serverListId);
            } else {
                products = new ArrayList<Product>(20);
                serverListId2JsonProducts.put(serverListId, products);
            }
            products.add(jsonProduct);
        }

        // Each list's info model is looked up in the response by the same server list id that the
        // products were grouped under.
        for (Map.Entry<String, List<Product>> shoppingListId2Products : serverListId2JsonProducts.entrySet()) {

            persistShoppingListAndRelatedJsonProducts(
                    shoppingListId2Products.getKey(),
                    shoppingListId2Products.getValue(),
                    response.findListInfo(shoppingListId2Products.getKey())
            );
        }
    }

    /**
     * Persists a shoppinglist and its related jsonProducts, grouped by their recipe.
     *
     * @param serverListId the server id of the persisted shoppinglist
     * @param products     all products with this shoppinglist as their parent
     * @param listInfo     the list info stored as json with the shoppinglist
     */
    private void persistShoppingListAndRelatedJsonProducts(final String serverListId, final List<Product> products, final ShoppingListInfoModel listInfo) {

        // The list is only filled in here and is inserted after the loop; its name, uuid and sort
        // order come from its products.
        final ShoppingList shoppingList = new ShoppingList();
        shoppingList.setServerId(serverListId);
        shoppingList.setIsSynced(true);
        shoppingList.setListInfo(listInfo.toJson(gson));

        final LinkedHashMap<String, List<Product>> serverListId2Products = new LinkedHashMap<String, List<Product>>();

        for (Product jsonProduct : products) {

            // A placeholder product supplies the list's uuid; if several are present, the last one
            // wins.
            if (jsonProduct.getLabel("placeholder") != null) {
                shoppingList.setUuid(jsonProduct.getUuid());
            }

            // determine the recipe server id used for grouping
            String recipeServerId = "";
            // Picks the grouping key. Userlist products are keyed by the list id, so they form a
            // single group; recipe products are keyed by the recipe id; any other product with a
            // list label (such as a placeholder) is also keyed by the list id. For example, a
            // product labelled recipe R1 and list L goes under R1, and a placeholder with only
            // list L goes under L alongside the userlist items.
            if (jsonProduct.getLabel("userlist") != null) {
                recipeServerId = jsonProduct.getLabel("list").getId();
            } else if (jsonProduct.getLabel("recipe") != null) {
                recipeServerId = jsonProduct.getLabel("recipe").getId();
            } else if (jsonProduct.getLabel("list") != null) {
                recipeServerId = jsonProduct.getLabel("list").getId();
            } else {
                continue;
            }

            List<Product> recipeProducts;
            if (serverListId2Products.containsKey(recipeServerId)) {
                recipeProducts = serverListId2Products.get(recipeServerId);
            } else {
                recipeProducts = new ArrayList<Product>(10);
                serverListId2Products.put(recipeServerId, recipeProducts);
            }
            recipeProducts.add(jsonProduct);

            // init list data from the first product
            if (shoppingList.getName() == null) {
                shoppingList.setName(jsonProduct.getLabel("list").getName());
                shoppingList.setDeleted(false);

                // The list's timestamp comes from the first grouped product's server time, whereas
                // persistRecipe stamps its products with the current time.
                String date = DateFormatter.yyyyMMddTHHmmZ().format(jsonProduct.getLastModified());
                shoppingList.setLastModified(date);
            }

            //set sortBy on loading
            if (jsonProduct.getLabel("recipe") == null && jsonProduct.getLabel("userlist") == null) {
                // Only products with neither a recipe nor a userlist label set the sort order, and
                // a later one overwrites an earlier one. A non-empty sortingBy name is used as is,
                // an empty name gives "productGroup", and a missing label or missing name gives
                // "recipe".
                if (jsonProduct.getLabel("sortingBy") != null && jsonProduct.getLabel("sortingBy").getName() != null) {
                    if (!jsonProduct.getLabel("sortingBy").getName().isEmpty()) {
                        shoppingList.setSortingBy(jsonProduct.getLabel("sortingBy").getName());
                    } else {
                        // graceful fall back
                        shoppingList.setSortingBy("productGroup");
                    }
                } else {
                    shoppingList.setSortingBy("recipe");
                }
            }
        }

        // uuid could be null if the list had no placeholder product, so give this list a uuid.
        if (shoppingList.getUuid() == null) {
            shoppingList.setUuid(UUID.randomUUID().toString());
        }

        // just fall back if the list had no parent label
        if (shoppingList.getSortingBy() == null) {
            shoppingList.setSortingBy("productGroup");
        }

        // The list must be inserted before its recipes, because persistRecipe reads the id that
        // this insert assigns.
        session().getShoppingListDao().insert(shoppingList);

        // persist all recipes of the shopping list
        for (Map.Entry<String, List<Product>> serverRecipeId2Products : serverListId2Products.entrySet()) {
            // Recipe groups are persisted in the order their keys were first seen.
            persistRecipe(shoppingList, serverRecipeId2Products.getKey(), serverRecipeId2Products.getValue());
        }
    }

    /**
     * Counts the non-deleted products of a list across all its recipe groups. The join uses the
     * literal _id column as the recipe key.
     */
    public int getProductCount(long listId) {
        final ShoppingListRecipeDao.Properties r = new ShoppingListRecipeDao.Properties();
        final ShoppingListProductDao.Properties p = new ShoppingListProductDao.Properties();
        String query =
                "select count(*) from SHOPPING_LIST_RECIPE R" +
                        " join SHOPPING_LIST_PRODUCT P" +
                        " on (R._id = " +
                        "P." +
                        p.ShoppingListRecipeId.columnName +
                        ")" +
                        " where R." +
                        r.ShoppingListId.columnName +
                        "= ?" +
                        " and P." +
                        p.Deleted.columnName +
                        " = 0";

        final Cursor c = session().getDatabase().rawQuery(query, new String[]{Long.toString(listId)});
        try {
            // An empty cursor yields 0, and the finally block closes the cursor on every path,
            // including the early return.
            if (!c.moveToFirst()) {
                return 0;
            }
            return c.getInt(0);
        } finally {
            c.close();
        }
    }

    /**
     * Builds one recipe group from the products grouped under one key. Products with neither a
     * recipe nor a userlist label are skipped. Name, servings and uuid are overwritten by each
     * qualifying product, so the last one wins.
     */
    private void persistRecipe(final ShoppingList shoppingList, final String serverRecipeId, final List<Product> products) {

        final ShoppingListRecipe recipeItem = new ShoppingListRecipe();
        List<ShoppingListProduct> jsonProducts = new ArrayList<ShoppingListProduct>(products.size());

        recipeItem.setServerId(serverRecipeId);
        recipeItem.setIsSynced(true);

        for (Product jsonProduct : products) {
            if (jsonProduct.getLabel("recipe") == null && jsonProduct.getLabel("userlist") == null) {
                // probably a placeholder
                continue;
            }

            final ShoppingListProduct itemEntity = new ShoppingListProduct();
            itemEntity.setIsSynced(true);
            itemEntity.setAmount(jsonProduct.getAmount());
            itemEntity.setDeleted(jsonProduct.getDeleted());
            // Products take the current time as their modification date, not the server's value.
            String date = DateFormatter.yyyyMMddTHHmmZ().format(new Date());
            itemEntity.setLastModified(date);
            itemEntity.setName(jsonProduct.getName());
            itemEntity.setNote(jsonProduct.getNote());
            itemEntity.setObtained(jsonProduct.getObtained());
            itemEntity.setUnit(jsonProduct.getUnit());
            itemEntity.setUuid(jsonProduct.getUuid());

            if (jsonProduct.getLabel("productGroup") != null) {
                itemEntity.setProductGroup(jsonProduct.getLabel("productGroup").getName());
            }

            if (jsonProduct.getLabel("recipe") != null) {
                recipeItem.setName(jsonProduct.getLabel("recipe").getName());
                // The servings label must be present and parse as a float; otherwise the exception
                // aborts the surrounding transaction. The subline truncates to int, so 2.5
                // servings gives a count of 2.
                recipeItem.setServings(Float.parseFloat(jsonProduct.getLabel("servings").getName()));
                recipeItem.setSubline(resourcesService.quantityString(R.plurals.recipe_ingredients_person_count, (int) recipeItem.getServings(), (int) recipeItem.getServings()));
                recipeItem.setUuid(jsonProduct.getUuid());
            }
            if (jsonProduct.getLabel("userlist") != null) {
                // Userlist items become the private group with the same fixed name, empty subline
                // and empty server id that getPrivateProductsList uses, so later local additions
                // land in this group.
                recipeItem.setName("Eigene Zutaten/Artikel");
                recipeItem.setServings(0.0F);
                recipeItem.setSubline("");
                recipeItem.setUuid(jsonProduct.getUuid());
                recipeItem.setServerId("");
            }

            jsonProducts.add(itemEntity);
        }

        // The list's id was assigned when the caller inserted it.
        recipeItem.setShoppingListId(shoppingList.getId());

        // A group with no real products, such as a placeholder-only group, or one that never
        // received a name is dropped. Otherwise the recipe is inserted first so each product can
        // take its id, and both are added to the cached relations.
        if (!jsonProducts.isEmpty() && recipeItem.getName() != null) {
            session().getShoppingListRecipeDao().insert(recipeItem);
            shoppingList.getShoppingListRecipeList().add(recipeItem);

            for (final ShoppingListProduct product : jsonProducts) {
                product.setShoppingListRecipeId(recipeItem.getId());

                session().getShoppingListProductDao().insert(product);
                recipeItem.getShoppingListProductList().add(product);
            }
        }
    }

    /**
     * Loads every ShoppingList row, soft-deleted ones included, in no particular order and with no
     * filter.
     */
    public List<ShoppingList> loadAllProducts() {
        return session().getShoppingListDao().loadAll();
    }
}
