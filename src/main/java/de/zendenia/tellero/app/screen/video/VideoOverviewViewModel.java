/*
 * Loads the video-format screen from the API once, when the view model is created, turns each
 * format into a stripe display model and stores the resulting list in videoModels. On every resume
 * it records a screen view, then subscribes to tile clicks from the event bus and to reload
 * requests from the error support, both composed with bindToLifecycle. A tile click looks up every
 * video of the clicked video's format in the stored list and navigates to the player with them. A
 * reload request starts a new load only while no list has been stored yet.
 */
package de.zendenia.tellero.app.screen.video;

import android.os.Bundle;

import de.tellero.api.model.video.RecipeVideo;
import de.tellero.api.model.video.VideoFormatScreenResponse;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.video.player.VideoInfo;
import de.zendenia.tellero.app.screen.video.player.VideoPlayerParams;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class VideoOverviewViewModel extends BaseViewModel {

  public final ErrorSupport errorSupport;
  public final IsLoadingSupport isLoading = new IsLoadingSupport();
  /**
   * Stays unset until the first load emits its list; the reload handler checks for that unset
   * state, and findVideosForFormat reads the list.
   */
  Value<List<VideoOverviewStripeDisplayModel>> videoModels = Value.create();

  private final ApiService api;
  private final EventBus eventBus;
  private final TrackingInteractor tracking;

  /**
   * Passed into the screen-view tracking event on each resume; nothing in this class assigns it.
   */
  protected Origin origin;

  VideoOverviewViewModel(final ApiService api,
                         final EventBus eventBus,
                         final ResourcesService resourcesService,
                         final TrackingInteractor tracking) {
    this.api = api;
    this.eventBus = eventBus;
    this.tracking = tracking;
    // The error support is built on the same event bus, and its reload command is the stream that
    // bindOnResume listens to.
    this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resourcesService));
  }

  @Override
  protected void onViewModelCreated(final Bundle savedInstanceState) {
    loadVideoModels();
  }

  @Override
  protected void onResume() {
    // Tracking comes before binding, so a screen view is recorded on each resume, not only the
    // first.
    tracking.track(AnalyticsScreenView.createWith(TrackingEvent.PageId.VIDEO_HOME, origin).asEvent());
    bindOnResume();
  }

  private void bindOnResume() {
    bindClickOnVideoTile();
    errorSupport.responseCommandReload()
            .compose(bindToLifecycle())
            .subscribe(new Action1<UiErrorEvent>() {
              @Override
              public void call(final UiErrorEvent uiErrorEvent) {
                // reload only if nothing has been loaded yet
                if (videoModels.isNull()) {
                  loadVideoModels();
                }
              }
            });
  }

  private void bindClickOnVideoTile() {
    eventBus.observe(VideoTileClickedEvent.class)
            .compose(bindToLifecycle())
            .filter(ScreenContext.VIDEO_HOME.filter())
            .subscribe(new Action1<VideoTileClickedEvent>() {
              @Override
              public void call(final VideoTileClickedEvent event) {
                // The player receives the whole format's video list together with the clicked
                // video; clicking one video of a format holding five passes all five plus that
                // video.
                final List<RecipeVideo> videos = findVideosForFormat(event.getRecipeVideo().getVideoFormat());
                navigate().to(Routes.videoPlayer().requestWith(VideoPlayerParams.create()
                        .videos(VideoInfo.from(videos, event.getRecipeVideo()))));
              }
            });
  }

  /**
   * Scans the loaded stripes in order, returns the video list of the first whose formatId equals
   * the given id, and returns a new empty list when none matches; it expects videoModels to
   * already hold a list.
   */
  List<RecipeVideo> findVideosForFormat(final String formatId) {
    for (final VideoOverviewStripeDisplayModel model : videoModels.get()) {
      if (model.getFormatId().equals(formatId)) {
        return model.getVideos();
      }
    }
    return new ArrayList<>();
  }

  /**
   * Requests on the IO scheduler, lets errorSupport unwrap the response and handle failures, and
   * lets isLoading track the request. Each response is flattened into its formats, each format is
   * mapped to a display model, and toList gathers them into one list emitted when the source
   * completes. For example, a response with three formats stores one list of three stripes in
   * response order.
   */
  private void loadVideoModels() {
    api.client()
            .intent()
            .api()
            .getVideoFormatScreen()
            .subscribeOn(Schedulers.io())
            .compose(bindToLifecycle())
            .compose(errorSupport.unwrapAndApply())
            .compose(isLoading.apply())
            .flatMap(new Func1<VideoFormatScreenResponse, Observable<VideoFormatScreenResponse.VideoFormat>>() {
              @Override
              public Observable<VideoFormatScreenResponse.VideoFormat> call(final VideoFormatScreenResponse videoFormatScreenResponse) {
                return Observable.from(videoFormatScreenResponse.getVideoFormats());
              }
            })
            .map(new Func1<VideoFormatScreenResponse.VideoFormat, VideoOverviewStripeDisplayModel>() {
              @Override
              public VideoOverviewStripeDisplayModel call(final VideoFormatScreenResponse.VideoFormat videoFormat) {
                return new VideoOverviewStripeDisplayModel(videoFormat.getId(), videoFormat.getName(), videoFormat.getVideos());
              }
            })
            .toList()
            .subscribe(videoModels.setSubscriber());
  }
}
