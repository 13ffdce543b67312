/*
 * Builds QuickFeedbackPanelViewModel instances for Dagger. Each get() asks every one of the six
 * providers for a value, passes the values to the view model's constructor in a fixed order, and
 * then hands the new object to the members injector so its injected fields are filled too. The
 * factory only keeps the providers it was given. Whether a service is new or shared on each call
 * is decided by those providers, not here. create() returns the same factory as the constructor,
 * typed as the Factory interface.
 */
package de.zendenia.tellero.app.views.feedback;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.tellero.raclette.ContextProvider;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.ToastService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class QuickFeedbackPanelViewModel_Factory implements Factory<QuickFeedbackPanelViewModel> {
  /**
   * Runs member injection on the object after it is constructed, so constructor injection always
   * comes first and field or method injection second.
   */
  private final MembersInjector<QuickFeedbackPanelViewModel> quickFeedbackPanelViewModelMembersInjector;

  private final Provider<ToastService> toastServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<TrackingInteractor> trackingInteractorProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<ContextProvider> contextProviderProvider;

  /**
   * No argument is checked. A null provider only fails later, when get() calls it.
   */
  public QuickFeedbackPanelViewModel_Factory(MembersInjector<QuickFeedbackPanelViewModel> quickFeedbackPanelViewModelMembersInjector, Provider<ToastService> toastServiceProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<EventBus> eventBusProvider, Provider<TrackingInteractor> trackingInteractorProvider, Provider<PreferencesService> preferencesServiceProvider, Provider<ContextProvider> contextProviderProvider) {
    this.quickFeedbackPanelViewModelMembersInjector = quickFeedbackPanelViewModelMembersInjector;
    this.toastServiceProvider = toastServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.contextProviderProvider = contextProviderProvider;
  }

  @Override
  public QuickFeedbackPanelViewModel get() {
    // The provider order must match the constructor's parameter order: toast, resources, event
    // bus, tracking, preferences, context. Every call of get() asks each provider again and then
    // injects members into the new instance before returning it.
    return MembersInjectors.injectMembers(quickFeedbackPanelViewModelMembersInjector, new QuickFeedbackPanelViewModel(toastServiceProvider.get(), resourcesServiceProvider.get(), eventBusProvider.get(), trackingInteractorProvider.get(), preferencesServiceProvider.get(), contextProviderProvider.get()));
  }

  /**
   * Callers get the factory typed as Factory, so they depend only on get().
   */
  public static Factory<QuickFeedbackPanelViewModel> create(MembersInjector<QuickFeedbackPanelViewModel> quickFeedbackPanelViewModelMembersInjector, Provider<ToastService> toastServiceProvider, Provider<ResourcesService> resourcesServiceProvider, Provider<EventBus> eventBusProvider, Provider<TrackingInteractor> trackingInteractorProvider, Provider<PreferencesService> preferencesServiceProvider, Provider<ContextProvider> contextProviderProvider) {
    return new QuickFeedbackPanelViewModel_Factory(quickFeedbackPanelViewModelMembersInjector, toastServiceProvider, resourcesServiceProvider, eventBusProvider, trackingInteractorProvider, preferencesServiceProvider, contextProviderProvider);
  }
}
