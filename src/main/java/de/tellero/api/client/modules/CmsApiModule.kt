/*
 * Declares a Retrofit suspending GET that fetches CMS content from the impressum gateway path.
 */
package de.tellero.api.client.modules

import de.tellero.api.model.cms.ApiCmsContent

import retrofit2.http.GET

interface CmsApiModule {

    @GET("cms-gateway/impressum")
    suspend fun loadImprint(): ApiCmsContent
}
