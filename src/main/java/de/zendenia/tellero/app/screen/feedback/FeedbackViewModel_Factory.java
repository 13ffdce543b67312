/*
 * Builds FeedbackViewModel instances for dependency injection. Each get call asks each of the six
 * providers for a value, passes them to the constructor in its parameter order, then lets the
 * members injector fill any injected fields on the new object before returning it. The static
 * create method only wraps the constructor.
 */
package de.zendenia.tellero.app.screen.feedback;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.navigation.PlayStoreInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.util.ui.web.ChromeCustomTabInteractor;

import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final MembersInjector<FeedbackViewModel>
      feedbackViewModelMembersInjector;

  private final Provider<PlayStoreInteractor> playStoreInteractorProvider;

  private final Provider<SendFeedbackMailInteractor> mailProvider;

  private final Provider<TrackingInteractor> trackingProvider;

  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ChromeCustomTabInteractor> chromeCustomTabInteractorProvider;

  public FeedbackViewModel_Factory(
      MembersInjector<FeedbackViewModel> feedbackViewModelMembersInjector,
      Provider<PlayStoreInteractor> playStoreInteractorProvider,
      Provider<SendFeedbackMailInteractor> mailProvider,
      Provider<TrackingInteractor> trackingProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ChromeCustomTabInteractor> chromeCustomTabInteractorProvider) {
    this.feedbackViewModelMembersInjector = feedbackViewModelMembersInjector;
    this.playStoreInteractorProvider = playStoreInteractorProvider;
    this.mailProvider = mailProvider;
    this.trackingProvider = trackingProvider;
    this.resourcesProvider = resourcesProvider;
    this.eventBusProvider = eventBusProvider;
    this.chromeCustomTabInteractorProvider = chromeCustomTabInteractorProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // A new instance on every call; this factory holds no cache, so any sharing of one view model
    // has to come from whatever wraps the factory.
    FeedbackViewModel instance =
        new FeedbackViewModel(
            playStoreInteractorProvider.get(),
            mailProvider.get(),
            trackingProvider.get(),
            resourcesProvider.get(),
            eventBusProvider.get(),
            chromeCustomTabInteractorProvider.get());
    // Runs after the constructor, so field-injected members are set only once construction has
    // finished and cannot be used inside the constructor.
    MembersInjectors.injectMembers(feedbackViewModelMembersInjector, instance);
    return instance;
  }

  /**
   * Same result as calling the constructor, handed back typed as Factory so callers need not name
   * this class.
   */
  public static Factory<FeedbackViewModel> create(
      MembersInjector<FeedbackViewModel> feedbackViewModelMembersInjector,
      Provider<PlayStoreInteractor> playStoreInteractorProvider,
      Provider<SendFeedbackMailInteractor> mailProvider,
      Provider<TrackingInteractor> trackingProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ChromeCustomTabInteractor> chromeCustomTabInteractorProvider) {
    return new FeedbackViewModel_Factory(
        feedbackViewModelMembersInjector,
        playStoreInteractorProvider,
        mailProvider,
        trackingProvider,
        resourcesProvider,
        eventBusProvider,
        chromeCustomTabInteractorProvider);
  }
}
