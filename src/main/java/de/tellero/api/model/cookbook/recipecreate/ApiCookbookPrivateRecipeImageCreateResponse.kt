/*
 * Pulls the new image id from the notification's PrivateRecipeImageCreated message; the cast
 * throws if another type comes back.
 */
package de.tellero.api.model.cookbook.recipecreate

import de.tellero.api.model.notification.ApiAbstractNotification

class ApiCookbookPrivateRecipeImageCreateResponse : ApiAbstractNotification() {

    fun findImageId(): String =  (notification
            .getMessage(PrivateRecipeImageCreated::class.java) as PrivateRecipeImageCreated)
            .imageId
}
