/*
 * Moves recipes between cookbook categories as two chained server calls: first it adds the recipes
 * to the target categories, and only after that call succeeds does it remove them from the source
 * category. onRun is overridden to start this chain instead of using createRequest. Only the
 * second request is wired to the inherited ResponseListener, so the moved event and message come
 * from the delete response. If the add fails, ErrorListener handles it and no delete is sent; if
 * the delete fails, the recipes stay in both the source and the target categories.
 */
package de.zendenia.tellero.schedule;

import com.android.volley.Request;
import com.android.volley.Response;

import de.zendenia.tellero.TelleroApplication;
import de.zendenia.tellero.event.CookbookCategoryRecipesMovedEvent;
import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.greendao.CbCategoryRecipe;
import de.tellero.api.model.cookbook.CookbookCategoryRecipeDeleteRequest;
import de.tellero.api.model.cookbook.CookbookCategoryRecipesSaveRequest;
import de.tellero.api.model.notification.AbstractNotification;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.json.GsonRequest;
import de.zendenia.tellero.util.singleton.UserSingleton;
import de.zendenia.tellero.util.singleton.VolleySingleton;

import java.util.ArrayList;
import java.util.List;

/**
 * This job represents a move
 */
public class MoveCookbookCategoryRecipesJob extends BaseCookbookJob<AbstractNotification> {

    final UserSingleton userSingleton;
    final String cookbookId;
    final String sourceCategoryId;
    /**
     * Target categories; the save request adds every recipe to each id in this list.
     */
    final List<String> categoryIds;
    /**
     * Local recipe rows; only their server ids are sent, but the full objects go into the event
     * and the tag.
     */
    final List<CbCategoryRecipe> recipes;

    public MoveCookbookCategoryRecipesJob(VolleySingleton volleySingleton, UserSingleton userSingleton,
                                          Events events, String cookbookId, String sourceCategoryId,
                                          List<String> categoryIds, List<CbCategoryRecipe> recipes) {
        super(volleySingleton, events);
        this.userSingleton = userSingleton;
        this.cookbookId = cookbookId;
        this.sourceCategoryId = sourceCategoryId;
        this.categoryIds = categoryIds;
        this.recipes = recipes;
    }

    @Override
    public void onRun() throws Throwable {
        startCreate();
    }

    private void startCreate() {
        // Collects server ids in the same order as recipes; a recipe without a server id adds
        // whatever getServerId returns.
        List<String> recipeIds = new ArrayList<String>(recipes.size());
        for (CbCategoryRecipe recipe : recipes) {
            recipeIds.add(recipe.getServerId());
        }
        CookbookCategoryRecipesSaveRequest request = new CookbookCategoryRecipesSaveRequest(categoryIds, recipeIds);
        GsonRequest<AbstractNotification> createRequest = new GsonRequest<AbstractNotification>(Request.Method.POST,
                ApiHelper.getCookbookCategoryRecipeSaveUrl(cookbookId), null, request,
                AbstractNotification.class, userSingleton.getAuthParams(),
                new Response.Listener<AbstractNotification>() {
                    @Override
                    public void onResponse(AbstractNotification response) {
                        startDeleteOld();
                    }
                }, ErrorListener);
        // Both requests carry the same tag, so cancelling by this job's tag affects whichever of
        // them is still queued.
        volleySingleton.getRequestQueue().add(createRequest).setTag(getTag());
    }

    private void startDeleteOld() {
        // Rebuilt from recipes rather than reused, since startCreate's local list is not kept.
        List<String> recipeIds = new ArrayList<String>(recipes.size());
        for (CbCategoryRecipe recipe : recipes) {
            recipeIds.add(recipe.getServerId());
        }
        // Removes the recipes only from sourceCategoryId, with the same request shape the delete
        // job uses.
        CookbookCategoryRecipeDeleteRequest request = new CookbookCategoryRecipeDeleteRequest(sourceCategoryId, true, recipeIds);
        GsonRequest<AbstractNotification> deleteRequest = new GsonRequest<AbstractNotification>(Request.Method.POST,
                ApiHelper.getCookbookCategoryRecipeDeleteUrl(cookbookId), null, request,
                AbstractNotification.class, userSingleton.getAuthParams(),
                ResponseListener, ErrorListener);
        volleySingleton.getRequestQueue().add(deleteRequest).setTag(getTag());
    }

    @Override
    protected CookbookCategoryRecipesMovedEvent getResponseEvent(AbstractNotification response) {
        return new CookbookCategoryRecipesMovedEvent(response, sourceCategoryId,
                categoryIds, recipes);
    }

    @Override
    protected String getResponseMessageText() {
        return TelleroApplication.getAppCtx().getResources().getQuantityString(de.zendenia.R.plurals.cookbook_category_recipe_move_success, recipes.size());
    }

    @Override
    public String getTag() {
        // The tag includes the string forms of both lists and the source id, so each distinct move
        // gets its own tag.
        return super.getTag() + "##" + cookbookId + "##" + categoryIds + "##" + recipes + "##" + sourceCategoryId;
    }

    @Override
    protected GsonRequest createRequest() {
        // onRun never calls this; the requests are built in startCreate and startDeleteOld.
        return null;
    }
}
