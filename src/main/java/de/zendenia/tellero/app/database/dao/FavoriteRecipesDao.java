/*
 * Stores the user's favourite recipes as local FavRecipe rows through the DAO session that the
 * base class provides, and converts between those rows and RecipeBase objects. add copies a
 * recipe's title, id, type, preview image, media flags and rating value into a row and inserts or
 * replaces it. fetchAll reads every row back, highest local id first, and rebuilds RecipeBase
 * objects from them. isFavorite, remove and removeAll match rows by server id, and both remove
 * methods clear the session afterwards.
 */
package de.zendenia.tellero.app.database.dao;

import de.tellero.api.model.Rating;
import de.tellero.api.model.recipe.RecipeBase;
import de.greenrobot.dao.query.QueryBuilder;
import de.zendenia.tellero.app.base.BaseDao;
import de.zendenia.tellero.greendao.DaoSession;
import de.zendenia.tellero.greendao.FavRecipe;
import de.zendenia.tellero.greendao.FavRecipeDao;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

public class FavoriteRecipesDao extends BaseDao {

    public FavoriteRecipesDao(Provider<DaoSession> sessionProvider) {
        super(sessionProvider);
    }

    public List<RecipeBase> fetchAll() {

        QueryBuilder<FavRecipe> queryBuilder = session().getFavRecipeDao().queryBuilder();
        // Sorts by the local primary key in descending order, so rows come back highest id first.
        queryBuilder.orderDesc(FavRecipeDao.Properties.Id);

        List<FavRecipe> favRecipes = queryBuilder.list();
        List<RecipeBase> list = new ArrayList<>();
        for (FavRecipe favRecipe : favRecipes) {
            RecipeBase recipeBase = new RecipeBase();
            recipeBase.setTitle(favRecipe.getName());
            recipeBase.setId(favRecipe.getServerId());
            recipeBase.setType(favRecipe.getType());
            recipeBase.setPreviewImageId(favRecipe.getPreviewImageId());
            recipeBase.setHasImage(favRecipe.getHasImage());
            recipeBase.setHasVideo(favRecipe.getHasVideo());
            // A Rating object is always attached, even when the stored rating is null; in that
            // case it keeps whatever default value a new Rating has.
            Rating rating = new Rating();
            if (favRecipe.getRating() != null) {
                rating.setRating(favRecipe.getRating());
            }
            recipeBase.setRating(rating);
            list.add(recipeBase);
        }

        return list;

    }

    public void clear() {

        session().getFavRecipeDao().deleteAll();

    }

    public void add(final RecipeBase recipeBase) {

        FavRecipe favRecipe = new FavRecipe();
        favRecipe.setName(recipeBase.getTitle());
        favRecipe.setServerId(recipeBase.getId());
        favRecipe.setType(recipeBase.getType());
        favRecipe.setPreviewImageId(recipeBase.getPreviewImageId());
        // A recipe without a Rating leaves the row's rating unset, and fetchAll reads that back as
        // a Rating with no value set.
        if (recipeBase.getRating() != null) {
            favRecipe.setRating(recipeBase.getRating().getRating());
        }
        favRecipe.setHasImage(recipeBase.getHasImage());
        favRecipe.setHasVideo(recipeBase.getHasVideo());

        session().getFavRecipeDao().insertOrReplace(favRecipe);

    }

    public boolean isFavorite(String serverId) {

        QueryBuilder<FavRecipe> queryBuilder = session().getFavRecipeDao().queryBuilder();
        queryBuilder.where(FavRecipeDao.Properties.ServerId.eq(serverId));
        long count = queryBuilder.count();

        // Counts the rows with this server id, so one or more matching rows all give true.
        return count > 0;

    }

    public void remove(String serverId){

        QueryBuilder<FavRecipe> queryBuilder = session().getFavRecipeDao().queryBuilder();
        queryBuilder.where(FavRecipeDao.Properties.ServerId.eq(serverId));
        // Runs a bulk DELETE in the database but leaves FavRecipe objects already loaded in the
        // session's cache, so the session().clear() call below is what drops those stale objects.
        queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();

        // clear cache
        session().clear();

    }

    public void removeAll(List<String> serverIds){

        QueryBuilder<FavRecipe> queryBuilder = session().getFavRecipeDao().queryBuilder();
        queryBuilder.where(FavRecipeDao.Properties.ServerId.in(serverIds));
        // Same bulk delete as remove, but for every row whose server id is in the given list.
        queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();

        // clear cache
        session().clear();
    }


}
