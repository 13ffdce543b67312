/*
 * Loads the videos of one format and turns clicks on them into navigation to the player. The
 * format id, title and origin arrive through VideoFormatParams.inject. load runs once when the
 * view model is created, and each resume sends a page-view event and subscribes the click and
 * error-reload handlers. The videos value is shared: the activity's grid renders it, the click
 * handler hands it to the player, and the reload handler treats null as the sign that no load has
 * succeeded yet.
 */
package de.zendenia.tellero.app.screen.video;

import android.os.Bundle;

import de.tellero.api.model.video.RecipeVideo;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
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
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;

import java.util.List;

import rx.schedulers.Schedulers;

public class VideoFormatViewModel extends BaseViewModel {

    public final Command<RecipeVideo> videoClick = createAndBindCommand();
    public final IsLoadingSupport isLoading = new IsLoadingSupport();
    final Value<List<RecipeVideo>> videos = Value.create();
    String formatId;
    String formatTitle;
    Origin origin;
    private final ApiService api;
    private final EventBus eventBus;
    private final TrackingInteractor tracking;
    private final ErrorSupport errorSupport;

    /**
     * ErrorSupport is built from the event bus and a DefaultErrorMapping over the resources
     * service; it drives both the error unwrapping in load and the reload command.
     */
    VideoFormatViewModel(final ApiService api, final EventBus eventBus, final ResourcesService resources, final TrackingInteractor trackingInteractor) {
        this.api = api;
        this.eventBus = eventBus;
        this.tracking = trackingInteractor;
        this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resources));
    }

    @Override
    protected void onViewModelCreated(final Bundle savedInstanceState) {
        load();
    }

    @Override
    protected void onResume() {
        trackPi();
        bindCommands();
    }

    private void trackPi() {
        // custom dimension 14 carries the format title
        final AnalyticsScreenView pi = AnalyticsScreenView.create(TrackingEvent.PageId.VIDEO_FORMAT)
                .screenNameSuffix(formatId)
                .customDimension(14, formatTitle);
        // Origin is only set when the caller supplied one; the stripe view model, for example,
        // passes none, so the page view then goes out without origin data.
        if (this.origin != null) {
            this.origin.applyTo(pi);
        }
        tracking.track(pi.asEvent());
    }

    private void bindCommands() {
        // The player gets the whole loaded list together with the clicked video through
        // VideoInfo.from, plus a fixed origin naming this screen.
        this.videoClick.subscribe(video -> navigate().to(Routes.videoPlayer().requestWith(
                VideoPlayerParams.create()
                        .videos(VideoInfo.from(videos.get(), video))
                        .origin(Origin.from("video-format", "video-format-video")))));
        errorSupport.responseCommandReload().compose(bindToLifecycle()).subscribe(new SubscriberAdapter<UiErrorEvent>() {
            @Override
            public void onNext(final UiErrorEvent errorEvent) {
                // Reloads only if no list has been set yet, so an error after a successful load
                // keeps the videos already shown.
                if (videos.isNull()) {
                    load();
                }
            }
        });
    }

    private void load() {
        // Runs the request on the io scheduler and ties it to the lifecycle. It unwraps errors
        // through errorSupport, toggles isLoading while running and stores the result in videos.
        // formatId must already be injected.
        api.client().intent().api().getVideosForFormat(this.formatId)
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .compose(errorSupport.unwrapAndApply())
                .compose(isLoading.apply())
                .subscribe(this.videos.setSubscriber());
    }

}
