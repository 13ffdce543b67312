/*
 * Holds a CMS document's type string, its tags and its list of modules.
 */
package de.tellero.api.model.cms

data class ApiCmsContent(
    val contentType: String,
    val metaData: MetaData,
    val modules: List<IApiCmsContent>
) {
    data class MetaData(
        val tags: List<String>
    )
}
