/*
 * Backs one stripe. update copies a display model's format id, title and videos into this view
 * model, and both the title click and the all click navigate to the format screen with the current
 * format id and title. The commands are subscribed once, when the view model is created.
 */
package de.zendenia.tellero.app.screen.video;

import android.os.Bundle;

import de.tellero.api.model.video.RecipeVideo;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import java.util.List;

import rx.functions.Action1;

public class VideoOverviewStripeViewModel extends BaseUpdatableViewModel<VideoOverviewStripeDisplayModel> {

    public final Value<List<RecipeVideo>> videos = Value.create();
    public final Value<String> title = Value.create();
    public final Command<Void> allClick = createAndBindCommand();
    public final Command<Void> titleClick = createAndBindCommand();
    protected String formatId;
    protected TrackingInteractor tracking;

    VideoOverviewStripeViewModel(final TrackingInteractor tracking) {
        this.tracking = tracking;
    }

    /**
     * Called with each new display model. formatId is a plain field, while title and videos are
     * values the view observes.
     */
    @Override
    public void update(final VideoOverviewStripeDisplayModel data) {
        this.formatId = data.getFormatId();
        this.title.set(data.getTitle());
        this.videos.set(data.getVideos());
    }

    @Override
    protected void onViewModelCreated(final Bundle savedInstanceState) {
        bindCommands();
    }

    private void titleClicked() {
        navToVideoFormatActivity(formatId, title.get());
    }

    private void allClicked() {
        navToVideoFormatActivity(formatId, title.get());
    }

    /**
     * No origin is set, so VideoFormatViewModel receives null and sends its page view without
     * origin data; the title read here is the one from the last update.
     */
    private void navToVideoFormatActivity(final String formatId, final String title) {
        navigate()
                .to(Routes.videoFormat().requestWith(VideoFormatParams.create().formatId(formatId).formatTitle(title)));
    }

    private void bindCommands() {
        allClick.subscribe(new Action1<Void>() {
            @Override
            public void call(final Void aVoid) {
                allClicked();
            }
        });
        titleClick.subscribe(new Action1<Void>() {
            @Override
            public void call(final Void aVoid) {
                titleClicked();
            }
        });
    }

}
