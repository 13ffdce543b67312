/*
 * Contract for loading imprint content, implemented by CmsApi over Ktor.
 */
package de.tellero.feature.cms.api

import de.tellero.feature.cms.api.model.ApiCmsContent

interface ICmsApi {
    suspend fun loadImprint(): ApiCmsContent
}
