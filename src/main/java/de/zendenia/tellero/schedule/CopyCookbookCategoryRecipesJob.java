/*
 * Builds a POST to the cookbook's category-recipe save endpoint, carrying the target category ids
 * and the server ids of the given recipes. Volley's result comes back through the base listeners.
 * Success fires a CookbookCategoryRecipesCopiedEvent with the notification, the category ids and
 * the original recipe objects, and the message text is a plural picked by recipe count. The tag
 * includes the cookbook, the categories and the recipes, so cancelling this job only reaches
 * requests with the same values.
 */
package de.zendenia.tellero.schedule;

import com.android.volley.Request;

import de.zendenia.R;
import de.zendenia.tellero.TelleroApplication;
import de.zendenia.tellero.event.CookbookCategoryRecipesCopiedEvent;
import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.greendao.CbCategoryRecipe;
import de.tellero.api.model.cookbook.CookbookCategoryRecipesSaveRequest;
import de.tellero.api.model.notification.AbstractNotification;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.json.GsonRequest;
import de.zendenia.tellero.util.singleton.UserSingleton;
import de.zendenia.tellero.util.singleton.VolleySingleton;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies the given {@link CbCategoryRecipe}s into all given categories.
 */
public class CopyCookbookCategoryRecipesJob extends BaseCookbookJob<AbstractNotification> {

    /**
     * The lists are stored as passed, with no copy made, so the caller's later changes to them
     * show up in the request and in the event.
     */
    final UserSingleton userSingleton;
    final String cookbookId;
    final List<String> categoryIds;
    final List<CbCategoryRecipe> recipes;

    public CopyCookbookCategoryRecipesJob(VolleySingleton volleySingleton, UserSingleton userSingleton, Events events,
                                          String cookbookId, List<String> categoryIds, List<CbCategoryRecipe> recipes) {
        super(volleySingleton, events);
        this.userSingleton = userSingleton;
        this.cookbookId = cookbookId;
        this.categoryIds = categoryIds;
        this.recipes = recipes;
    }

    @Override
    protected GsonRequest createRequest() {
        // Uses each recipe's server id, in list order. An empty recipe list sends an empty id
        // list.
        List<String> recipeIds = new ArrayList<>(recipes.size());
        for (CbCategoryRecipe recipe : recipes) recipeIds.add(recipe.getServerId());
        CookbookCategoryRecipesSaveRequest request = new CookbookCategoryRecipesSaveRequest(categoryIds, recipeIds);
        // Passing the base listeners routes the result into onResponse or onErrorResponse and so
        // into the events.
        return new GsonRequest<>(Request.Method.POST, ApiHelper.getCookbookCategoryRecipeSaveUrl(cookbookId), null, request, AbstractNotification.class, userSingleton.getAuthParams(), ResponseListener, ErrorListener);
    }

    @Override
    protected CookbookCategoryRecipesCopiedEvent getResponseEvent(AbstractNotification notification) {
        return new CookbookCategoryRecipesCopiedEvent(notification, categoryIds, recipes);
    }
    
    @Override
    protected String getResponseMessageText() {
        // The plural form follows the recipe count. In English, 1 picks the singular form and 3
        // picks the plural.
        return TelleroApplication.getAppCtx().getResources()
                .getQuantityString(R.plurals.cookbook_category_recipe_copy_success, recipes.size());
    }

    public String getTag() {
        // The parts are joined with "##", and each list appears through its toString, which for
        // standard lists looks like [a, b].
        return super.getTag() + "##" + cookbookId + "##" + categoryIds + "##" + recipes;
    }

}
