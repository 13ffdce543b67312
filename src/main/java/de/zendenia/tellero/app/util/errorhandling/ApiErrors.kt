/*
 * Classifies throwables for error handling: connection and SSL handshake failures match on the
 * throwable or its direct cause, and API errors match on their HTTP code.
 */
package de.zendenia.tellero.app.util.errorhandling

import de.tellero.api.client.ApiException

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLHandshakeException

fun Throwable.isNotConnected(): Boolean {
	return cause is UnknownHostException
			|| cause is SocketTimeoutException
			|| cause is ConnectException
			|| this is UnknownHostException
			|| this is SocketTimeoutException
			|| this is ConnectException
}

fun Throwable.isSSLException(): Boolean {
	return this is SSLHandshakeException || cause is SSLHandshakeException
}

fun Throwable.isHttpErrorCode(): Boolean {
	return this is ApiException && (this.httpCode.isServerErrorCode() || this.httpCode.isClientError())
}

/**
 * Only 404 and 410 count here; e.g. 400 or 403 is not an HTTP error for isHttpErrorCode.
 */
fun Int.isClientError() = this == 404 || this == 410

fun Int.isServerErrorCode() = this in 500..599
