/*
 * State holder for the video stripe. update() maps a display model onto the videos and show
 * values, and the view observes both. show starts as false, so the stripe stays hidden until a
 * model other than NONE arrives. Taps arrive through the videoClick command and are re-published
 * as VideoInfoClickedEvent on the EventBus.
 */
package de.zendenia.tellero.app.screen.video.player;

import android.os.Bundle;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class VideoInfoStripeViewModel extends BaseUpdatableViewModel<VideoInfoStripeDisplayModel> {

    public final Value<List<VideoInfo>> videos = Value.create();
    public final Value<Boolean> show = Value.create(false);
    public final Command<VideoInfo> videoClick = createAndBindCommand();

    private final TrackingInteractor tracking;
    private final EventBus eventBus;

    @Inject
    VideoInfoStripeViewModel(final TrackingInteractor tracking, final EventBus eventBus) {
        this.tracking = tracking;
        this.eventBus = eventBus;
    }

    @Override
    public void update(final VideoInfoStripeDisplayModel displayModel) {
        // NONE only hides the stripe and leaves the previous list in videos. Any other model
        // replaces the list and sets show to true. A null displayModel throws here.
        if (displayModel.isNone()) {
            show.set(false);
        } else {
            videos.set(displayModel.getVideos());
            show.set(true);
        }
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        // The click subscription is made when the view model is created, so each videoClick value
        // becomes exactly one VideoInfoClickedEvent.
        videoClick.subscribe(new Action1<VideoInfo>() {
            @Override
            public void call(final VideoInfo videoInfo) {
                eventBus.fire(new VideoInfoClickedEvent(videoInfo));
            }
        });
    }
}
