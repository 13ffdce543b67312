/*
 * Builds the CMS feature's dependencies: an API client made from a derived copy of the shared
 * HttpClient, which has a base URL and its own JSON content negotiation, and a markdown parser.
 * The JSON setup lets IApiCmsModule values decode as ApiCmsParagraph or ApiCmsHeading.
 */
package de.tellero.feature.cms.di

import de.tellero.feature.cms.api.CmsApi
import de.tellero.feature.cms.api.ICmsApi
import de.tellero.feature.cms.api.model.ApiCmsHeading
import de.tellero.feature.cms.api.model.ApiCmsParagraph
import de.tellero.feature.cms.api.model.IApiCmsModule
import de.tellero.feature.cms.markdown.CkMarkdownParser
import de.tellero.feature.cms.markdown.ICkMarkdownParser
import de.tellero.foundation.ktor.installBaseUrl
import de.tellero.foundation.ktor.installContentNegotiation
import io.ktor.client.HttpClient
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

class CmsModule {
    fun provideCmsApi(client: HttpClient): ICmsApi =
        CmsApi(client.config {
                installBaseUrl()
                installContentNegotiation {
                    serializersModule = SerializersModule {
                        polymorphic(IApiCmsModule::class) {
                            subclass(ApiCmsParagraph::class)
                            subclass(ApiCmsHeading::class)
                        }
                    }

                    // Polymorphic decoding picks the subclass from this field, so each module
                    // payload must carry moduleType. No default subclass is registered, so a value
                    // matching neither subclass fails decoding.
                    classDiscriminator = "moduleType"
                }
            }
        )

    fun provideMarkdownParser(): ICkMarkdownParser =
        CkMarkdownParser()
}
