/*
 * Builds BiddingPartnerService instances from an application Context and a ResourcesService. The
 * factory keeps one javax.inject provider per constructor argument. get() reads both and passes
 * them to the static newInstance, which calls the constructor. create() only wraps the providers,
 * so neither dependency is resolved before the first get().
 */
package de.zendenia.tellero.app.service.bidding;

import android.content.Context;

import dagger.internal.Provider;

import de.zendenia.tellero.app.service.ResourcesService;

public final class BiddingPartnerService_Factory implements Provider<BiddingPartnerService> {
  private final javax.inject.Provider<Context> applicationContextProvider;

  private final javax.inject.Provider<ResourcesService> resourcesServiceProvider;

  public BiddingPartnerService_Factory(javax.inject.Provider<Context> applicationContextProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public BiddingPartnerService get() {
    // Each call constructs a new service object from freshly read provider values.
    return newInstance(applicationContextProvider.get(), resourcesServiceProvider.get());
  }

  public static BiddingPartnerService_Factory create(
      javax.inject.Provider<Context> applicationContextProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    return new BiddingPartnerService_Factory(applicationContextProvider, resourcesServiceProvider);
  }

  public static BiddingPartnerService newInstance(Context applicationContext,
      ResourcesService resourcesService) {
    return new BiddingPartnerService(applicationContext, resourcesService);
  }
}
