/*
 * Keeps cookbook categories, their recipes and the link rows between them in the local SQLite
 * database through the greenDAO session held by the application's persistence service. Categories
 * and recipes are matched to server data by server id, while links use local row ids, so most
 * operations first resolve server ids to rows. Delete and resync paths remove link rows and then
 * call deleteOrphanedRecipes, which drops every recipe row no longer linked to any category.
 * Multi-step changes run inside session().runInTx, so a thrown exception rolls the whole step
 * back. Paths that change rows with raw SQL or bulk deletes clear the session afterwards so cached
 * entities do not show stale data.
 */
package de.zendenia.tellero.greendao;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.query.QueryBuilder;
import de.zendenia.tellero.TelleroApplication;
import de.tellero.api.model.cookbook.CookbookCategory;
import de.tellero.api.model.cookbook.CookbookCategoryRecipe;
import de.tellero.api.model.recipe.RecipeBase;
import de.zendenia.tellero.preferences.TelleroPreferences_;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.sharedpreferences.Pref;

/**
 * AndroidAnnotations generates a subclass of this bean that fills the annotated fields, so
 * instances must come from that injection rather than from new.
 */
@EBean
public class CookbookDao {

    @Pref
    TelleroPreferences_ prefs;


    /**
     * Used only by deleteRecipes, to also drop recent and favourite entries when recipes leave a
     * category.
     */
    @Bean
    UiDao uiDao;

    @RootContext
    Context context;

    /**
     * The raw SQL in this class is built from these three names, so they must match the table
     * names greenDAO generates for the three entities.
     */
    public static String CAT_NAME = "CB_CATEGORY";
    public static String REC_NAME = "CB_CATEGORY_RECIPE";
    public static String CAT_X_REC_NAME = "CB_CATEGORY_XCB_CATEGORY_RECIPE";

    /**
     * Looked up on every call rather than cached, so each method works with whatever session the
     * persistence service holds at that moment.
     */
    private DaoSession session() {
        return TelleroApplication.getAppCtx().getPersistenceService().getDaoSession();
    }

    /**
     * The filter is an SQL inequality, so rows whose deleted flag is NULL fail it as well and are
     * left out, not only rows flagged true.
     */
    public List<CbCategory> findAllCookbookCategories() {
        return session().getCbCategoryDao().queryBuilder()//
                .where(CAT.IsDeleted.notEq(true))//
                .list();
    }

    /**
     * Uses the same filter as findAllCookbookCategories so the count matches the size of that
     * list.
     */
    public long countAllCookbookCategories() {
        return session().getCbCategoryDao().queryBuilder()//
                .where(CAT.IsDeleted.notEq(true))//
                .count();
    }

    /**
     * Loads by local primary key and returns null when no row has that id.
     */
    public CbCategory findCategory(long id) {
        return session().getCbCategoryDao().load(id);
    }

    /**
     * unique() returns null when nothing matches and throws when the same server id is stored on
     * more than one recipe row.
     */
    public CbCategoryRecipe findRecipe(String serverId) {
        return session().getCbCategoryRecipeDao().queryBuilder()//
                .where(REC.ServerId.eq(serverId))//
                .unique();
    }

    /**
     * Lists instead of using unique() so duplicate server ids do not throw; the duplicates are
     * removed as a side effect, which means even this lookup can write to the database. Returns
     * null when no row matches. Example: rows 4 and 9 both carry server id "x", so row 9 is
     * deleted with its links and any recipes left unlinked, and row 4 is returned.
     */
    public CbCategory findCategory(String serverId) {
        final List<CbCategory> list = session().getCbCategoryDao().queryBuilder()
                .where(CAT.ServerId.eq(serverId)).list();
        CbCategory category = null;
        if (list != null && list.size() != 0) {
            if (list.size() == 1) {
                category = list.get(0);
            } else {
                // duplicates with the same server id: keep the first one, delete the others
                session().runInTx(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < list.size(); i++) {
                            if (i != 0) {
                                final CbCategory cat = list.get(i);
                                deleteCategory(cat);
                            }
                        }
                    }
                });
                // The list still holds the deleted rows in memory; only element 0 is kept and
                // handed back.
                category = list.get(0);
            }
        }
        return category;
    }

    /**
     * True only when both server ids resolve to rows and at least one link joins them; the link's
     * own deleted flag is not checked. Example: category "c1" is row 3, recipe "r7" is row 12, and
     * a link (3, 12) exists, so the result is true; if either lookup returns null the result is
     * false.
     */
    public boolean isRecipeInCategory(String categoryServerId, String recipeServerId) {
        boolean result = true;
        // Goes through findCategory, so duplicate categories with this server id are pruned before
        // the check.
        final CbCategory category = findCategory(categoryServerId);
        Long categoryId = null;
        if (category != null) {
            categoryId = category.getId();
        }
        final CbCategoryRecipe recipe = session().getCbCategoryRecipeDao().queryBuilder().where(REC.ServerId.eq(recipeServerId)).unique();
        Long recipeId = null;
        if (recipe != null) {
            recipeId = recipe.getId();
        }
        if (categoryId != null && recipeId != null) {
            final List<CbCategoryXCbCategoryRecipe> cbCategoryXCbCategoryRecipeList = session().getCbCategoryXCbCategoryRecipeDao()
                    .queryBuilder().where(CAT_X_REC.CbCategoryId.eq(categoryId), CAT_X_REC.CbCategoryRecipeId.eq(recipeId)).list();
            if (cbCategoryXCbCategoryRecipeList != null && cbCategoryXCbCategoryRecipeList.size() > 0) {
                return result;
            }
        }
        return false;
    }

    /**
     * Collects the recipes linked to a category, optionally narrowed by name. Link rows flagged
     * deleted are skipped, then each remaining recipe is fetched with its own query, so the result
     * follows link order and costs one query per link. A null category id gives an empty list.
     * Recipes that do not match the name filter or no longer exist are left out.
     */
    public List<CbCategoryRecipe> findCookbookCategoryRecipies(Long cookbookCategoryId, String query) {
        List<CbCategoryRecipe> recipesJson = new ArrayList<>();

        // The capacity is only a sizing hint; the list grows past 50 as needed.
        final ArrayList<Long> recipeIds = new ArrayList<>(50);

        if (cookbookCategoryId == null) {
            recipesJson = new ArrayList<>();
        } else {
            final List<CbCategoryXCbCategoryRecipe> validRecipes = session().getCbCategoryXCbCategoryRecipeDao().queryBuilder()
                    .where(CAT_X_REC.CbCategoryId.eq(cookbookCategoryId))
                    .list();

            for (CbCategoryXCbCategoryRecipe recipeDB : validRecipes) {
                // A NULL deleted flag counts as not deleted here, unlike the SQL filter in
                // findAllCookbookCategories.
                if (recipeDB.getIsDeleted() != null && recipeDB.getIsDeleted())
                    continue;
                recipeIds.add(recipeDB.getCbCategoryRecipeId());
            }

                for (Long recipeId : recipeIds) {
                    // A fresh builder is needed on each pass because where() adds conditions to
                    // the builder, and reusing it would AND the previous recipe's id into the next
                    // query.
                    final QueryBuilder<CbCategoryRecipe> q = session().getCbCategoryRecipeDao().queryBuilder();
                    CbCategoryRecipe recipeDB;
                    // An empty or null query means no name filter. Example: query "soup" becomes
                    // the pattern "%soup%", which SQLite LIKE matches case-insensitively for ASCII
                    // text, so "Tomato Soup" is returned. Any % or _ typed by the user also acts
                    // as a wildcard.
                    if (query != null && !"".equals(query)) {
                        recipeDB = q.where(CbCategoryRecipeDao.Properties.Id.eq(recipeId), CbCategoryRecipeDao.Properties.Name.like("%" + query + "%")).unique();
                    } else {
                        recipeDB = q.where(CbCategoryRecipeDao.Properties.Id.eq(recipeId)).unique();
                    }
                    if (recipeDB != null)
                        recipesJson.add(recipeDB);
                }

        }

        return recipesJson;
    }

    /**
     * Same link walk as the filtering overload but with no name filter. A link whose recipe row is
     * gone makes unique() return null, and that null is added, so callers of this overload can
     * receive null entries.
     */
    public List<CbCategoryRecipe> findCookbookCategoryRecipies(Long cookbookCategoryId) {

        // Pre-sized with the number of recipe rows across all categories, which is an upper bound
        // for one category when links do not repeat.
        List<CbCategoryRecipe> recipesJson = new ArrayList<>( (int) session().getCbCategoryRecipeDao().count());

        final ArrayList<Long> recipeIds = new ArrayList<>(50);

        if (cookbookCategoryId == null) {
            recipesJson = new ArrayList<>();
        } else {
            QueryBuilder<CbCategoryXCbCategoryRecipe> queryBuilder = session().getCbCategoryXCbCategoryRecipeDao().queryBuilder();
            final List<CbCategoryXCbCategoryRecipe> validRecipes = queryBuilder
                    .where(CAT_X_REC.CbCategoryId.eq(cookbookCategoryId))
                    .list();

            for (CbCategoryXCbCategoryRecipe recipeDB : validRecipes) {
                if (recipeDB.getIsDeleted() != null && recipeDB.getIsDeleted())
                    continue;
                recipeIds.add(recipeDB.getCbCategoryRecipeId());
            }

                for (Long recipeId : recipeIds) {
                    final CbCategoryRecipe recipeDB = session().getCbCategoryRecipeDao().queryBuilder()
                            .where(CbCategoryRecipeDao.Properties.Id.eq(recipeId)).unique();
                    recipesJson.add(recipeDB);
                }

        }

        return recipesJson;
    }

    /**
     * Removes the given recipes, named by server id, from one category and then deletes recipes
     * left without any category. Nothing happens when the category server id is unknown. Each
     * recipe server id is expected to exist, since the looked-up row is used without a null check;
     * an exception here rolls back the whole transaction.
     */
    public void deleteRecipes(final String categoryId, final List<String> recipeIds) {
        session().runInTx(new Runnable() {
            @Override
            public void run() {
                final CbCategory category = findCategory(categoryId);
                if (category != null) {
                    final long categoryDbId = category.getId();
                    final List<Long> recipeDbIds = new ArrayList<>(recipeIds.size());
                    for (String recipeId : recipeIds) {
                        final CbCategoryRecipe recipe = session().getCbCategoryRecipeDao().queryBuilder()
                                .where(REC.ServerId.eq(recipeId)).unique();

                        // Only recipes whose type is 1 are also removed from the recent and
                        // favourite lists kept by UiDao.
                        if (recipe.getType() == 1) {
                            uiDao.deleteRecentRecipe(recipe.getServerId());
                            uiDao.unfavoriteRecipe(recipe.getServerId());
                        }

                        recipeDbIds.add(recipe.getId());
                    }
                    // One parameterised statement is reused for every recipe; slot 0 stays the
                    // category id and slot 1 is overwritten each pass.
                    final String sql = "delete from " + CAT_X_REC_NAME + " where " + CAT_X_REC.CbCategoryId.columnName +
                            " = ? and " + CAT_X_REC.CbCategoryRecipeId.columnName + " = ? ";
                    Object[] args = new Object[]{categoryDbId, null};
                    for (long recipeId : recipeDbIds) {
                        args[1] = recipeId;
                        session().getDatabase().execSQL(sql, args);
                    }
                    // Runs after all links are gone, so a recipe is deleted only if no other
                    // category still links it.
                    deleteOrphanedRecipes();
                }
            }
        });
    }

    /**
     * Like deleteRecipes but takes stored entities and uses their local ids directly, skipping the
     * server id lookup and the UiDao cleanup.
     */
    public void deleteDbRecipes(final String categoryId, final List<CbCategoryRecipe> recipes) {
        session().runInTx(new Runnable() {
            @Override
            public void run() {
                final CbCategory category = findCategory(categoryId);
                if (category != null) {
                    final long categoryDbId = category.getId();
                    final List<Long> recipeDbIds = new ArrayList<>(recipes.size());
                    for (CbCategoryRecipe recipe : recipes) {
                        recipeDbIds.add(recipe.getId());
                    }
                    final String sql = "delete from " + CAT_X_REC_NAME + " where " + CAT_X_REC.CbCategoryId.columnName +
                            " = ? and " + CAT_X_REC.CbCategoryRecipeId.columnName + " = ? ";
                    Object[] args = new Object[]{categoryDbId, null};
                    for (long recipeId : recipeDbIds) {
                        args[1] = recipeId;
                        session().getDatabase().execSQL(sql, args);
                    }
                    deleteOrphanedRecipes();
                }
            }
        });
    }

    /**
     * Inserts with no check for an existing row with the same server id; any duplicate this
     * creates is pruned later by findCategory(String).
     */
    public void createCookbookCategory(CookbookCategory cookbookCategory) {
        CbCategory category = new CbCategory();
        category.setName(cookbookCategory.getName());
        category.setServerId(cookbookCategory.getId());
        category.setDescriptionText(cookbookCategory.getDescriptionText());
        category.setRecipeCount(cookbookCategory.getRecipeCount());
        category.setIsDeleted(false);
        category.setIsDirty(false);
        session().getCbCategoryDao().insert(category);
    }

    /**
     * Writes every column of the entity to the row with its primary key.
     */
    public void updateCookbookCategory(CbCategory cbCategory) {
        session().getCbCategoryDao().update(cbCategory);
    }

    /**
     * Counts only links whose deleted flag equals false; a NULL flag fails the SQL comparison, so
     * such links are not counted here although findCookbookCategoryRecipies lists them.
     */
    public long getCategoryRecipeCount(Long cbCategoryId) {
        return session().getCbCategoryXCbCategoryRecipeDao().queryBuilder()
                .where(CAT_X_REC.CbCategoryId.eq(cbCategoryId), CAT_X_REC.IsDeleted.eq(false))
                .count();
    }

    /**
     * The new links are created before the source links are removed, because deleteDbRecipes ends
     * with orphan cleanup and would otherwise delete the recipe rows being moved. Both steps share
     * one outer transaction, so either both apply or neither does.
     */
    public void moveRecipes(final String sourceCategoryId, final List<CbCategoryRecipe> recipes, final List<String> targetCategoryIds) {
        session().runInTx(new Runnable() {
            @Override
            public void run() {
                createExistingCookbookRecipes(recipes, targetCategoryIds);
                deleteDbRecipes(sourceCategoryId, recipes);
            }
        });
        // deleteDbRecipes removed links with raw SQL behind greenDAO, so the session cache is
        // cleared to drop entities that may still reflect the old links.
        TelleroApplication.getAppCtx().getPersistenceService().getDaoSession().clear();
    }

    /**
     * Adds links from the stored recipes to each target category; source links stay.
     */
    public void copyRecipes(final List<CbCategoryRecipe> recipes, final List<String> targetCategoryIds) {
        session().runInTx(new Runnable() {
            @Override
            public void run() {
                createExistingCookbookRecipes(recipes, targetCategoryIds);
            }
        });
        TelleroApplication.getAppCtx().getPersistenceService().getDaoSession().clear();
    }

    /**
     * Stores recipes received from the server and links each to every given category. A recipe
     * already stored under the same server id is reused, so its note and other fields are kept.
     * Category server ids with no row are skipped without error.
     */
    public void createCookbookRecipes(final List<? extends RecipeBase> recipes, final List<String> cbCategories) {

        session().runInTx(new Runnable() {
            @Override
            public void run() {


                for (RecipeBase recipe : recipes) {

                    CbCategoryRecipe recipeDB = session().getCbCategoryRecipeDao().queryBuilder()
                            .where(REC.ServerId.eq(recipe.getId())).unique();

                    if (recipeDB == null) {
                        recipeDB = new CbCategoryRecipe();
                        // New rows start with an empty note; type and rating are not set on this
                        // path.
                        recipeDB.setNote("");
                        recipeDB.setHasImage(recipe.getHasImage());
                        recipeDB.setPreviewImageId(recipe.getPreviewImageId());
                        recipeDB.setName(recipe.getTitle());
                        recipeDB.setServerId(recipe.getId());

                        // insert writes the generated key back into recipeDB, which the link rows
                        // below need as their recipe id.
                        session().getCbCategoryRecipeDao().insert(recipeDB);
                    }

                    for (String cbCategoryId : cbCategories) {
                        final CbCategory category = findCategory(cbCategoryId);
                        if (category != null) {
                            CbCategoryXCbCategoryRecipe cbCategoryXCbCategoryRecipe = new CbCategoryXCbCategoryRecipe();
                            cbCategoryXCbCategoryRecipe.setCbCategoryId(category.getId());
                            cbCategoryXCbCategoryRecipe.setCbCategoryRecipeId(recipeDB.getId());
                            cbCategoryXCbCategoryRecipe.setIsSynced(false);
                            cbCategoryXCbCategoryRecipe.setIsDeleted(false);
                            session().getCbCategoryXCbCategoryRecipeDao().insertOrReplace(cbCategoryXCbCategoryRecipe);
                        }
                    }

                }
            }
        });
    }

    /**
     * Same linking as createCookbookRecipes for recipes that already have rows; their local ids go
     * straight into the links.
     */
    public void createExistingCookbookRecipes(final List<CbCategoryRecipe> recipes, final List<String> cbCategories) {

        session().runInTx(new Runnable() {
            @Override
            public void run() {


                for (CbCategoryRecipe recipe : recipes) {

                    for (String cbCategoryId : cbCategories) {
                        final CbCategory category = findCategory(cbCategoryId);
                        if (category != null) {
                            CbCategoryXCbCategoryRecipe cbCategoryXCbCategoryRecipe = new CbCategoryXCbCategoryRecipe();
                            cbCategoryXCbCategoryRecipe.setCbCategoryId(category.getId());
                            cbCategoryXCbCategoryRecipe.setIsSynced(false);
                            cbCategoryXCbCategoryRecipe.setIsDeleted(false);
                            cbCategoryXCbCategoryRecipe.setCbCategoryRecipeId(recipe.getId());
                            session().getCbCategoryXCbCategoryRecipeDao().insertOrReplace(cbCategoryXCbCategoryRecipe);
                        }
                    }

                }
            }
        });
    }

    /**
     * Updates the cookbook categories in the persistence layer. Categories missing from the update
     * or duplicated locally are deleted; existing ones keep their database id.
     */
    public void updateCookbookCategories(final List<CookbookCategory> cookbookCategoriesUpdate) {

        session().runInTx(new Runnable() {
            @Override
            public void run() {


                // Rows flagged deleted are not read, so a server id present only on such a row is
                // treated as new and gets a fresh row below.
                final List<CbCategory> existingCategories = findAllCookbookCategories();

                final Map<String, CbCategory> existingCategoriesMap = new HashMap<>();

                // Keeps the first row per server id, the same row findToDelete keeps, so the id
                // reused below belongs to a row that survives the deletion step.
                for (CbCategory cat : existingCategories) {
                    if (!existingCategoriesMap.containsKey(cat.getServerId())) {
                        existingCategoriesMap.put(cat.getServerId(), cat);
                    }
                }

                // Example: local rows A, B and a duplicate B2 with B's server id, update lists A
                // and C. B2 is a duplicate and B is missing from the update, so both go; A is
                // rewritten only if it changed, and C is inserted as a new row.
                final List<CbCategory> toDelete = findToDelete(existingCategories, cookbookCategoriesUpdate);

                if (!toDelete.isEmpty()) {
                    final List<Long> toDeleteIds = new ArrayList<>();
                    for (CbCategory toDeleteCat : toDelete) {
                        toDeleteIds.add(toDeleteCat.getId());
                    }
                    deleteCategories(toDeleteIds);
                }

                for (CookbookCategory category : cookbookCategoriesUpdate) {
                    final CbCategory oldCategory = existingCategoriesMap.get(category.getId());
                    final CbCategory newCategory = new CbCategory();
                    if (oldCategory != null) {
                        // Reusing the local id makes insertOrReplace overwrite the row instead of
                        // adding one, so links that point at this category id stay valid.
                        newCategory.setId(oldCategory.getId());
                    }
                    newCategory.setServerId(category.getId());
                    newCategory.setDescriptionText(category.getDescriptionText());
                    newCategory.setRecipeCount(category.getRecipeCount());
                    newCategory.setIsDefault(category.getIsDefault());
                    newCategory.setIsPublished(category.getIsPublished());
                    newCategory.setName(category.getName());
                    newCategory.setIsDeleted(false);
                    newCategory.setIsDirty(false);
                    // categoryEquals does not compare the recipe count, so a change in count alone
                    // is not written.
                    if (oldCategory != null && categoryEquals(oldCategory, newCategory)) {
                        continue;
                    }
                    session().getCbCategoryDao().insertOrReplace(newCategory);
                }
            }
        });
    }

    /**
     * Updates the note and sets the dirty flag directly in SQL for the recipe with this server id;
     * cached entities are not touched, so the session is cleared afterwards to force fresh loads.
     * An unknown server id updates no rows.
     */
    public void editCookbookCategoryRecipe(String recipeId, String note) {

        final SQLiteDatabase db = session().getDatabase();
        final ContentValues cv = new ContentValues();
        String whereClause = REC.ServerId.columnName + " = ?";
        cv.put(REC.IsDirty.columnName, true);
        cv.put(REC.Note.columnName, note);
        db.update("CB_CATEGORY_RECIPE", cv, whereClause, new String[]{recipeId});

        TelleroApplication.getAppCtx().getPersistenceService().getDaoSession().clear();
    }

    /**
     * Replaces all links of one category with the server's list. Links are deleted first, then
     * each recipe is reused or inserted and linked again, and finally recipes left without any
     * link are removed. Unlike findCategory(String), the category lookup uses unique() and throws
     * when the server id is stored more than once; an unknown category id changes nothing.
     */
    public void updateCookbookCategoryRecipies(final String cookbookCategoryId, final List<CookbookCategoryRecipe> results) {


        session().runInTx(new Runnable() {
            @Override
            public void run() {


                CbCategory cbCategory = session().getCbCategoryDao().queryBuilder().where(CAT.ServerId.eq(cookbookCategoryId)).unique();
                if (cbCategory != null) {

                    session().getCbCategoryXCbCategoryRecipeDao().queryBuilder()
                            .where(CAT_X_REC.CbCategoryId.eq(cbCategory.getId()))
                            .count();

                    // remove all recipe links of the category
                    session().getCbCategoryXCbCategoryRecipeDao().queryBuilder()
                            .where(CAT_X_REC.CbCategoryId.eq(cbCategory.getId()))
                            .buildDelete().executeDeleteWithoutDetachingEntities();

                    // store the recipes and link them to the category again
                    for (CookbookCategoryRecipe recipe : results) {
                        CbCategoryRecipe recipeDB = session().getCbCategoryRecipeDao().queryBuilder().where(REC.ServerId.eq(recipe.getRecipe().getId())).unique();
                        if (recipeDB == null) {
                            recipeDB = new CbCategoryRecipe();
                            recipeDB.setServerId(recipe.getRecipe().getId());
                            recipeDB.setName(recipe.getRecipe().getTitle());
                            recipeDB.setHasImage(recipe.getRecipe().getHasImage());
                            recipeDB.setPreviewImageId(recipe.getRecipe().getPreviewImageId());
                            recipeDB.setNote(recipe.getNote());

                            // The rating is only copied when the server sent one.
                            if (recipe.getRecipe().getRating() != null) {
                                recipeDB.setRating(recipe.getRecipe().getRating().getRating());
                            }
                            recipeDB.setType(recipe.getRecipe().getType());
                            recipeDB.setIsDirty(false);
                            session().getCbCategoryRecipeDao().insert(recipeDB);
                        } else {
                            // An existing row keeps its stored name, image, type and dirty flag;
                            // in effect only the note from the server is written.
                            recipeDB.setName(recipeDB.getName());
                            recipeDB.setNote(recipe.getNote());
                            session().getCbCategoryRecipeDao().update(recipeDB);
                        }

                        // A null id lets the database assign a new key; since every old link of
                        // this category was deleted above, each recipe in results gets exactly one
                        // fresh link unless results lists it twice.
                        session().getCbCategoryXCbCategoryRecipeDao().insert(new CbCategoryXCbCategoryRecipe(null,
                                cbCategory.getId(), recipeDB.getId(), false, true));

                    }
                    // Runs after relinking; running it before would delete recipes about to be
                    // linked again and lose their local data.
                    deleteOrphanedRecipes();
                }
            }
        });
    }

    /**
     * Null-safe comparison of server id, name, description and the published, default, deleted and
     * dirty flags, where two nulls count as equal. The local id and the recipe count are not
     * compared. Example: names "Soups" and "Soups" with both descriptions null still match, while
     * a null name against "Soups" does not.
     */
    public boolean categoryEquals(CbCategory category, CbCategory that) {
        return !(category.getServerId() != null ? !category.getServerId().equals(that.getServerId()) : that.getServerId() != null)
                && !(category.getName() != null ? !category.getName().equals(that.getName()) : that.getName() != null)
                && !(category.getDescriptionText() != null ? !category.getDescriptionText().equals(that.getDescriptionText()) : that.getDescriptionText() != null)
                && !(category.getIsPublished() != null ? !category.getIsPublished().equals(that.getIsPublished()) : that.getIsPublished() != null)
                && !(category.getIsDefault() != null ? !category.getIsDefault().equals(that.getIsDefault()) : that.getIsDefault() != null)
                && !(category.getIsDeleted() != null ? !category.getIsDeleted().equals(that.getIsDeleted()) : that.getIsDeleted() != null)
                && !(category.getIsDirty() != null ? !category.getIsDirty().equals(that.getIsDirty()) : that.getIsDirty() != null);

    }

    /**
     * Deletes each category found by server id together with its links, then cleans up orphaned
     * recipes once. The bulk link delete leaves cached link entities attached, which is why the
     * session is cleared after the transaction. unique() throws when a server id is stored more
     * than once.
     */
    public void deleteCategoriesByServerId(final List<String> cookbookCategoryIds) {


        session().runInTx(new Runnable() {
            @Override
            public void run() {

                for (String serverId : cookbookCategoryIds) {
                    final CbCategory dbCategory = session().getCbCategoryDao().queryBuilder()
                            .where(CAT.ServerId.eq(serverId)).unique();
                    if (dbCategory != null) {
                        session().getCbCategoryXCbCategoryRecipeDao().queryBuilder()
                                .where(CAT_X_REC.CbCategoryId.eq(dbCategory.getId()))
                                .buildDelete().executeDeleteWithoutDetachingEntities();

                        session().delete(dbCategory);
                    }
                }
                deleteOrphanedRecipes();

            }
        });

        session().clear();
    }


    /**
     * Same as deleteCategoriesByServerId but by local id; ids with no row are skipped.
     */
    public void deleteCategories(final List<Long> ids) {


        session().runInTx(new Runnable() {
            @Override
            public void run() {

                for (Long id : ids) {
                    final CbCategory dbCategory = session().getCbCategoryDao().load(id);
                    if (dbCategory != null) {
                        session().getCbCategoryXCbCategoryRecipeDao().queryBuilder()
                                .where(CAT_X_REC.CbCategoryId.eq(dbCategory.getId()))
                                .buildDelete().executeDeleteWithoutDetachingEntities();

                        session().delete(dbCategory);
                    }
                }
                deleteOrphanedRecipes();

            }
        });

        session().clear();
    }


    /**
     * Runs inside whatever transaction the caller opened and does not clear the session.
     */
    private void deleteCategory(CbCategory dbCategory) {

        if (dbCategory != null) {
            session().getCbCategoryXCbCategoryRecipeDao().queryBuilder()
                    .where(CAT_X_REC.CbCategoryId.eq(dbCategory.getId()))
                    .buildDelete().executeDeleteWithoutDetachingEntities();

            session().delete(dbCategory);
        }

        deleteOrphanedRecipes();
    }

    /**
     * Removes every recipe row whose id appears in no link row. Example: recipe rows 1, 2, 3 with
     * links only to 1 and 3 leave row 2 deleted. By SQL NOT IN rules, a link row with a NULL
     * recipe id makes the test unknown for every row, and then nothing is deleted.
     */
    public void deleteOrphanedRecipes() {
        final String sql = "delete from " + REC_NAME + " where " + REC.Id.columnName + " not in "
                + "(select " + CAT_X_REC.CbCategoryRecipeId.columnName + " from " + CAT_X_REC_NAME
                + ")";
        session().getDatabase().execSQL(sql);
    }

    /**
     * Returns every duplicate row beyond the first per server id, plus the kept row of each server
     * id absent from the update. HashMap and HashSet accept null keys, so rows with a null server
     * id go the same way and are removed unless the update also carries a null id.
     */
    private List<CbCategory> findToDelete(List<CbCategory> existingCategories, List<CookbookCategory> cookbookCategoriesUpdate) {

        List<CbCategory> toDelete = new ArrayList<>();
        Map<String, CbCategory> existingCategoriesMapByServerId = new HashMap<>();
        Set<String> toDeleteIds = new HashSet<>();

        for (CbCategory cat : existingCategories) {
            if (existingCategoriesMapByServerId.containsKey(cat.getServerId())) {
                toDelete.add(cat);
            } else {
                existingCategoriesMapByServerId.put(cat.getServerId(), cat);
            }
            toDeleteIds.add(cat.getServerId());
        }

        for (CookbookCategory newCat : cookbookCategoriesUpdate) {
            // What remains after removing the updated ids is the set of server ids the server no
            // longer reports.
            toDeleteIds.remove(newCat.getId());
        }

        if (!toDeleteIds.isEmpty()) {
            for (String serverId : toDeleteIds) {
                final CbCategory cbCategory = existingCategoriesMapByServerId.get(serverId);
                if (cbCategory != null) {
                    toDelete.add(cbCategory);
                }
            }
        }

        return toDelete;
    }

    /**
     * Short aliases for the generated Properties classes; their static Property fields are
     * inherited, so REC.ServerId refers to the same column as the full name.
     */
    class REC extends CbCategoryRecipeDao.Properties {

    }

    class CAT_X_REC extends CbCategoryXCbCategoryRecipeDao.Properties {

    }

    private class CAT extends CbCategoryDao.Properties {

    }
}
