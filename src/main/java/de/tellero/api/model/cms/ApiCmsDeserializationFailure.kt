/*
 * Wraps a Throwable as IApiCmsContent so it can sit among the modules.
 */
package de.tellero.api.model.cms

data class ApiCmsDeserializationFailure(val throwable: Throwable) : IApiCmsContent
