/*
 * Creates an OkHttpClient whose socket factory comes from an SSLContext fixed to TLSv1.2 and
 * initialised with the default trust managers. Key-store failures while setting those up surface
 * as KeyManagementException.
 */
package de.zendenia.oauth.client;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * Builds the OkHttp clients of the API services: TLS 1.2 through the platform's trust managers.
 */
public final class OkHttpClientFactory {

    private OkHttpClientFactory() {
    }

    public static OkHttpClient create() throws NoSuchAlgorithmException, KeyManagementException {
        final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        try {
            // A null KeyStore makes the factory load the system's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
        } catch (KeyStoreException e) {
            // Wrapping keeps the thrown exceptions to the two declared in the signature.
            throw new KeyManagementException(e);
        }
        final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        final SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
        // No key managers means no client certificate is offered; a null SecureRandom lets the
        // context use its default.
        sslContext.init(null, trustManagers, null);
        // OkHttp needs the trust manager next to the socket factory; reusing trustManagers[0]
        // keeps it the one the context was initialised with.
        return new OkHttpClient.Builder()
                .sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManagers[0])
                .build();
    }
}
