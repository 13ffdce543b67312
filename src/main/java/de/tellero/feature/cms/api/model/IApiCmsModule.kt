/*
 * Sealed root type for CMS modules; implementers such as ApiCmsParagraph must stay in this
 * package.
 */
package de.tellero.feature.cms.api.model

sealed interface IApiCmsModule
