/*
 * Adds headers to every OkHttp request that passes through and checks the reply. Each request gets
 * a fixed User-Agent. It also gets HTTP basic credentials unless it carries a non-empty
 * X-Skip-Authorization marker. JSON Accept and de-DE Accept-Language are added only where the
 * caller set none. Every exchange is logged with method, status, network-or-cache source and URL,
 * and a 401 reply ends in an unchecked exception instead of a response.
 */
package com.brivitro.brochurewidget;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

class ApiInterceptor implements Interceptor {
	private final String credentials;
	private final String userAgent;

	public ApiInterceptor(String username, String password) {
		credentials = Credentials.basic(username, password);
		userAgent = "BrivitroAdSDK/7.0.0";
	}

	@Override
	public Response intercept(Chain chain) throws IOException {
		Request originalRequest = chain.request();
		Request.Builder authorizedRequestBuilder = originalRequest.newBuilder();

		authorizedRequestBuilder.header("User-Agent", this.userAgent);

		// The marker only opts a request out of authentication, and it is removed so the outgoing
		// request does not carry it.
		if (TextUtils.isEmpty(originalRequest.header("X-Skip-Authorization"))) {
			authorizedRequestBuilder.header("Authorization", credentials);
		} else {
			authorizedRequestBuilder.removeHeader("X-Skip-Authorization");
		}

		if (TextUtils.isEmpty(originalRequest.header("Accept"))) {
			authorizedRequestBuilder.header("Accept", "application/json");
		}

		if (TextUtils.isEmpty(originalRequest.header("Accept-Language"))) {
			authorizedRequestBuilder.header("Accept-Language", "de-DE");
		}

		Response response;
		try {
			response = chain.proceed(authorizedRequestBuilder.build());
			Log.d("BrochureWidget", String.format(Locale.ENGLISH,
					"%s %d (%s) %s", originalRequest.method(), response.code(),
					response.cacheResponse() == null ? "network" : "cached",
					originalRequest.url()));
		} catch (IOException e) {
			// A failed exchange is logged with status 0, and the same IOException is rethrown so
			// callers see OkHttp's error unchanged.
			Log.d("BrochureWidget", String.format(Locale.ENGLISH,
					"%s 0 (network error) %s", originalRequest.method(),
					originalRequest.url()), e);
			throw e;
		}

		if (response.code() == 401) {
			// The body is closed before throwing so its connection is released; callers get an
			// IllegalArgumentException, not an IOException.
			response.close();
			throw new IllegalArgumentException("Invalid API credentials!");
		}

		return response;
	}
}
