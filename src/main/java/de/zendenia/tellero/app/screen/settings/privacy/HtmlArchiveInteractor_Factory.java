/*
 * Dagger factory for HtmlArchiveInteractor. Each get() takes the current context and resources
 * service from its two providers and builds a new interactor, caching nothing between calls.
 * create only wraps the two providers in a new factory.
 */
package de.zendenia.tellero.app.screen.settings.privacy;

import android.content.Context;

import dagger.internal.Factory;

import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class HtmlArchiveInteractor_Factory implements Factory<HtmlArchiveInteractor> {
  private final Provider<Context> contextProvider;
  private final Provider<ResourcesService> resourcesProvider;

  public HtmlArchiveInteractor_Factory(Provider<Context> contextProvider, Provider<ResourcesService> resourcesProvider) {
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public HtmlArchiveInteractor get() {  
    return new HtmlArchiveInteractor(contextProvider.get(), resourcesProvider.get());
  }

  public static Factory<HtmlArchiveInteractor> create(Provider<Context> contextProvider, Provider<ResourcesService> resourcesProvider) {  
    return new HtmlArchiveInteractor_Factory(contextProvider, resourcesProvider);
  }
}
