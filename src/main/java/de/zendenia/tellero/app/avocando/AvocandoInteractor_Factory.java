/*
 * Supplies AvocandoInteractor instances for dependency injection. It holds one provider per
 * constructor argument. On each get(), it asks every provider for a value and builds a new
 * interactor from them. create() is the static entry point that bundles the four providers into a
 * factory.
 */
package de.zendenia.tellero.app.avocando;

import dagger.internal.Factory;

import de.tellero.raclette.ContextProvider;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.ui.web.ChromeCustomTabInteractor;

import javax.inject.Provider;

public final class AvocandoInteractor_Factory implements Factory<AvocandoInteractor> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<ContextProvider> contextProvider;

  private final Provider<ChromeCustomTabInteractor> chromeCustomTabInteractorProvider;

  public AvocandoInteractor_Factory(
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<ContextProvider> contextProvider,
      Provider<ChromeCustomTabInteractor> chromeCustomTabInteractorProvider) {
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
    this.contextProvider = contextProvider;
    this.chromeCustomTabInteractorProvider = chromeCustomTabInteractorProvider;
  }

  @Override
  public AvocandoInteractor get() {
    // Provider values are fetched in constructor parameter order. Every call yields a new
    // interactor, so this factory never shares an instance between callers.
    return new AvocandoInteractor(
        eventBusProvider.get(),
        resourcesProvider.get(),
        contextProvider.get(),
        chromeCustomTabInteractorProvider.get());
  }

  public static Factory<AvocandoInteractor> create(
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<ContextProvider> contextProvider,
      Provider<ChromeCustomTabInteractor> chromeCustomTabInteractorProvider) {
    // Equivalent to calling the constructor, but typed as the Factory interface.
    return new AvocandoInteractor_Factory(eventBusProvider, resourcesProvider, contextProvider, chromeCustomTabInteractorProvider);
  }
}
