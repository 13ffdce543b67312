/*
 * Dagger factory for ProFeatureTeaserViewModel: it keeps a members injector and three providers,
 * and each get call resolves a TrackingInteractor, a ResourcesService and a ContextProvider,
 * passes them to the constructor in that order, then runs member injection on the result. Because
 * the providers are resolved inside get, each call builds a separate view model.
 */
package de.zendenia.tellero.app.views.dialog.pro;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.tellero.raclette.ContextProvider;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class ProFeatureTeaserViewModel_Factory
    implements Factory<ProFeatureTeaserViewModel> {
  private final MembersInjector<ProFeatureTeaserViewModel> proFeatureTeaserViewModelMembersInjector;

  private final Provider<TrackingInteractor> trackingInteractorProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  /**
   * Despite its name, this field is a Provider of ContextProvider, not the ContextProvider itself;
   * get calls get on it to obtain one.
   */
  private final Provider<ContextProvider> contextProvider;

  public ProFeatureTeaserViewModel_Factory(
      MembersInjector<ProFeatureTeaserViewModel> proFeatureTeaserViewModelMembersInjector,
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<ContextProvider> contextProvider) {
    this.proFeatureTeaserViewModelMembersInjector = proFeatureTeaserViewModelMembersInjector;
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProFeatureTeaserViewModel get() {
    // Argument order must match the constructor: tracking, then resources, then context.
    return MembersInjectors.injectMembers(
        proFeatureTeaserViewModelMembersInjector,
        new ProFeatureTeaserViewModel(
            trackingInteractorProvider.get(),
            resourcesServiceProvider.get(),
            contextProvider.get()));
  }

  /**
   * Static creation helper that only forwards the four arguments to the constructor.
   */
  public static Factory<ProFeatureTeaserViewModel> create(
      MembersInjector<ProFeatureTeaserViewModel> proFeatureTeaserViewModelMembersInjector,
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<ContextProvider> contextProvider) {
    return new ProFeatureTeaserViewModel_Factory(
        proFeatureTeaserViewModelMembersInjector,
        trackingInteractorProvider,
        resourcesServiceProvider,
        contextProvider);
  }
}
