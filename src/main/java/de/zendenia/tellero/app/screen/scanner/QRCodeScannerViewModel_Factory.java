/*
 * Builds QRCodeScannerViewModel instances for Dagger. It holds a members injector and one provider
 * per constructor argument. Each get() pulls a value from all five providers and calls the view
 * model's package-private constructor, which this factory can reach only because it sits in the
 * same package. It then applies member injection before returning. The static create() wraps the
 * same collaborators in a new factory, so the dependencies stay with whoever calls it.
 */
package de.zendenia.tellero.app.screen.scanner;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.permission.RequestPermissionInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class QRCodeScannerViewModel_Factory implements Factory<QRCodeScannerViewModel> {
  /**
   * Applies any field or method injection to the view model after its constructor has run.
   */
  private final MembersInjector<QRCodeScannerViewModel> qRCodeScannerViewModelMembersInjector;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<RequestPermissionInteractor> requestPermissionInteractorProvider;

  private final Provider<RedirectUrlInteractor> qrCodeUrlInteractorProvider;

  private final Provider<TrackingInteractor> trackingProvider;

  public QRCodeScannerViewModel_Factory(
      MembersInjector<QRCodeScannerViewModel> qRCodeScannerViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<RequestPermissionInteractor> requestPermissionInteractorProvider,
      Provider<RedirectUrlInteractor> qrCodeUrlInteractorProvider,
      Provider<TrackingInteractor> trackingProvider) {
    this.qRCodeScannerViewModelMembersInjector = qRCodeScannerViewModelMembersInjector;
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
    this.requestPermissionInteractorProvider = requestPermissionInteractorProvider;
    this.qrCodeUrlInteractorProvider = qrCodeUrlInteractorProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public QRCodeScannerViewModel get() {
    // The arguments are positional and must follow the constructor order: event bus, resources,
    // permission interactor, redirect interactor, tracking.
    QRCodeScannerViewModel instance =
        new QRCodeScannerViewModel(
            eventBusProvider.get(),
            resourcesProvider.get(),
            requestPermissionInteractorProvider.get(),
            qrCodeUrlInteractorProvider.get(),
            trackingProvider.get());
    // Runs after construction, so members injected here are not yet available while the
    // constructor runs.
    MembersInjectors.injectMembers(qRCodeScannerViewModelMembersInjector, instance);
    return instance;
  }

  /**
   * Builds a new factory from the given injector and providers and keeps no shared instance.
   */
  public static Factory<QRCodeScannerViewModel> create(
      MembersInjector<QRCodeScannerViewModel> qRCodeScannerViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<RequestPermissionInteractor> requestPermissionInteractorProvider,
      Provider<RedirectUrlInteractor> qrCodeUrlInteractorProvider,
      Provider<TrackingInteractor> trackingProvider) {
    return new QRCodeScannerViewModel_Factory(
        qRCodeScannerViewModelMembersInjector,
        eventBusProvider,
        resourcesProvider,
        requestPermissionInteractorProvider,
        qrCodeUrlInteractorProvider,
        trackingProvider);
  }
}
