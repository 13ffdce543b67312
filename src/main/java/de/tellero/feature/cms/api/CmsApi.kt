/*
 * Loads the imprint content through a Ktor HttpClient, issuing a typed GET and decoding the body
 * as ApiCmsContent.
 */
package de.tellero.feature.cms.api

import de.tellero.feature.cms.api.model.ApiCmsContent
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.get
import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

internal class CmsApi(
    private val client: HttpClient,
) : ICmsApi {
    override suspend fun loadImprint(): ApiCmsContent = client
        .get(Imprint())
        .body<ApiCmsContent>()

    /**
     * Has no properties, so the request carries only this annotated path.
     */
    @Serializable
    @Resource("cms-gateway/impressum")
    private class Imprint
}
