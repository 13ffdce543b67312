/*
 * Serializable CMS payload made of a content type string, tag metadata, and a list of modules that
 * are decoded polymorphically through IApiCmsModule.
 */
package de.tellero.feature.cms.api.model

import kotlinx.serialization.Serializable

@Serializable
public data class ApiCmsContent(
    val contentType: String,
    val metaData: MetaData,
    val modules: List<IApiCmsModule>
) {

    @Serializable
    public data class MetaData(
        val tags: List<String>
    )
}
