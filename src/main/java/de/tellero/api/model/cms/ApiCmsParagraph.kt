/*
 * A paragraph module holding only a list of content pieces.
 */
package de.tellero.api.model.cms

data class ApiCmsParagraph(
    val content: List<ApiCmsModuleContent>
) : IApiCmsContent
