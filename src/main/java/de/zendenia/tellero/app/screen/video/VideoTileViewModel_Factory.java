/*
 * Builds VideoTileViewModel instances for Dagger. Each get call takes an EventBus from the
 * provider, calls the package-private constructor and then runs the members injector on the new
 * object.
 */
package de.zendenia.tellero.app.screen.video;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;

import javax.inject.Provider;

public final class VideoTileViewModel_Factory implements Factory<VideoTileViewModel> {
  /**
   * Applies any field or method injection that the view model declares.
   */
  private final MembersInjector<VideoTileViewModel> videoTileViewModelMembersInjector;
  private final Provider<EventBus> eventBusProvider;

  public VideoTileViewModel_Factory(
      MembersInjector<VideoTileViewModel> videoTileViewModelMembersInjector,
      Provider<EventBus> eventBusProvider) {
    this.videoTileViewModelMembersInjector = videoTileViewModelMembersInjector;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public VideoTileViewModel get() {
    // Members injection runs after construction, so injected fields are not yet set while the
    // constructor runs.
    return MembersInjectors.injectMembers(
        videoTileViewModelMembersInjector, new VideoTileViewModel(eventBusProvider.get()));
  }

  public static Factory<VideoTileViewModel> create(
      MembersInjector<VideoTileViewModel> videoTileViewModelMembersInjector,
      Provider<EventBus> eventBusProvider) {
    return new VideoTileViewModel_Factory(videoTileViewModelMembersInjector, eventBusProvider);
  }
}
