/*
 * Builds the polymorphic decoding setup for notification messages: a single type adapter factory
 * reads each message's "identifier" field and chooses the concrete ApiNotificationMessage subclass
 * registered under that value. Cookbook, comment, user and error events all share this one label
 * table. Registering the returned factory with the JSON serializer is what lets a plain
 * ApiNotificationMessage target decode into the right type.
 */
package de.tellero.api.serialize;

import de.tellero.api.model.cookbook.ApiCookbookCollectionModified;
import de.tellero.api.model.cookbook.ApiCookbookCollectionSaved;
import de.tellero.api.model.cookbook.CookbookCategorySaved;
import de.tellero.api.model.cookbook.CookbookRecipeDeleted;
import de.tellero.api.model.cookbook.privaterecipe.ApiCookbookPrivateRecipePatched;
import de.tellero.api.model.cookbook.privaterecipe.GetIngredientsSuccess;
import de.tellero.api.model.cookbook.recipecreate.ApiCookbookPrivateRecipeCreated;
import de.tellero.api.model.cookbook.recipecreate.ApiCookbookPrivateRecipeUpdated;
import de.tellero.api.model.cookbook.recipecreate.PrivateRecipeImageCreated;
import de.tellero.api.model.notification.ApiNotificationMessage;
import de.tellero.api.model.notification.message.ApiAccessDenied;
import de.tellero.api.model.notification.message.ApiAuthenticationRequired;
import de.tellero.api.model.notification.message.ApiCurrentTermsOfUseConfirmed;
import de.tellero.api.model.notification.message.ApiNoRecipeFoundError;
import de.tellero.api.model.notification.message.ApiNotSupportedError;
import de.tellero.api.model.notification.message.ApiStatusNotFound;
import de.tellero.api.model.notification.message.ApiUnexpectedError;
import de.tellero.api.model.notification.message.ApiUserHasUncanceledSubscriptions;
import de.tellero.api.model.recipe.comment.ApiRecipeCommentSaved;

/**
 * Holds no state, and its only member is a static method, so callers need no instance.
 */
public class RuntimeTypeAdapterFactoryHelper {
    /**
     * Each call builds a fresh factory with the full label table, and nothing is cached here.
     */
    public static RuntimeTypeAdapterFactory<ApiNotificationMessage> getNotificationRuntimeTypeAdapterFactory() {
        // The labels are the exact strings expected in the "identifier" field, and several differ
        // from their class names. For example, "cookbook_collection_created" decodes to
        // ApiCookbookCollectionSaved, "cookbook_recipes_removed" to CookbookRecipeDeleted and
        // "entity_not_found" to ApiStatusNotFound. Renaming a class must therefore leave its label
        // unchanged. Keep each label unique, since one value selects exactly one subtype.
        return RuntimeTypeAdapterFactory.of(ApiNotificationMessage.class, "identifier")
                .registerSubtype(CookbookCategorySaved.class, "cookbook_category_saved")
                .registerSubtype(ApiCookbookCollectionSaved.class, "cookbook_collection_created")
                .registerSubtype(ApiCookbookCollectionModified.class, "cookbook_collection_updated")
                .registerSubtype(ApiCookbookPrivateRecipeCreated.class, "cookbook_private_recipe_created")
                .registerSubtype(ApiCookbookPrivateRecipeUpdated.class, "cookbook_private_recipe_updated")
                .registerSubtype(ApiCookbookPrivateRecipePatched.class, "cookbook_private_recipe_patched")
                .registerSubtype(GetIngredientsSuccess.class, "get_ingredients_success")
                .registerSubtype(CookbookRecipeDeleted.class, "cookbook_recipes_removed")
                .registerSubtype(PrivateRecipeImageCreated.class, "cookbook_private_recipe_image_created")
                .registerSubtype(ApiCurrentTermsOfUseConfirmed.class, "current_terms_of_use_confirmed")
                // Comment Events
                .registerSubtype(ApiRecipeCommentSaved.class, "comment_saved")
                // User Events
                .registerSubtype(ApiUserHasUncanceledSubscriptions.class, "user_has_uncanceled_subscriptions")
                // Error Events
                .registerSubtype(ApiAccessDenied.class, "access_denied")
                .registerSubtype(ApiAuthenticationRequired.class, "authentication_required")
                .registerSubtype(ApiStatusNotFound.class, "entity_not_found")
                .registerSubtype(ApiUnexpectedError.class, "unexpected_error")
                .registerSubtype(ApiNoRecipeFoundError.class, "no_recipe_found")
                .registerSubtype(ApiNotSupportedError.class, "not_supported");
    }
}
