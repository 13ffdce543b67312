/*
 * Serializable base for notification messages, holding an optional type string and a shared set of
 * string identifier constants. Each message kind in this code is a subclass, and
 * ApiNotification.getMessage finds messages with Class.isInstance, so the subclass, not the type
 * string or these constants, decides a match.
 */
package de.tellero.api.model.notification

import java.io.Serializable

/**
 * type defaults to null, and every subclass shown calls the no-argument constructor, so their type
 * stays null.
 */
open class ApiNotificationMessage(val type: String? = null) : Serializable {
    /**
     * These are const vals, so they are compile-time strings that can appear in annotations and
     * when branches.
     */
    companion object {
        const val IDENTIFIER_ENTITY_NOT_FOUND = "entity_not_found"
        const val IDENTIFIER_ACCESS_DENIED = "access_denied"
        const val IDENTIFIER_AUTHENTICATION_REQUIRED = "authentication_required"

        const val IDENTIFIER_CURRENT_TERMS_OF_USE_CONFIRMED = "current_terms_of_use_confirmed"

        const val IDENTIFIER_USER_HAS_UNCANCELED_SUBSCRIPTIONS = "user_has_uncanceled_subscriptions"

        const val IDENTIFIER_COMMENT_SAVED = "comment_saved"

        const val IDENTIFIER_COOKBOOK_COLLECTION_SAVED = "cookbook_collection_created"
        const val IDENTIFIER_COOKBOOK_COLLECTION_UPDATED = "cookbook_collection_updated"
        const val IDENTIFIER_COOKBOOK_RECIPE_REMOVED = "cookbook_recipes_removed"
        const val IDENTIFIER_COOKBOOK_CATEGORY_SAVED = "cookbook_category_saved"
        const val IDENTIFIER_COOKBOOK_PRIVATE_RECIPE_CREATED = "cookbook_private_recipe_created"
        const val IDENTIFIER_COOKBOOK_PRIVATE_RECIPE_UPDATED = "cookbook_private_recipe_updated"
        const val IDENTIFIER_COOKBOOK_PRIVATE_RECIPE_PATCHED = "cookbook_private_recipe_patched"
        const val IDENTIFIER_COOKBOOK_PRIVATE_RECIPE_IMAGE_CREATED =
            "cookbook_private_recipe_image_created"
        const val IDENTIFIER_COOKBOOK_GET_INGREDIENTS_SUCCESS = "get_ingredients_success"

        const val IDENTIFIER_NO_RECIPE_FOUND = "no_recipe_found"
        const val IDENTIFIER_UNEXPECTED_ERROR = "unexpected_error"
        const val IDENTIFIER_NOT_SUPPORTED = "not_supported"
        const val IDENTIFIER_FIELD = "identifier"
    }
}
