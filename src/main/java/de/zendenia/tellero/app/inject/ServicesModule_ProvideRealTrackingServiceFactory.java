/*
 * Assembles a RealTrackingService through ServicesModule from four collaborators: an EventBus plus
 * analytics, Infonline and Firebase modules. Each is kept as a Provider and resolved only inside
 * get(), so nothing is resolved when the factory is built. The constructor and create() store the
 * providers in that fixed order, and the static proxy takes already resolved instances.
 */
package de.zendenia.tellero.app.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.tracking.RealTrackingService;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsModule;
import de.zendenia.tellero.app.tracking.firebase.FirebaseModule;
import de.zendenia.tellero.app.tracking.infonline.InfonlineModule;

import javax.inject.Provider;

public final class ServicesModule_ProvideRealTrackingServiceFactory implements Factory<RealTrackingService> {
  private final ServicesModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsModule> analyticsModuleProvider;

  private final Provider<InfonlineModule> infonlineModuleProvider;

  private final Provider<FirebaseModule> firebaseModuleProvider;

  public ServicesModule_ProvideRealTrackingServiceFactory(ServicesModule module,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsModule> analyticsModuleProvider,
      Provider<InfonlineModule> infonlineModuleProvider,
      Provider<FirebaseModule> firebaseModuleProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.analyticsModuleProvider = analyticsModuleProvider;
    this.infonlineModuleProvider = infonlineModuleProvider;
    this.firebaseModuleProvider = firebaseModuleProvider;
  }

  @Override
  public RealTrackingService get() {
    // Arguments are evaluated left to right, so the providers are asked in the order event bus,
    // analytics, Infonline, Firebase; if one throws, the later ones are not queried and the module
    // method never runs. A null service throws NullPointerException.
    return Preconditions.checkNotNull(module.provideRealTrackingService(eventBusProvider.get(), analyticsModuleProvider.get(), infonlineModuleProvider.get(), firebaseModuleProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RealTrackingService> create(ServicesModule module,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsModule> analyticsModuleProvider,
      Provider<InfonlineModule> infonlineModuleProvider,
      Provider<FirebaseModule> firebaseModuleProvider) {
    return new ServicesModule_ProvideRealTrackingServiceFactory(module, eventBusProvider, analyticsModuleProvider, infonlineModuleProvider, firebaseModuleProvider);
  }

  /**
   * Takes the four dependencies directly, so the caller chooses their instances and no null check
   * is applied to the result.
   */
  public static RealTrackingService proxyProvideRealTrackingService(ServicesModule instance,
      EventBus eventBus, AnalyticsModule analyticsModule, InfonlineModule infonlineModule,
      FirebaseModule firebaseModule) {
    return instance.provideRealTrackingService(eventBus, analyticsModule, infonlineModule, firebaseModule);
  }
}
