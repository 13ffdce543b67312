/*
 * Provides a ContextProvider on every get() by taking a Raclette from the given provider and
 * passing it to RacletteModule.provideContextProvider. A null result throws a NullPointerException
 * with the message below.
 */
package de.zendenia.tellero.app.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.tellero.raclette.ContextProvider;
import de.tellero.raclette.Raclette;

import javax.inject.Provider;

public final class RacletteModule_ProvideContextProviderFactory implements Factory<ContextProvider> {
    private final RacletteModule module;

    private final Provider<Raclette> racletteProvider;

    public RacletteModule_ProvideContextProviderFactory(RacletteModule module, Provider<Raclette> racletteProvider) {
        this.module = module;
        this.racletteProvider = racletteProvider;
    }

    @Override
    public ContextProvider get() {
        return Preconditions.checkNotNull(
                module.provideContextProvider(racletteProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as calling the constructor, but typed as Factory for callers that only need get().
     */
    public static Factory<ContextProvider> create(RacletteModule module, Provider<Raclette> racletteProvider) {
        return new RacletteModule_ProvideContextProviderFactory(module, racletteProvider);
    }

    /**
     * Calls the module method directly with a Raclette already in hand, with no provider and no
     * null check.
     */
    public static ContextProvider proxyProvideContextProvider(RacletteModule instance, Raclette raclette) {
        return instance.provideContextProvider(raclette);
    }
}
