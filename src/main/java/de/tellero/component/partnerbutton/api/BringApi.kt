/*
 * Posts recipe deeplink requests with a Ktor HttpClient to typed resource routes and decodes each
 * response body into a BringDeeplink.
 */
package de.tellero.component.partnerbutton.api

import de.tellero.component.partnerbutton.model.bring.BringDeeplink
import de.tellero.component.partnerbutton.model.bring.BringDeeplinkRequest
import de.tellero.component.partnerbutton.model.bring.BringDeeplinkRequestWithMultipleRecipes
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody

class BringApi(private val client: HttpClient) {
    suspend fun getDeeplink(request: BringDeeplinkRequest?): BringDeeplink {
        // The path comes from the BringRequest resource class rather than a string.
        return client.post(BringRequest.Recipes.Deeplink()) {
            setBody(request)
        }.body()
    }

    suspend fun getDeeplinkWithMultipleRecipes(
        recipes: BringDeeplinkRequestWithMultipleRecipes?
    ): BringDeeplink {
        // Same flow as getDeeplink, but sends several recipes to the collection deeplink route.
        return client.post(BringRequest.Recipes.CollectionDeeplink()) {
            setBody(recipes)
        }.body()
    }
}
