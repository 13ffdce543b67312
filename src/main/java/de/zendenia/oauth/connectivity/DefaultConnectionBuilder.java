/*
 * Singleton builder that holds package-visible connection timeouts in milliseconds: 15000 to
 * connect and 10000 to read.
 */
package de.zendenia.oauth.connectivity;

import java.util.concurrent.TimeUnit;

public final class DefaultConnectionBuilder implements ConnectionBuilder {

    static final int CONNECTOR_TIME_OUT = (int) TimeUnit.SECONDS.toMillis(15);
    static final int READ_TIME_OUT = (int) TimeUnit.SECONDS.toMillis(10);

    public static final DefaultConnectionBuilder INSTANCE = new DefaultConnectionBuilder();

    private DefaultConnectionBuilder() {
    }
}
