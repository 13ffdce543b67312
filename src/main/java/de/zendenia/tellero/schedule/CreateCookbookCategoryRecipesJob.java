/*
 * Sends a POST to the same category-recipe save endpoint as the copy job, carrying category ids
 * and recipe ids. Here the ids come from RecipeBase.getId rather than a server-id getter. Success
 * fires a CookbookCategoryRecipesCreatedEvent with the notification, the category ids and the
 * recipes, and the message is a plural picked by recipe count. Failure uses the base error event.
 * Because this class's name is in the tag, the copy job's requests stay separate even with
 * identical arguments.
 */
package de.zendenia.tellero.schedule;

import com.android.volley.Request;

import de.zendenia.R;
import de.zendenia.tellero.TelleroApplication;
import de.zendenia.tellero.event.CookbookCategoryRecipesCreatedEvent;
import de.zendenia.tellero.event.Events;
import de.tellero.api.model.cookbook.CookbookCategoryRecipesSaveRequest;
import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.api.model.recipe.RecipeBase;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.json.GsonRequest;
import de.zendenia.tellero.util.singleton.UserSingleton;
import de.zendenia.tellero.util.singleton.VolleySingleton;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates category recipes for the given recipes in all given categories.
 */
public class CreateCookbookCategoryRecipesJob extends BaseCookbookJob<AbstractNotification> {

    final UserSingleton userSingleton;
    final String cookbookId;
    final List<String> categoryIds;
    /**
     * The wildcard accepts a list of any RecipeBase subtype, and this class only reads from it. It
     * is stored without a copy.
     */
    final List<? extends RecipeBase> recipes;

    public CreateCookbookCategoryRecipesJob(VolleySingleton volleySingleton, UserSingleton userSingleton, Events events,
                                            String cookbookId, List<String> categoryIds, List<? extends RecipeBase> recipes) {
        super(volleySingleton, events);
        this.userSingleton = userSingleton;
        this.cookbookId = cookbookId;
        this.categoryIds = categoryIds;
        this.recipes = recipes;
    }

    @Override
    protected GsonRequest createRequest() {
        List<String> recipeIds = new ArrayList<String>(recipes.size());
        // Ids keep the list's order, and an empty recipe list sends an empty id list.
        for (RecipeBase recipe : recipes) recipeIds.add(recipe.getId());
        CookbookCategoryRecipesSaveRequest request = new CookbookCategoryRecipesSaveRequest(categoryIds, recipeIds);
        return new GsonRequest<>(Request.Method.POST, ApiHelper.getCookbookCategoryRecipeSaveUrl(cookbookId), null, request, AbstractNotification.class, userSingleton.getAuthParams(), ResponseListener, ErrorListener);
    }

    @Override
    protected CookbookCategoryRecipesCreatedEvent getResponseEvent(AbstractNotification notification) {
        return new CookbookCategoryRecipesCreatedEvent(notification, categoryIds, recipes);
    }

    @Override
    protected String getResponseMessageText() {
        // With 2 recipes, English resources pick the plural form of
        // cookbook_category_recipe_saved.
        return TelleroApplication.getAppCtx().getResources()
                .getQuantityString(R.plurals.cookbook_category_recipe_saved, recipes.size());
    }

    public String getTag() {
        // Apart from the class name, this matches the copy job's tag.
        return super.getTag() + "##" + cookbookId + "##" + categoryIds + "##" + recipes;
    }

}
