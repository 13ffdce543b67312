/*
 * Loads one top video for the home screen's latest-video teaser and turns clicks into navigation.
 * On creation it requests random top videos, keeps only the first and publishes it through the
 * video value that LatestVideoTeaserView renders. Each response to an error from errorSupport
 * repeats that load. On resume it wires the more and title commands to the video tab and listens
 * for teaser tile clicks to open the player.
 */
package de.zendenia.tellero.app.screen.hometabs.aktuell;

import android.os.Bundle;

import de.tellero.api.client.modules.VideoApiModule;
import de.tellero.api.model.video.RecipeVideo;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.hometabs.videotab.HomeTabVideoParams;
import de.zendenia.tellero.app.screen.video.VideoTileClickedEvent;
import de.zendenia.tellero.app.screen.video.player.VideoInfo;
import de.zendenia.tellero.app.screen.video.player.VideoPlayerParams;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LatestVideoTeaserViewModel extends BaseViewModel {

    /**
     * Applied to the load chain, so it reflects whether a video request is in flight.
     */
    public final IsLoadingSupport isLoading = new IsLoadingSupport();
    /**
     * Holds the teaser video; it is set once per successful load and observed by the view.
     */
    public final Value<RecipeVideo> video = Value.create();

    public final Command<Void> moreClick = createAndBindCommand();
    public final Command<Void> titleClick = createAndBindCommand();

    private final ErrorSupport errorSupport;
    private final EventBus eventBus;
    private final ApiService apiService;

    @Inject
    public LatestVideoTeaserViewModel(EventBus eventBus, ResourcesService resources, ApiService apiService) {
        super();
        // ErrorSupport gets the event bus and a DefaultErrorMapping built from the resources; its
        // responseCommand drives the retry in onViewModelCreated.
        this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resources));
        this.eventBus = eventBus;
        this.apiService = apiService;
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstance) {
        loadVideo();

        // Every reply to an error event triggers a fresh load, and binding to the lifecycle ends
        // this subscription together with the view model.
        bindToLifecycle(errorSupport.responseCommand())
                .subscribe(new Action1<UiErrorEvent>() {
                    @Override
                    public void call(UiErrorEvent uiErrorEvent) {
                        loadVideo();
                    }
                });
    }

    @Override
    protected void onResume() {
        // These subscriptions are made on each resume rather than once at creation.
        bindCommand();
        bindClickOnVideoTile();
    }

    private void bindCommand() {
        moreClick.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void unused) {
                // The title click below goes to the same route; only the origin's second part,
                // "top-videos-more" versus "top-videos-title", records which one was tapped.
                navigate().to(Routes.homeVideo().requestWith(HomeTabVideoParams.create().origin(Origin.from
                        ("homescreen-tab-aktuelles",
                                "top-videos-more"))));
            }
        });


        titleClick.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void unused) {
                navigate().to(Routes.homeVideo().requestWith(HomeTabVideoParams.create().origin(Origin.from
                        ("homescreen-tab-aktuelles",
                                "top-videos-title"))));
            }
        });
    }


    private void loadVideo() {
        VideoApiModule video = apiService.client().video().api();
        // The request runs on the io scheduler and is tied to the lifecycle before its result
        // passes through errorSupport.
        video.getRandomTopVideos(4, 4)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .compose(errorSupport.unwrapAndApply())
                .flatMap(new Func1<List<RecipeVideo>, Observable<RecipeVideo>>() {
                    @Override
                    public Observable<RecipeVideo> call(List<RecipeVideo> recipeVideos) {
                        // Flattening the list lets first() pick out one video; an empty list makes
                        // first() end with a NoSuchElementException rather than emit.
                        return Observable.from(recipeVideos);
                    }
                })
                .first()
                .compose(isLoading.apply())
                .subscribe(new SubscriberAdapter<RecipeVideo>() {
                    @Override
                    public void onNext(RecipeVideo video) {
                        // The outer-class qualifier is required because the parameter named video
                        // shadows the field.
                        LatestVideoTeaserViewModel.this.video.set(video);
                    }
                });
    }

    private void bindClickOnVideoTile() {
        // Only clicks from tiles tagged HOME_TEASER_VIDEO pass the filter, so tiles in other
        // screen contexts do not navigate from here.
        eventBus.observe(VideoTileClickedEvent.class)
                .compose(bindToLifecycle())
                .filter(ScreenContext.HOME_TEASER_VIDEO.filter())
                .subscribe(new Action1<VideoTileClickedEvent>() {
                    @Override
                    public void call(VideoTileClickedEvent videoTileClickedEvent) {
                        // The clicked video becomes a VideoInfo for the player, with the origin
                        // "top-videos" marking that it came from this teaser.
                        navigate().to(Routes.videoPlayer()
                                .requestWith(VideoPlayerParams.create().video(VideoInfo.from(videoTileClickedEvent.getRecipeVideo()))
                                        .origin(Origin.from
                                                ("homescreen-tab-aktuelles",
                                                        "top-videos"))));
                    }
                });
    }


}
