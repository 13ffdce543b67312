/*
 * Keeps the local greenDAO copy of cookbook categories, their recipes and shopping lists in step
 * with server data. For the cookbook, query methods find categories flagged deleted, dirty or
 * lacking a server id, and link rows that still await creation or deletion on the server; the
 * caller then acknowledges results through markCategoryToRecipesAsCreated, deleteRecipes or
 * deleteCategories. persistCookbook and writeJsonProducts replace whole tables with server data
 * inside one transaction and then broadcast a change to the loader observer. The DaoSession is
 * looked up on each call from the application's persistence service rather than held in a field.
 */
package de.zendenia.tellero.greendao;

import android.content.Context;
import android.database.Cursor;

import de.zendenia.R;
import de.zendenia.tellero.TelleroApplication;
import de.tellero.api.model.cookbook.CookbookCategory;
import de.tellero.api.model.cookbook.CookbookCategoryRecipe;
import de.tellero.api.model.shoppinglist.Product;
import de.zendenia.tellero.util.Constants;

import java.util.ArrayList;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
public class SyncDao {

	/**
	 * Empty subclasses that inherit the generated static Properties, so short names such as
	 * CAT.IsDeleted reach the same column properties in query builders and raw SQL.
	 */
	static class CAT extends CbCategoryDao.Properties {
	}

	static class REC extends CbCategoryRecipeDao.Properties {
	}

	static class CAT_X_REC extends CbCategoryXCbCategoryRecipeDao.Properties {
	}

	/**
	 * Table names used in the hand-written SQL below; they have to match the tables the generated
	 * DAOs use, or the raw queries fail.
	 */
	public static String CAT_NAME = "CB_CATEGORY";
	public static String REC_NAME = "CB_CATEGORY_RECIPE";
	public static String CAT_X_REC_NAME = "CB_CATEGORY_XCB_CATEGORY_RECIPE";

	@RootContext
	Context context;

	private DaoSession session() {
		return TelleroApplication.getAppCtx().getPersistenceService().getDaoSession();
	}

	/**
	 * Collects the server ids of categories flagged IsDeleted, in query order, for a delete
	 * request to the server.
	 */
	public ArrayList<String> getCookbookCategoriesToDelete() {
		List<CbCategory> cbCategoriesDB = session().getCbCategoryDao().queryBuilder()
				.where(CAT.IsDeleted.eq(true)).list();
		ArrayList<String> serverIds = new ArrayList<String>(cbCategoriesDB.size());
		for (CbCategory categoryDB : cbCategoriesDB) {
			serverIds.add(categoryDB.getServerId());
		}

		return serverIds;
	}

	public List<CbCategory> getEditedCookbookCategories() {
		return session().getCbCategoryDao().queryBuilder().where(CAT.IsDirty.eq(true)).list();
	}

	/**
	 * A created category is one the server has not yet assigned an id to, stored either as an
	 * empty string or as null, so both cases are matched.
	 */
	public List<CbCategory> getCreatedCookbookCategories() {
		return session().getCbCategoryDao().queryBuilder()
				.whereOr(CAT.ServerId.eq(""), CAT.ServerId.isNull()).list();
	}

	public void updateCategory(CbCategory category) {
		session().getCbCategoryDao().update(category);
		// Clears the session's identity scope so later loads read the updated row from the
		// database instead of a cached entity.
		session().clear();
	}

	/**
	 * In one transaction, for each server id, removes the category's link rows first and then the
	 * category, then drops recipes left without any category; ids with no local row are skipped.
	 */
	public void deleteCategories(final ArrayList<String> serverIds) {
		session().runInTx(new Runnable() {
			@Override
			public void run() {
				for (String serverId : serverIds) {
					CbCategory dbCategory = session().getCbCategoryDao().queryBuilder()
							.where(CAT.ServerId.eq(serverId)).unique();

					if (null != dbCategory) {
						session().getCbCategoryXCbCategoryRecipeDao().queryBuilder()
								.where(CAT_X_REC.CbCategoryId.eq(dbCategory.getId())).buildDelete()
								.executeDeleteWithoutDetachingEntities();

						session().delete(dbCategory);
					}
				}
				deleteOrphanedRecipes();
			}
		});
		// The link rows were deleted without detaching cached entities, so clearing the session
		// afterwards keeps stale objects from being returned.
		session().clear();
	}

	/**
	 * Joins categories, link rows and recipes, then groups the rows by local category id. Example:
	 * rows (category 5, recipe 7), (5, 9), (6, 7) give two mappings, 5 with recipes [7, 9] and 6
	 * with [7]. Mapping order follows HashMap iteration, not query order.
	 */
	public Deque<CategoryToRecipeMapping> getCookbookCategoryRecipies(RecipeSyncState syncState) {

		// Zu erst müssen wir die richtigen Rezepte herausfinden, 
		// welche für die Rezepte vorhanden sind welche auf dem Server angelegt werden sollen.
		String sql = "select c." + CAT.ServerId.columnName
				+ ", r." + REC.ServerId.columnName
				+ ", cxr." + CAT_X_REC.CbCategoryId.columnName
				+ ", cxr." + CAT_X_REC.CbCategoryRecipeId.columnName
				+ " from " + CAT_NAME + " c "
				+ "inner join " + CAT_X_REC_NAME + " cxr on "
				+ "c." + CAT.Id.columnName + " = cxr." + CAT_X_REC.CbCategoryId.columnName
				+ " inner join " + REC_NAME + " r on cxr." + CAT_X_REC.CbCategoryRecipeId.columnName + " = r." + REC.Id.columnName + " ";

		// Any state other than RECIPES_CREATED selects link rows flagged as deleted.
		if (syncState == RecipeSyncState.RECIPES_CREATED) {
			// Hier bekommen wir eine Liste an Kategorien
			// In welche Rezepte eingeordnet wurden, die aber noch nicht auf dem Server 
			// angelegt wurden.
			sql += "where cxr." + CAT_X_REC.IsSynced.columnName + " = 0";
		} else {
			// Hier bekommen wir eine Liste an Kategorien aus welchen 
			// Rezepte gelöscht wurden.
			sql += "where cxr." + CAT_X_REC.IsDeleted.columnName + " = 1";
		}

		Cursor cursor = session().getDatabase().rawQuery(sql, new String[]{});
		Map<Long, CategoryToRecipeMapping> mappings = new HashMap<>();

		try {
			// On an empty result moveToFirst leaves the cursor after the last row, so the loop is
			// skipped and an empty deque is returned.
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				// Column indexes follow the select list: category server id, recipe server id,
				// then the two local ids.
				String serverCategoryId = cursor.getString(0);
				String serverRecipeId = cursor.getString(1);
				long dbCategoryId = cursor.getLong(2);
				long dbRecipieId = cursor.getLong(3);

				CategoryToRecipeMapping mapping;
				if (mappings.containsKey(dbCategoryId)) {
					mapping = mappings.get(dbCategoryId);
				} else {
					mapping = new CategoryToRecipeMapping(serverCategoryId, dbCategoryId);
					mappings.put(dbCategoryId, mapping);
				}

				mapping.serverRecipeIds.add(serverRecipeId);
				mapping.dbRecipeIds.add(dbRecipieId);
				cursor.moveToNext();
			}
		} finally {
			// Closed in finally so the cursor is released even if reading a row throws.
			cursor.close();
		}

		return new LinkedList<>(mappings.values());
	}

	/**
	 * Sets IsSynced to 1 on each link row of the given category and listed recipe, in one
	 * transaction; the args array is reused and only its second slot changes per recipe. An empty
	 * list runs no update.
	 */
	public void markCategoryToRecipesAsCreated(final long dbCategoryId, final List<Long> dbRecipieIds) {
		final Object[] args = new Object[]{dbCategoryId, null};
		final String updateSql = "update " + CAT_X_REC_NAME
				+ " set " + CAT_X_REC.IsSynced.columnName + " = 1 "
				+ "where " + CAT_X_REC.CbCategoryId.columnName + " = ? "
				+ "and " + CAT_X_REC.CbCategoryRecipeId.columnName + " = ? ";

		session().runInTx(new Runnable() {
			@Override
			public void run() {
				for (long dbRecipieId : dbRecipieIds) {
					args[1] = dbRecipieId;
					session().getDatabase().execSQL(updateSql, args);
				}
			}
		});
	}

	public Deque<CbCategoryRecipe> getEditedCookbookCategoryRecipes() {
		return new LinkedList<>(session().getCbCategoryRecipeDao().queryBuilder().where(REC.IsDirty.eq(true)).list());
	}

	/**
	 * Changes the passed entity itself and writes it back, so the caller's object no longer reads
	 * as dirty.
	 */
	public void markRecipeAsSynced(CbCategoryRecipe recipe) {
		recipe.setIsDirty(false);
		session().update(recipe);
	}

	/**
	 * Takes a mapping as built by getCookbookCategoryRecipies and removes the link row for each of
	 * its local recipe ids, then removes recipes no longer linked to any category, all in one
	 * transaction.
	 */
	public void deleteRecipes(final CategoryToRecipeMapping mapping) {
		final Object[] args = new Object[]{mapping.dbCategoryId, null};
		final String sql = "delete from " + CAT_X_REC_NAME + " where "
				+ CAT_X_REC.CbCategoryId.columnName + " = ? and "
				+ CAT_X_REC.CbCategoryRecipeId.columnName + " = ? ";

		session().runInTx(new Runnable() {
			@Override
			public void run() {
				for (long dbRecipieId : mapping.dbRecipeIds) {
					args[1] = dbRecipieId;
					session().getDatabase().execSQL(sql, args);
				}

				deleteOrphanedRecipes();
			}
		});
	}

	/**
	 * Deletes every recipe row whose id appears in no link row; when called inside runInTx it runs
	 * within that transaction.
	 */
	public void deleteOrphanedRecipes() {
		String sql = "delete from " + REC_NAME + " where "
				+ REC.Id.columnName + " not in ("
				+ "select " + CAT_X_REC.CbCategoryRecipeId.columnName + " from " + CAT_X_REC_NAME + ")";
		session().getDatabase().execSQL(sql);
	}

	/**
	 * Replaces the whole cookbook: deletes recipes, links and categories, then inserts each
	 * category with deleted and dirty cleared, followed by its recipes. The map is keyed by
	 * category server id. The change broadcast runs inside the transaction, before commit.
	 */
	public void persistCookbook(final List<CookbookCategory> cookbookCategories, final Map<String,
			List<CookbookCategoryRecipe>> cookbookCategoriesToRecipes) {

		session().runInTx(new Runnable() {

			@Override
			public void run() {
				session().getCbCategoryRecipeDao().deleteAll();
				session().getCbCategoryXCbCategoryRecipeDao().deleteAll();
				session().getCbCategoryDao().deleteAll();

				for (CookbookCategory categoryJson : cookbookCategories) {
					CbCategory categoryDB = new CbCategory();
					categoryDB.setServerId(categoryJson.getId());
					categoryDB.setDescriptionText(categoryJson.getDescriptionText());
					categoryDB.setRecipeCount(categoryJson.getRecipeCount());
					categoryDB.setIsDefault(categoryJson.getIsDefault());
					categoryDB.setIsPublished(categoryJson.getIsPublished());
					categoryDB.setName(categoryJson.getName());
					categoryDB.setIsDeleted(false);
					categoryDB.setIsDirty(false);

					// Insert assigns the row id, which getId then supplies for the link rows.
					session().getCbCategoryDao().insert(categoryDB);

					persistCookbookCategoryRecipies(categoryDB.getId(),
							cookbookCategoriesToRecipes.get(categoryJson.getId()));
				}

				TelleroApplication.getAppCtx().getPersistenceService()
						.getLoaderObserver().broadcastChange();
			}
		});
	}

	/**
	 * A recipe found in several categories is stored once: it is looked up by server id and
	 * inserted only if absent, while a link row is inserted every time. Example: recipe R in
	 * categories A and B gives one recipe row and two link rows.
	 */
	private void persistCookbookCategoryRecipies(long cookbookCategoryId, List<CookbookCategoryRecipe> recipies) {
		for (CookbookCategoryRecipe recipeJson : recipies) {
			CbCategoryRecipe recipeDB = session().getCbCategoryRecipeDao().queryBuilder()
					.where(REC.ServerId.eq(recipeJson.getRecipe().getId())).unique();

			if (recipeDB == null) {
				recipeDB = new CbCategoryRecipe();

				recipeDB.setServerId(recipeJson.getRecipe().getId());
				recipeDB.setName(recipeJson.getRecipe().getTitle());
				recipeDB.setHasImage(recipeJson.getRecipe().getHasImage());
				recipeDB.setPreviewImageId(recipeJson.getRecipe().getPreviewImageId());
				recipeDB.setNote(recipeJson.getNote());

				// The rating is optional; without it the rating field stays unset.
				if (recipeJson.getRecipe().getRating() != null) {
					recipeDB.setRating(recipeJson.getRecipe().getRating().getRating());
				}

				recipeDB.setType(recipeJson.getRecipe().getType());
				recipeDB.setIsDirty(false);

				session().getCbCategoryRecipeDao().insert(recipeDB);
			}

			session().getCbCategoryXCbCategoryRecipeDao().insert(new CbCategoryXCbCategoryRecipe(null,
					cookbookCategoryId, recipeDB.getId(), false, true));
		}
	}

	/**
	 * Deletes only the recipe row; link rows that point to it are not touched here.
	 */
	public void deleteRecipe(CbCategoryRecipe recipe) {
		session().getCbCategoryRecipeDao().delete(recipe);
	}

	/**
	 * Chooses which link rows getCookbookCategoryRecipies returns: those not yet synced or those
	 * flagged deleted.
	 */
	public enum RecipeSyncState {
		RECIPES_CREATED, RECIPES_DELETED
	}

	/**
	 * One category with two parallel lists: index i of serverRecipeIds and dbRecipeIds refers to
	 * the same link row.
	 */
	public static class CategoryToRecipeMapping {
		public final String serverCategoryId;
		public final long dbCategoryId;
		public final List<String> serverRecipeIds = new ArrayList<>();
		public final List<Long> dbRecipeIds = new ArrayList<>();

		public CategoryToRecipeMapping(String serverCategoryId, long dbCategoryId) {
			this.serverCategoryId = serverCategoryId;
			this.dbCategoryId = dbCategoryId;
		}
	}

	/**
	 * Replaces all shopping lists, their recipes and products from the server product list in one
	 * transaction, deleting child tables before parents.
	 */
	public void writeJsonProducts(final ArrayList<Product> jsonProducts) {
		session().runInTx(new Runnable() {
			@Override
			public void run() {
				session().getShoppingListProductDao().deleteAll();
				session().getShoppingListRecipeDao().deleteAll();
				session().getShoppingListDao().deleteAll();

				persistShoppingLists(jsonProducts);

				TelleroApplication.getAppCtx().getPersistenceService()
						.getLoaderObserver().broadcastChange();
			}
		});
	}

	/**
	 * Groups products by the id of their "list" label, skipping products without that label or
	 * flagged deleted. The LinkedHashMap keeps first-seen order, so products p1 (list A), p2 (B),
	 * p3 (A) give A: [p1, p3], B: [p2], inserted in that order.
	 */
	private void persistShoppingLists(List<Product> jsonProducts) {
		LinkedHashMap<String, List<Product>> mappings = new LinkedHashMap<>();

		for (Product jsonProduct : jsonProducts) {
			if (jsonProduct.getLabel("list") != null) {
				if (!jsonProduct.getDeleted()) {
					String serverId = jsonProduct.getLabel("list").getId();

					List<Product> jsonProductList;
					if (mappings.containsKey(serverId)) {
						jsonProductList = mappings.get(serverId);
					} else {
						jsonProductList = new ArrayList<>(20);
						mappings.put(serverId, jsonProductList);
					}
					jsonProductList.add(jsonProduct);
				}
			}
		}

		for (Map.Entry<String, List<Product>> entry : mappings.entrySet()) {
			persistShoppingList(entry.getKey(), entry.getValue());
		}
	}

	/**
	 * Builds one shopping list and splits its products into groups, each later stored as a
	 * ShoppingListRecipe. A "placeholder" product supplies the list uuid; name, deleted flag and
	 * lastModified come from the first grouped product.
	 */
	private void persistShoppingList(String serverId, List<Product> jsonProducts) {

		ShoppingList shoppingList = new ShoppingList();
		shoppingList.setServerId(serverId);
		shoppingList.setIsSynced(true);
		LinkedHashMap<String, List<Product>> mappings = new LinkedHashMap<>();

		for (Product jsonProduct : jsonProducts) {
			if (jsonProduct.getLabel("placeholder") != null) {
				shoppingList.setUuid(jsonProduct.getUuid());
			}

			String groupServerId = null;

			// The userlist label is checked before recipe, and such products are keyed by the list
			// id, the same key as plain list products.
			if (jsonProduct.getLabel("userlist") != null) {
				groupServerId = jsonProduct.getLabel("list").getId();
			}

			// Wenn die Hash Map mit Rezepte und Produkten entsteht so bekommt dass Rezept eine ServerId
			// Die Userliste bekommt zur Zeit keine ServerId
			else if (jsonProduct.getLabel("recipe") != null) {
				groupServerId = jsonProduct.getLabel("recipe").getId();

			}
			else if (jsonProduct.getLabel("list") != null) {
				groupServerId = jsonProduct.getLabel("list").getId();

			} else {
				continue;
			}

			List<Product> jsonProductList;
			if (mappings.containsKey(groupServerId)) {
				jsonProductList = mappings.get(groupServerId);
			} else {
				jsonProductList = new ArrayList<>(10);
				mappings.put(groupServerId, jsonProductList);
			}
			jsonProductList.add(jsonProduct);

			if (shoppingList.getName() == null) {
				shoppingList.setName(jsonProduct.getLabel("list").getName());
				shoppingList.setDeleted(false);
				shoppingList.setLastModified(Constants.isoDateFormatter.format(jsonProduct.getLastModified()));
			}
		}

		// Without a placeholder product the list gets a random uuid.
		if (shoppingList.getUuid() == null) {
			shoppingList.setUuid(UUID.randomUUID().toString());
		}

		// The list is inserted before its groups so that persistRecipe can read its generated id.
		TelleroApplication.getAppCtx().getPersistenceService()
				.getDaoSession().getShoppingListDao().insert(shoppingList);

		for (Map.Entry<String, List<Product>> entry : mappings.entrySet()) {
			persistRecipe(shoppingList, entry.getKey(), entry.getValue());
		}

	}

	/**
	 * Only products labelled recipe or userlist become stored products; plain list products in a
	 * group are dropped. Recipe fields are set from each such product, so the last one wins.
	 * Nothing is written unless at least one product was built and a name was set.
	 */
	private void persistRecipe(ShoppingList shoppingList, String recipeServerId, List<Product> jsonProducts) {
		ShoppingListRecipe recipe = new ShoppingListRecipe();
		ArrayList<ShoppingListProduct> products = new ArrayList<>(jsonProducts.size());

		recipe.setServerId(recipeServerId);
		recipe.setIsSynced(true);

		for (Product jsonProduct : jsonProducts) {
			if (jsonProduct.getLabel("recipe") != null || jsonProduct.getLabel("userlist") != null) {
				ShoppingListProduct dbProduct = new ShoppingListProduct();

				dbProduct.setIsSynced(true);
				dbProduct.setAmount(jsonProduct.getAmount());
				dbProduct.setDeleted(jsonProduct.getDeleted());
				// Products get the current time as lastModified, not the server's value.
				dbProduct.setLastModified(Constants.isoDateFormatter.format(new Date()));
				dbProduct.setName(jsonProduct.getName());
				dbProduct.setNote(jsonProduct.getNote());
				dbProduct.setObtained(jsonProduct.getObtained());
				dbProduct.setUnit(jsonProduct.getUnit());
				dbProduct.setUuid(jsonProduct.getUuid());

				if (jsonProduct.getLabel("recipe") != null) {
					recipe.setName(jsonProduct.getLabel("recipe").getName());
					// Servings come from the name of the "servings" label, for example "2.5" gives
					// 2.5, while the plural subline uses the truncated count 2.
					recipe.setServings(Float.parseFloat(jsonProduct.getLabel("servings").getName()));
					recipe.setSubline(context.getResources().getQuantityString(R.plurals.recipe_ingredients_person_count,
							(int) recipe.getServings(), (int) recipe.getServings()));
					recipe.setUuid(jsonProduct.getUuid());

				}

				// Applied after the recipe branch, so a product with both labels ends up with the
				// localized own-products name, zero servings and an empty subline and server id.
				if (jsonProduct.getLabel("userlist") != null) {
					recipe.setName(TelleroApplication.getAppCtx()
							.getString(R.string.shopping_list_own_products));
					recipe.setServings(0);
					recipe.setSubline("");
					recipe.setUuid(jsonProduct.getUuid());
					recipe.setServerId("");
				}

				products.add(dbProduct);
			}
		}
		recipe.setShoppingListId(shoppingList.getId());


		if (!products.isEmpty() && recipe.getName() != null) {
			TelleroApplication.getAppCtx().getPersistenceService()
					.getDaoSession().getShoppingListRecipeDao().insert(recipe);

			shoppingList.getShoppingListRecipeList().add(recipe);

			for (ShoppingListProduct product : products) {
				// Products need the recipe's id, which exists only after the recipe insert above.
				product.setShoppingListRecipeId(recipe.getId());

				TelleroApplication.getAppCtx().getPersistenceService()
						.getDaoSession().getShoppingListProductDao().insert(product);

				recipe.getShoppingListProductList().add(product);
			}
		}
	}

	public List<ShoppingList> loadAllProductsToSync() {
		return session().getShoppingListDao().loadAll();
	}
}
