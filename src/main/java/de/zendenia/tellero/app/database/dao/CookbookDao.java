/*
 * Keeps a local store of cookbook categories, the recipes saved in them and the link rows joining
 * the two, all through greenDAO entities and a few raw SQL statements. Server lists come in
 * through updateCookbookCategories and updateCookbookCategoryRecipies, which merge them into the
 * three tables inside transactions. Local changes come through createRecipes,
 * deleteRecipesFromCategory and editCookbookCategoryRecipe, which add or drop links, adjust the
 * stored recipe count or mark rows dirty. Lookups resolve a category server id to its row id, then
 * go through the link table to recipe rows. Each method that removes particular link rows then
 * calls deleteOrphanedRecipes, so recipe rows live only while some link points at them.
 */
package de.zendenia.tellero.app.database.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import de.tellero.api.model.cookbook.CookbookCategory;
import de.tellero.api.model.cookbook.CookbookCategoryRecipe;
import de.tellero.api.model.recipe.RecipeBase;
import de.greenrobot.dao.query.QueryBuilder;
import de.zendenia.tellero.app.base.BaseDao;
import de.zendenia.tellero.greendao.CbCategory;
import de.zendenia.tellero.greendao.CbCategoryDao;
import de.zendenia.tellero.greendao.CbCategoryRecipe;
import de.zendenia.tellero.greendao.CbCategoryRecipeDao;
import de.zendenia.tellero.greendao.CbCategoryXCbCategoryRecipe;
import de.zendenia.tellero.greendao.CbCategoryXCbCategoryRecipeDao;
import de.zendenia.tellero.greendao.DaoSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Every query goes through the inherited session(), which is built from the DaoSession provider
 * handed to the constructor, so each call works on the session the provider currently gives out.
 */
public class CookbookDao extends BaseDao {


    public CookbookDao(Provider<DaoSession> provider) {
        super(provider);
    }

    /**
     * Clears all three tables inside one transaction, so a failure part way rolls back and leaves
     * no table emptied on its own.
     */
    public void deleteAll() {
        session().runInTx(new Runnable() {
            @Override
            public void run() {
                session().getCbCategoryDao().deleteAll();
                session().getCbCategoryRecipeDao().deleteAll();
                session().getCbCategoryXCbCategoryRecipeDao().deleteAll();
            }
        });
    }

    /**
     * With includeDeleted false the query filters out rows whose IsDeleted column is true. With
     * true it returns every category row.
     */
    public List<CbCategory> findAllCategory(boolean includeDeleted) {
        QueryBuilder<CbCategory> qb = session().getCbCategoryDao().queryBuilder();
        if (!includeDeleted) {
            qb.where(CAT.IsDeleted.notEq(Boolean.TRUE));
        }
        return qb.list();
    }

    /**
     * Besides looking up a category, this prunes duplicates. If several rows share the server id,
     * every row after the first one the query returns is deleted, together with its links and any
     * recipes left orphaned. For example, three rows with server id "a" leave only the first, and
     * that row is returned. Many lookups in this class go through here, so they can delete rows as
     * a side effect.
     */
    public CbCategory findCategoryByServerId(String serverId) {
        final QueryBuilder<CbCategory> qb = session().getCbCategoryDao().queryBuilder();
        qb.where(CAT.ServerId.eq(serverId));
        final List<CbCategory> categories = qb.list();

        // An unknown server id gives null, and nothing is deleted.
        if (categories == null || categories.size() == 0) {
            return null;
        }

        if (categories.size() == 1) {
            return categories.get(0);
        }

        // remove duplicates, keeping the first one
        session().runInTx(new Runnable() {
            @Override
            public void run() {
                // Index 0 is skipped so the row returned below survives. Each later row goes
                // through deleteCategory inside this same transaction.
                for (int i = 0; i < categories.size(); i++) {
                    if (i > 0) {
                        CbCategory category = categories.get(i);
                        deleteCategory(category);
                    }
                }
            }
        });

        return categories.get(0);
    }

    /**
     * Runs isRecipeInCategory once per non-deleted category. Each call looks up the category and
     * the recipe again, so the cost grows with the number of categories. The result holds category
     * server ids in the order findAllCategory returns them.
     */
    public List<String> categoryIdsRecipeIsSavedIn(String recipeId) {
        List<String> categoryIds = new ArrayList<String>();
        List<CbCategory> categories = findAllCategory(false);
        for (CbCategory category : categories) {
            boolean isInCat = isRecipeInCategory(category.getServerId(), recipeId);
            if (isInCat) {
                categoryIds.add(category.getServerId());
            }
        }
        return categoryIds;
    }

    /**
     * Same scan as categoryIdsRecipeIsSavedIn, but it returns the category entities instead of
     * their server ids.
     */
    public List<CbCategory> categoriesRecipeIsSavedIn(String recipeId) {
        List<CbCategory> categories = new ArrayList<CbCategory>();
        List<CbCategory> dbcats = findAllCategory(false);
        for (CbCategory category : dbcats) {
            boolean isInCat = isRecipeInCategory(category.getServerId(), recipeId);
            if (isInCat) {
                categories.add(category);
            }
        }
        return categories;
    }


    /**
     * Looks a recipe up by its server id through unique(), so it yields null when no recipe row
     * has that id.
     */
    public CbCategoryRecipe findRecipe(String serverId) {
        QueryBuilder<CbCategoryRecipe> qb = session().getCbCategoryRecipeDao().queryBuilder();
        qb.where(REC.ServerId.eq(serverId));
        return qb.unique();
    }

    /**
     * Sets the dirty flag before writing so the row is marked as changed locally. The update finds
     * the row by the entity's row id.
     */
    public void updateCategory(CbCategory updatedCategory) {
        updatedCategory.setIsDirty(Boolean.TRUE);
        session().getCbCategoryDao().update(updatedCategory);
    }


    /**
     * Inserts a fresh row, and the insert assigns its row id. Deleted and dirty start as false, so
     * the new category is treated as matching the server. IsDefault and IsPublished are left
     * unset.
     */
    public void createCookbookCategory(CookbookCategory category) {
        CbCategory cbCategory = new CbCategory();
        cbCategory.setName(category.getName());
        cbCategory.setServerId(category.getId());
        cbCategory.setDescriptionText(category.getDescriptionText());
        cbCategory.setRecipeCount(category.getRecipeCount());
        cbCategory.setIsDeleted(false);
        cbCategory.setIsDirty(false);
        cbCategory.setIsSmartlistCategory(category.isSmartlistCategory());
        session().getCbCategoryDao().insert(cbCategory);
    }

    /**
     * Ids are not deduplicated, so a recipe saved in two of the given categories appears twice.
     * Unknown category ids give a null list from findRecipies and add nothing.
     */
    public List<String> findRecipeIdsForCategories(List<String> categorieIds) {
        List<String> recipeIds = new ArrayList<String>();
        for (String cid : categorieIds) {
            List<CbCategoryRecipe> recipes = findRecipies(cid, null);
            if (recipes != null) {
                for (CbCategoryRecipe recipe : recipes) {
                    recipeIds.add(recipe.getServerId());
                }
            }
        }
        return recipeIds;
    }

    /**
     * Resolves both server ids to row ids, then checks that a link row joins them. The link's
     * IsDeleted flag is not looked at here, so a link flagged deleted still counts as membership.
     */
    public boolean isRecipeInCategory(String categoryId, String recipeId) {
        CbCategory category = findCategoryByServerId(categoryId);
        Long categoryRowId = null;
        if (category != null) {
            categoryRowId = category.getId();
        }

        QueryBuilder<CbCategoryRecipe> recipeQb = session().getCbCategoryRecipeDao().queryBuilder();
        recipeQb.where(REC.ServerId.eq(recipeId));
        CbCategoryRecipe recipe = recipeQb.unique();
        Long recipeRowId = null;
        if (recipe != null) {
            recipeRowId = recipe.getId();
        }

        // Either id being unknown means there can be no link row, so the link query is skipped.
        if (categoryRowId == null || recipeRowId == null) {
            return false;
        }
        QueryBuilder<CbCategoryXCbCategoryRecipe> qb = session().getCbCategoryXCbCategoryRecipeDao().queryBuilder();
        qb.where(CAT_X_REC.CbCategoryId.eq(categoryRowId),
                CAT_X_REC.CbCategoryRecipeId.eq(recipeRowId));
        List<CbCategoryXCbCategoryRecipe> result = qb.list();
        if (result != null && result.size() > 0) {
            return true;
        }

        return false;
    }

    /**
     * Returns null for an unknown category. The three-argument overload returns an empty list in
     * that case instead.
     */
    public List<CbCategoryRecipe> findRecipies(String categoryId, String filter) {
        CbCategory category = findCategoryByServerId(categoryId);
        if (category != null) {
            return findRecipies(category.getId(), filter);
        }
        return null;
    }

    /**
     * Works in two passes. First it collects the recipe row ids of this category's links that are
     * not flagged deleted. Then it fetches each recipe by row id, adding the name filter when one
     * is given. The result keeps the order of the link rows.
     */
    public List<CbCategoryRecipe> findRecipies(Long categoryRowId, String filter) {
        ArrayList<CbCategoryRecipe> result = new ArrayList<CbCategoryRecipe>();
        ArrayList<Long> ids = new ArrayList<Long>(50);

        // A null row id gives an empty list, not null.
        if (categoryRowId == null) {
            return new ArrayList<CbCategoryRecipe>();
        }

        QueryBuilder<CbCategoryXCbCategoryRecipe> qb = session().getCbCategoryXCbCategoryRecipeDao().queryBuilder();
        qb.where(CAT_X_REC.CbCategoryId.eq(categoryRowId));

        for (CbCategoryXCbCategoryRecipe categoryXCbCategoryRecipe : qb.list()) {
            // A null IsDeleted counts as not deleted, so only links explicitly flagged true are
            // skipped.
            if (categoryXCbCategoryRecipe.getIsDeleted() == null || !categoryXCbCategoryRecipe.getIsDeleted()) {
                ids.add(categoryXCbCategoryRecipe.getCbCategoryRecipeId());
            }
        }

        for (Long id : ids) {
            QueryBuilder<CbCategoryRecipe> qbr = session().getCbCategoryRecipeDao().queryBuilder();
            CbCategoryRecipe res = null;
            // An empty filter is treated like no filter. A filter such as "pasta" becomes the LIKE
            // pattern "%pasta%", matching names that contain it.
            if (filter != null && !"".equals(filter)) {
                qbr.where(REC.Id.eq(id), REC.Name.like("%" + filter + "%"));
                res = qbr.unique();
            } else {
                qbr.where(REC.Id.eq(id));
                res = qbr.unique();
            }
            if (res != null) {
                result.add(res);
            }
        }

        return result;
    }

    /**
     * Gives the same result as findAllCategory(false). It is the category source that
     * updateCookbookCategories merges against.
     */
    public List<CbCategory> findAllCookbookCategories() {
        QueryBuilder<CbCategory> qb = session().getCbCategoryDao().queryBuilder();
        qb.where(CAT.IsDeleted.notEq(Boolean.TRUE));
        return qb.list();
    }

    /**
     * Plain unique lookup by server id. Unlike findCategoryByServerId it does not prune duplicate
     * rows.
     */
    public CbCategory findCookbookCategory(String categoryId) {
        final QueryBuilder<CbCategory> qb = session().getCbCategoryDao().queryBuilder();
        qb.where(CAT.ServerId.eq(categoryId));
        return qb.unique();
    }

    /**
     * Makes the given server list the complete set of links for one category. It drops the
     * category's existing links, upserts each recipe, relinks each one and then removes recipes
     * left without any link, all in one transaction.
     */
    public void updateCookbookCategoryRecipies(final String cookbookCategoryId, final List<CookbookCategoryRecipe> results) {
        final DaoSession session = session();
        session.runInTx(new Runnable() {

            @Override
            public void run() {
                QueryBuilder<CbCategory> qb = session.getCbCategoryDao().queryBuilder();
                qb.where(CAT.ServerId.eq(cookbookCategoryId));
                CbCategory category = qb.unique();

                // An unknown category server id leaves every table unchanged, including the orphan
                // sweep.
                if (category != null) {
                    // delete all existing relations for category
                    QueryBuilder<CbCategoryXCbCategoryRecipe> qbxc = session.getCbCategoryXCbCategoryRecipeDao().queryBuilder();
                    // Bulk delete of every link of this category. Each incoming recipe is relinked
                    // below, so the links afterwards match the server list exactly.
                    qbxc = qbxc.where(CAT_X_REC.CbCategoryId.eq(category.getId()));
                    qbxc.buildDelete().executeDeleteWithoutDetachingEntities();

                    // Each entry inserts one link, so a recipe listed twice gets two link rows for
                    // this category.
                    for (CookbookCategoryRecipe catRecipe : results) {
                        // insert if not exists

                        QueryBuilder<CbCategoryRecipe> qbr = session().getCbCategoryRecipeDao().queryBuilder();
                        // Matching on server id reuses an existing row, so a recipe shared by
                        // several categories keeps a single row.
                        qbr.where(REC.ServerId.eq(catRecipe.getRecipe().getId()));
                        CbCategoryRecipe recipe = qbr.unique();
                        // A new row is filled from the server recipe. Rating and owner fields are
                        // set only when those parts are present, and the row starts not dirty.
                        if (recipe == null) {
                            recipe = new CbCategoryRecipe();
                            recipe.setServerId(catRecipe.getRecipe().getId());
                            recipe.setName(catRecipe.getRecipe().getTitle());
                            recipe.setHasImage(catRecipe.getRecipe().getHasImage());
                            recipe.setPreviewImageId(catRecipe.getRecipe().getPreviewImageId());
                            recipe.setNote(catRecipe.getNote());
                            recipe.setHasVideo(catRecipe.getRecipe().getHasVideo());
                            if (catRecipe.getRecipe().getRating() != null) {
                                recipe.setRating(catRecipe.getRecipe().getRating().getRating());
                            }
                            if (catRecipe.getRecipe().getOwner() != null) {
                                recipe.setOwnerId(catRecipe.getRecipe().getOwner().getId());
                                recipe.setOwnerRole(catRecipe.getRecipe().getOwner().getRole());
                            }
                            recipe.setType(catRecipe.getRecipe().getType());
                            recipe.setIsDirty(Boolean.FALSE);
                            session().getCbCategoryRecipeDao().insert(recipe);
                        } else {
                            // update
                            recipe.setName(catRecipe.getRecipe().getTitle());
                            // For an existing row only the name and note are refreshed. Image,
                            // video, rating, owner and type keep their stored values.
                            recipe.setNote(catRecipe.getNote());
                            session().getCbCategoryRecipeDao().update(recipe);
                        }
                        // recipe.getId() is set here even for a new row, because the greenDAO
                        // insert writes the generated key back into the entity.
                        session.getCbCategoryXCbCategoryRecipeDao().insert(new CbCategoryXCbCategoryRecipe(null, category.getId(), recipe.getId(), Boolean.FALSE, Boolean.TRUE));
                    }
                    // remove recipes that are not referenced anymore
                    deleteOrphanedRecipes();
                }
            }
        });
    }

    /**
     * Sets the note on the recipe rows with this server id and marks them dirty, using a direct
     * SQL update in a transaction. An unknown id updates zero rows and raises no error.
     */
    public void editCookbookCategoryRecipe(final String recipeId, final String note) {
        final DaoSession session = session();
        session.runInTx(new Runnable() {

            @Override
            public void run() {
                SQLiteDatabase db = session.getDatabase();

                ContentValues cv = new ContentValues();
                // The server id is bound through the ? placeholder, not concatenated into the SQL.
                String where = "" + REC.ServerId.columnName + " = ?";

                cv.put(REC.IsDirty.columnName, true);
                cv.put(REC.Note.columnName, note);

                db.update(REC_NAME, cv, where, new String[]{recipeId});

            }
        });
        // The raw update goes around the session's cached entities. Clearing the session makes
        // later loads read the new note and dirty flag.
        session.clear();
    }

    /**
     * Only the server id of the passed entity is used. The category is reloaded, its count is set
     * to newCount exactly as given and the row is written back with insertOrReplace. Callers
     * compute newCount from the count they hold, for example 5 - 2 = 3.
     */
    public void updateRecipeCountInCookbookCategory(final CbCategory category, final int newCount) {
        session().runInTx(() -> {
            CbCategory categ = findCookbookCategory(category.getServerId());
            categ.setRecipeCount(newCount);
            session().getCbCategoryDao().insertOrReplace(categ);
        });
    }


    /**
     * Queries the categories available on the server and stored in the local db. Tries to merge data and only update the ones changed
     *
     * @param cookbookCategoriesUpdate
     */
    public void updateCookbookCategories(final List<CookbookCategory> cookbookCategoriesUpdate) {
        final DaoSession session = session();
        session.runInTx(new Runnable() {

            @Override
            public void run() {

                // load all categories from local db
                List<CbCategory> categories = findAllCookbookCategories();
                // Only the first local row per server id goes into the map. Later duplicates are
                // left to findToDelete, which schedules them for deletion.
                Map<String, CbCategory> serverIds = new HashMap<String, CbCategory>();

                // store them as map
                for (CbCategory category : categories) {
                    if (!serverIds.containsKey(category.getServerId())) {
                        serverIds.put(category.getServerId(), category);
                    }
                }

                // check which have to be deleted
                List<CbCategory> toDelete = findToDelete(categories, cookbookCategoriesUpdate);
                // Deletions run before the upserts, so stale and duplicate rows and their links
                // are gone before the server data is written.
                if (!toDelete.isEmpty()) {
                    List<Long> ids = new ArrayList<Long>();
                    for (CbCategory cbCategory : toDelete) {
                        ids.add(cbCategory.getId());
                    }
                    deleteCategories(ids);
                }


                // updating the ones on the server
                for (CookbookCategory cbUpdate : cookbookCategoriesUpdate) {
                    // When the server id already exists locally, the new entity takes over that
                    // row id. insertOrReplace then overwrites that row rather than adding a second
                    // one.
                    CbCategory diff = serverIds.get(cbUpdate.getId());
                    CbCategory cbCategory = new CbCategory();
                    if (diff != null) {
                        cbCategory.setId(diff.getId());
                    }
                    cbCategory.setServerId(cbUpdate.getId());
                    cbCategory.setDescriptionText(cbUpdate.getDescriptionText());
                    cbCategory.setRecipeCount(cbUpdate.getRecipeCount());
                    cbCategory.setIsDefault(cbUpdate.getIsDefault());
                    cbCategory.setIsSmartlistCategory(cbUpdate.isSmartlistCategory());
                    cbCategory.setIsPublished(cbUpdate.getIsPublished());
                    cbCategory.setName(cbUpdate.getName());
                    cbCategory.setIsDeleted(false);
                    cbCategory.setIsDirty(false);
                    // The write is skipped when every compared field matches. For example, a
                    // server category whose name, description, count and flags equal the stored
                    // row causes no write. A stored row that is dirty but otherwise equal still
                    // differs, because the new entity has dirty false, so it is overwritten and
                    // ends up clean.
                    if (diff == null || !categoryEquals(diff, cbCategory)) {
                        session().getCbCategoryDao().insertOrReplace(cbCategory);
                    }
                }
            }
        });
    }

    /**
     * Compares nine fields null-safely: two nulls are equal, and null against a value is unequal.
     * The first mismatch returns false. The row id is not compared, which lets a freshly built
     * entity match its stored row.
     */
    public boolean categoryEquals(CbCategory category, CbCategory compare) {
        if (category.getServerId() != null ? !category.getServerId().equals(compare.getServerId())
                : compare.getServerId() != null) {
            return false;
        } else if (category.getName() != null ? !category.getName().equals(compare.getName())
                : compare.getName() != null) {
            return false;
        } else if (category.getDescriptionText() != null ? !category.getDescriptionText().equals(compare.getDescriptionText())
                : compare.getDescriptionText() != null) {
            return false;
        } else if (category.getRecipeCount() != null ? !category.getRecipeCount().equals(compare.getRecipeCount())
                : compare.getRecipeCount() != null) {
            return false;
        } else if (category.getIsPublished() != null ? !category.getIsPublished().equals(compare.getIsPublished())
                : compare.getIsPublished() != null) {
            return false;
        } else if (category.getIsDefault() != null ? !category.getIsDefault().equals(compare.getIsDefault())
                : compare.getIsDefault() != null) {
            return false;
        } else if (category.isSmartlistCategory() != null ? !category.isSmartlistCategory().equals(compare.isSmartlistCategory())
                : compare.isSmartlistCategory() != null) {
            return false;
        } else if (category.getIsDeleted() != null ? !category.getIsDeleted().equals(compare.getIsDeleted())
                : compare.getIsDeleted() != null) {
            return false;
        } else if (category.getIsDirty() != null ? !category.getIsDirty().equals(compare.getIsDirty())
                : compare.getIsDirty() != null) {
            return false;
        }
        return true;
    }

    /**
     * find the db entries that are not available on the server
     *
     * @param categories        the categories that were read from the local db
     * @param updateCategories  the categories returned by the server
     * @return the duplicated local categories and those no longer on the server
     */
    private List<CbCategory> findToDelete(List<CbCategory> categories,
                                          List<CookbookCategory> updateCategories) {
        // The result holds every duplicate row beyond the first per server id, plus the first row
        // of each server id the server no longer returns.
        List<CbCategory> toDelete = new ArrayList<CbCategory>();

        // candidates are the local categories;
        // remove all the returned serverids from the candidates
        // and we know which category has been deleted on server

        Map<String, CbCategory> idToCategory = new HashMap<String, CbCategory>();
        // Starts as the set of all local server ids. Removing each id the server returned leaves
        // exactly those deleted on the server. For example, local a, a, b, c against server a, c
        // gives toDelete = [second a, b].
        Set<String> candidates = new HashSet<String>();

        // remove the duplicated categories
        for (CbCategory category : categories) {
            // A repeated server id is a duplicate, so it is queued for deletion at once. The first
            // occurrence stays in the map.
            if (idToCategory.containsKey(category.getServerId())) {
                toDelete.add(category);
            } else {
                idToCategory.put(category.getServerId(), category);
            }

            candidates.add(category.getServerId());
        }

        for (CookbookCategory category : updateCategories) {
            candidates.remove(category.getId());
        }

        // add all deleted
        if (!candidates.isEmpty()) {
            for (String serverId : candidates) {
                CbCategory category = idToCategory.get(serverId);
                if (category != null) {
                    toDelete.add(category);
                }
            }

        }

        return toDelete;
    }

    /**
     * Returns an empty list for an unknown category server id, unlike the two-argument overload,
     * which returns null.
     */
    public List<CbCategoryRecipe> findRecipies(String categoryServerId, Integer limit, String filter) {
        CbCategory category = findCategoryByServerId(categoryServerId);
        if (category != null) {
            return findRecipies(category.getId(), limit, filter);
        }
        return new ArrayList<CbCategoryRecipe>();

    }

    /**
     * find all recipes that are assigned to this category this will only return the recipes that are flagged as assigned in the category relation
     * to the cookbook (since one recipe can be part of multiple categories)
     *
     * @param categoryRowId
     * @return
     */
    private List<CbCategoryRecipe> findRecipies(final Long categoryRowId, Integer limit, String filter) {
        // A null row id short-circuits to an empty list before any query runs.
        if (categoryRowId == null) {
            return new ArrayList<CbCategoryRecipe>();
        }

        // The capacity is only a preallocation sized to the whole recipe table. It does not change
        // the result.
        ArrayList<CbCategoryRecipe> result = new ArrayList<CbCategoryRecipe>((int) session().getCbCategoryRecipeDao().count());
        ArrayList<Long> ids = new ArrayList<Long>(50);

        QueryBuilder<CbCategoryXCbCategoryRecipe> qb = session().getCbCategoryXCbCategoryRecipeDao().queryBuilder();

        // add query-filters
        qb.where(CAT_X_REC.CbCategoryId.eq(categoryRowId));

        // add query limit
        if (limit != null) {
            // The limit applies to link rows before deleted links and the name filter are dropped,
            // so fewer than limit recipes can come back. For example, with limit 10 and 3 of those
            // 10 links flagged deleted, at most 7 recipes return.
            qb.limit(limit);
        }

        // extract matching Ids
        for (CbCategoryXCbCategoryRecipe categoryXCbCategoryRecipe : qb.list()) {
            if (categoryXCbCategoryRecipe.getIsDeleted() == null || !categoryXCbCategoryRecipe.getIsDeleted()) {
                ids.add(categoryXCbCategoryRecipe.getCbCategoryRecipeId());
            }
        }

        // now request for every Id the corresponding Recipe
        for (Long id : ids) {
            QueryBuilder<CbCategoryRecipe> qbr = session().getCbCategoryRecipeDao().queryBuilder();
            qbr.where(REC.Id.eq(id));

            // if a filter is used, add another WHERE
            if (filter != null && !filter.isEmpty()) {
                // The second where call adds to the id condition with AND, so the recipe must
                // match both the row id and the name pattern.
                qbr.where(REC.Name.like("%" + filter + "%"));
            }

            CbCategoryRecipe res = qbr.unique();

            if (res != null) {
                result.add(res);
            }
        }


        return result;
    }

    /**
     * Removes the links between one category and the given recipes, then removes recipes left
     * without any link. Everything runs in one transaction, and an unknown category changes
     * nothing.
     */
    public void deleteRecipesFromCategory(final String categoryId, final List<String> recipeIds) {
        session().runInTx(new Runnable() {
            @Override
            public void run() {
                CbCategory category = findCategoryByServerId(categoryId);
                if (category != null) {
                    long categoryRowId = category.getId();
                    List<Long> recipeRowIds = new ArrayList<>(recipeIds.size());

                    // decrease count by number of recipes
                    updateRecipeCountInCookbookCategory(category, category.getRecipeCount() - recipeIds.size());

                    for (String recipeId : recipeIds) {
                        // Each recipe server id is resolved to its row id, since the link table
                        // stores row ids.
                        QueryBuilder<CbCategoryRecipe> qb = session().getCbCategoryRecipeDao().queryBuilder();
                        qb.where(CbCategoryRecipeDao.Properties.ServerId.eq(recipeId));

                        CbCategoryRecipe recipe = qb.unique();

                        recipe.getType();
                        recipeRowIds.add(recipe.getId());
                    }

                    // delete the relations between the category and the recipes
                    String rawQuery = "delete from "+
                            CAT_X_REC_NAME +
                            " where " +
                            CAT_X_REC.CbCategoryId.columnName +
                            " = ? and " +
                            CAT_X_REC.CbCategoryRecipeId.columnName + " = ? ";

                    // The category row id stays bound in slot 0. Slot 1 is rebound for each
                    // recipe, so the one prepared statement runs once per recipe.
                    Object[] params = new Object[2];
                    params[0] = categoryRowId;

                    for (Long recipeRowId : recipeRowIds) {
                        params[1] = recipeRowId;
                        session().getDatabase().execSQL(rawQuery, params);
                    }

                    // delete the recipes that do not have a relation to the category anymore
                    deleteOrphanedRecipes();
                }
            }
        });
    }

    /**
     * deletes the recipes by ID
     *
     * @param recipeIds a list of recipe Ids
     * @return a set of category Ids where this recipe was part of
     */
    public Set<String> deleteRecipes(List<String> recipeIds) {
        // Each recipe is removed from its categories one category at a time. Each step therefore
        // does its own count decrement and orphan sweep. An unknown recipe belongs to no category
        // and is skipped.
        Set<String> categoryIds = new HashSet<>();

        for (String recipeId : recipeIds) {
            List<String> list = categoryIdsRecipeIsSavedIn(recipeId);
            categoryIds.addAll(list);
            for (String catId : list) {
                deleteRecipesFromCategory(catId, Collections.singletonList(recipeId));
            }
        }

        // The result is the union of the server ids of categories that held any of the recipes.
        // Callers can use it to tell which categories changed.
        return categoryIds;
    }

    /**
     * Counts this category's link rows whose IsDeleted is stored as false. It reads the link
     * table, not the RecipeCount column kept on the category.
     */
    public int getRecipeCount(String catId) {
        CbCategory category = findCategoryByServerId(catId);
        QueryBuilder<CbCategoryXCbCategoryRecipe> qb = session().getCbCategoryXCbCategoryRecipeDao().queryBuilder();
        qb.where(CAT_X_REC.CbCategoryId.eq(category.getId()), CAT_X_REC.IsDeleted.eq(false));
        return (int) qb.count();
    }

    /**
     * In one transaction, makes sure each recipe has a row, then links it to each given category
     * that exists. The stored count rises by one for each link actually added.
     */
    public void createRecipes(final List<? extends RecipeBase> recipesToCreate, final List<String> cbCategories) {
        session().runInTx(new Runnable() {

            @Override
            public void run() {
                // for each recipe to be created (just add xref if available)
                for (RecipeBase recipeBase : recipesToCreate) {

                    // load the recipe if it's available, otherwise create it
                    QueryBuilder<CbCategoryRecipe> qb = session().getCbCategoryRecipeDao().queryBuilder();
                    qb.where(REC.ServerId.eq(recipeBase.getId()));
                    CbCategoryRecipe recipe = qb.unique();
                    // A new recipe row starts with an empty note. Rating and owner are copied only
                    // when present. The recipe type and dirty flag are not set here.
                    if (recipe == null) {
                        recipe = new CbCategoryRecipe();
                        recipe.setNote("");
                        recipe.setHasImage(recipeBase.getHasImage());
                        recipe.setPreviewImageId(recipeBase.getPreviewImageId());
                        recipe.setName(recipeBase.getTitle());
                        if (recipeBase.getRating() != null) {
                            recipe.setRating(recipeBase.getRating().getRating());
                        }
                        recipe.setHasVideo(recipeBase.getHasVideo());
                        recipe.setServerId(recipeBase.getId());
                        if (recipeBase.getOwner() != null) {
                            recipe.setOwnerId(recipeBase.getOwner().getId());
                            recipe.setOwnerRole(recipeBase.getOwner().getRole());
                        }
                        session().getCbCategoryRecipeDao().insert(recipe);
                    }

                    // ok now the recipe to be inserted exists and we can map them to the categories
                    for (String catId : cbCategories) {
                        // Category server ids with no local row are skipped silently.
                        CbCategory category = findCategoryByServerId(catId);
                        if (category != null) {
                            QueryBuilder<CbCategoryXCbCategoryRecipe> qbx = session().getCbCategoryXCbCategoryRecipeDao().queryBuilder();
                            qbx.where(CAT_X_REC.CbCategoryId.eq(category.getId()), CAT_X_REC.CbCategoryRecipeId.eq(recipe.getId()));
                            CbCategoryXCbCategoryRecipe unique = qbx.unique();
                            // An existing link leaves the count unchanged, so repeating the call
                            // adds neither links nor count.
                            if (unique == null) {
                                // update recipe count
                                updateRecipeCountInCookbookCategory(category, category.getRecipeCount() + 1);

                                CbCategoryXCbCategoryRecipe link = new CbCategoryXCbCategoryRecipe();
                                link.setCbCategoryId(category.getId());
                                link.setCbCategoryRecipeId(recipe.getId());
                                // New links are flagged as not synced and not deleted.
                                link.setIsSynced(false);
                                link.setIsDeleted(false);
                                session().getCbCategoryXCbCategoryRecipeDao().insertOrReplace(link);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * deletes the categories and updates the data
     *
     * @param cookbookCategoryIds
     */
    public void deleteCategoriesByServerId(final List<String> cookbookCategoryIds) {
        // For each server id that exists locally, drops its links and then the category. A single
        // orphan sweep runs at the end, and unknown ids are skipped.
        session().runInTx(new Runnable() {

            @Override
            public void run() {
                // now remove all categories
                for (String cbCatid : cookbookCategoryIds) {
                    QueryBuilder<CbCategory> qb = session().getCbCategoryDao().queryBuilder();
                    qb.where(CbCategoryDao.Properties.ServerId.eq(cbCatid));
                    CbCategory category = qb.unique();
                    if (category != null) {
                        QueryBuilder<CbCategoryXCbCategoryRecipe> qbxc = session().getCbCategoryXCbCategoryRecipeDao().queryBuilder();
                        qbxc = qbxc.where(CAT_X_REC.CbCategoryId.eq(category.getId()));
                        qbxc.buildDelete().executeDeleteWithoutDetachingEntities();
                        session().delete(category);
                    }
                }

                deleteOrphanedRecipes();
            }
        });
        // The bulk link delete leaves cached link entities in the session. Clearing it stops later
        // reads from returning them.
        session().clear();
    }

    /**
     * Same steps as deleteCategoriesByServerId, but it takes row ids and loads each category by
     * primary key. updateCookbookCategories calls this from inside its own transaction.
     */
    public void deleteCategories(final List<Long> ids) {
        session().runInTx(new Runnable() {

            @Override
            public void run() {
                // now remove all categories
                for (Long cbCatid : ids) {
                    CbCategory category = session().getCbCategoryDao().load(cbCatid);
                    if (category != null) {
                        QueryBuilder<CbCategoryXCbCategoryRecipe> qbxc = session().getCbCategoryXCbCategoryRecipeDao().queryBuilder();
                        qbxc = qbxc.where(CAT_X_REC.CbCategoryId.eq(category.getId()));
                        qbxc.buildDelete().executeDeleteWithoutDetachingEntities();
                        session().delete(category);
                    }
                }

                deleteOrphanedRecipes();
            }
        });
        session().clear();
    }

    /**
     * Runs inside the caller's transaction and sweeps orphans after each category. A null category
     * still triggers the sweep.
     */
    private void deleteCategory(CbCategory category) {
        if (category != null) {
            QueryBuilder<CbCategoryXCbCategoryRecipe> qbxc = session().getCbCategoryXCbCategoryRecipeDao().queryBuilder();
            qbxc = qbxc.where(CAT_X_REC.CbCategoryId.eq(category.getId()));
            qbxc.buildDelete().executeDeleteWithoutDetachingEntities();
            session().delete(category);
        }
        deleteOrphanedRecipes();
    }

    /**
     * Deletes every recipe row whose id appears in no link row. Links flagged deleted still count
     * as references, because the subquery reads the whole link table.
     */
    public void deleteOrphanedRecipes() {
        String rawQuery = "delete from "
                + REC_NAME
                + " where "
                + REC.Id.columnName
                + " not in "
                + "(select "
                + CAT_X_REC.CbCategoryRecipeId.columnName
                + " from " + CAT_X_REC_NAME + ")";
        session().getDatabase().execSQL(rawQuery);
    }

    /**
     * Counts every recipe row, including rows not linked to any category.
     */
    public long recipesCount() {
        return session().getCbCategoryRecipeDao().count();
    }

    /**
     * These empty subclasses give short names for the generated property constants. Static fields
     * of Properties can be reached through the subclass name.
     */
    public class CAT_X_REC extends CbCategoryXCbCategoryRecipeDao.Properties {
    }

    public class REC extends CbCategoryRecipeDao.Properties {
    }

    public class CAT extends CbCategoryDao.Properties {
    }

    /**
     * Table names spliced into the raw SQL here. They must match the table names used by the
     * generated DAOs for those statements to hit the right tables.
     */
    public static String CAT_NAME = "CB_CATEGORY";
    public static String REC_NAME = "CB_CATEGORY_RECIPE";
    public static String CAT_X_REC_NAME = "CB_CATEGORY_XCB_CATEGORY_RECIPE";

}
