/*
 * Dagger factory that shares one static factory instance but builds a new LocalDateProvider on
 * every get() call.
 */
package de.zendenia.tellero.app.util.date;

import dagger.internal.Factory;

public final class LocalDateProvider_Factory implements Factory<LocalDateProvider> {
    private static final LocalDateProvider_Factory INSTANCE = new LocalDateProvider_Factory();

    @Override
    public LocalDateProvider get() {
        return new LocalDateProvider();
    }

    public static Factory<LocalDateProvider> create() {
        return INSTANCE;
    }
}
