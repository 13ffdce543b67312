/*
 * Lets a default-request block set the Content-Type header to application/json.
 */
package de.tellero.foundation.ktor

import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.request.header

fun DefaultRequest.DefaultRequestBuilder.jsonContentTypeHeader() = header("Content-Type", "application/json")
