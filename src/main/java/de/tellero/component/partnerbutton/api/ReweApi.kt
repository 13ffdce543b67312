/*
 * Wraps a shared HttpClient to post a mapping-ID request to the ReweRequest.Mapping resource and
 * decode the reply as ReweMappingIdResponse.
 */
package de.tellero.component.partnerbutton.api

import de.tellero.component.partnerbutton.model.rewe.ReweMappingIdRequestBody
import de.tellero.component.partnerbutton.model.rewe.ReweMappingIdResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody

class ReweApi(private val client: HttpClient) {

    suspend fun getRecipesMappingId(body: ReweMappingIdRequestBody?): ReweMappingIdResponse =
        client.post(ReweRequest.Mapping()) {
            // The nullable body is handed on unchanged as the request payload.
            setBody(body)
        }.body<ReweMappingIdResponse>()
}
