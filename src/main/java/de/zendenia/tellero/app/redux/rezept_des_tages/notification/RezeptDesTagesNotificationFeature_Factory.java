/*
 * Produces a RezeptDesTagesNotificationFeature for Dagger from four injected providers: an Android
 * Context, a PushService, a PreferencesService and a ResourcesService. The constructor and create
 * only store the providers. Each get call resolves all four and passes them, in that order, to a
 * newly constructed feature, so no dependency is fetched before a feature is requested.
 */
package de.zendenia.tellero.app.redux.rezept_des_tages.notification;

import android.content.Context;

import dagger.internal.Factory;

import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.push.PushService;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class RezeptDesTagesNotificationFeature_Factory
    implements Factory<RezeptDesTagesNotificationFeature> {
  private final Provider<Context> contextProvider;

  private final Provider<PushService> pushServiceProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public RezeptDesTagesNotificationFeature_Factory(
      Provider<Context> contextProvider,
      Provider<PushService> pushServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.contextProvider = contextProvider;
    this.pushServiceProvider = pushServiceProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public RezeptDesTagesNotificationFeature get() {
    // Every call resolves each provider again, so the feature receives whatever instances the
    // providers return at call time.
    return new RezeptDesTagesNotificationFeature(
        contextProvider.get(),
        pushServiceProvider.get(),
        preferencesServiceProvider.get(),
        resourcesServiceProvider.get());
  }

  /**
   * Static counterpart of the public constructor; it wraps the four providers and resolves none of
   * them.
   */
  public static Factory<RezeptDesTagesNotificationFeature> create(
      Provider<Context> contextProvider,
      Provider<PushService> pushServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new RezeptDesTagesNotificationFeature_Factory(
        contextProvider, pushServiceProvider, preferencesServiceProvider, resourcesServiceProvider);
  }
}
