/*
 * Loads a few random top videos and turns them into list items with ad banners and a closing "all
 * videos" button. It also sends clicks from this tab's views to the video overview or player
 * screens. Loading happens once at creation and stores the result in the videos Value. getItems
 * maps every new value to an item list, and itemsWithAdsStream adds ads for the fragment to bind.
 * On each resume it subscribes, bound to the lifecycle, to reload commands and to event-bus clicks
 * filtered to the HOMETAB_VIDEOS context.
 */
package de.zendenia.tellero.app.screen.hometabs.videotab;

import android.os.Bundle;

import de.tellero.api.model.video.RecipeVideo;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.ad.banner.AdBannerConfig;
import de.zendenia.tellero.app.ad.banner.AdBannerList3Decorator;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.video.VideoOverviewParams;
import de.zendenia.tellero.app.screen.video.VideoTileClickedEvent;
import de.zendenia.tellero.app.screen.video.player.VideoInfo;
import de.zendenia.tellero.app.screen.video.player.VideoPlayerParams;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.listitem.ListItem3;
import de.zendenia.tellero.app.views.button.ButtonClickedEvent;
import de.zendenia.tellero.app.views.button.simpletext.SimpleTextDisplayModel;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HomeTabVideoViewModel extends BaseViewModel {

    /**
     * Stays null until a load succeeds; the reload command uses that to decide whether to fetch
     * again.
     */
    public final Value<List<RecipeVideo>> videos = Value.create();

    private final ApiService api;
    private final EventBus eventBus;
    private final ResourcesService resources;

    private ErrorSupport errorSupport;

    /**
     * Set by HomeTabVideoParams.inject from the navigation bundle.
     */
    Origin origin;

    public HomeTabVideoViewModel(final ApiService api, final EventBus eventBus,
                                 final ResourcesService resources) {
        this.api = api;
        this.eventBus = eventBus;
        this.resources = resources;
        // The same ErrorSupport unwraps the load response and supplies the reload command, so both
        // share one error mapping and event bus.
        this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resources));
    }

    @Override
    protected void onViewModelCreated(final Bundle savedInstanceState) {
        loadVideos();
    }

    @Override
    protected void onResume() {
        // Subscriptions are made in onResume rather than at creation, so they are created again on
        // every resume.
        bindCommands();
        bindMoreButtonClick();
    }

    Observable<List<ListItem3<RecipeVideo, AdBannerConfig, SimpleTextDisplayModel>>> itemsWithAdsStream() {
        // Each item list goes through AdBannerList3Decorator, set up with the ad unit for
        // "homepage"; the fragment shows the decorated list.
        return getItems()
                .map(new AdBannerList3Decorator<RecipeVideo, SimpleTextDisplayModel>(4, resources, true)
                        .setAdUnit(resources.adUnit("homepage"))
                        .map());
    }

    private void bindMoreButtonClick() {
        // Only "More" clicks whose screen context is HOMETAB_VIDEOS pass the filter; they open the
        // video overview with origin ("homescreen-tab-video", "more").
        eventBus.observe(ButtonClickedEvent.More.class)
                .compose(bindToLifecycle())
                .filter(ScreenContext.HOMETAB_VIDEOS.filter())
                .subscribe(new SubscriberAdapter<ButtonClickedEvent.More>() {
                    @Override
                    public void onNext(ButtonClickedEvent.More more) {
                        navigate().to(Routes.videoOverview().requestWith(
                                VideoOverviewParams.create()
                                        .origin(Origin.from("homescreen-tab-video", "more"))));
                    }
                });

        // Video tile clicks from this tab open the player, with VideoInfo built from the clicked
        // event and origin "top-videos".
        eventBus.observe(VideoTileClickedEvent.class)
                .compose(bindToLifecycle())
                .filter(ScreenContext.HOMETAB_VIDEOS.filter())
                .subscribe(new SubscriberAdapter<VideoTileClickedEvent>() {
                    @Override
                    public void onNext(VideoTileClickedEvent videoTileClickedEvent) {
                        navigate().to(Routes.videoPlayer().requestWith(
                                VideoPlayerParams.create()
                                        .origin(Origin.from("homescreen-tab-video", "top-videos"))
                                        .video(VideoInfo.from(videoTileClickedEvent))));
                    }
                });

    }

    private void bindCommands() {
        errorSupport.responseCommandReload()
                .compose(bindToLifecycle())
                .subscribe(new SubscriberAdapter<UiErrorEvent>() {
                    @Override
                    public void onNext(UiErrorEvent uiErrorEvent) {
                        // Reloads only while no video list has been stored, so a reload command
                        // after a successful load does nothing.
                        if (videos.isNull()) {
                            loadVideos();
                        }
                    }
                });
    }

    Observable<List<ListItem3<RecipeVideo, AdBannerConfig, SimpleTextDisplayModel>>> getItems() {
        return videos.asObservable()
                .flatMap(new Func1<List<RecipeVideo>, Observable<List<ListItem3<RecipeVideo, AdBannerConfig, SimpleTextDisplayModel>>>>() {
                    @Override
                    public Observable<List<ListItem3<RecipeVideo, AdBannerConfig, SimpleTextDisplayModel>>> call(List<RecipeVideo> videos) {

                        // With at least two videos the first one is dropped: five loaded videos
                        // give four tiles plus the button. A single video is kept, and an empty
                        // list yields only the button.
                        if (videos.size() >= 2) {
                            videos = videos.subList(1, videos.size());
                        }

                        final List<ListItem3<RecipeVideo, AdBannerConfig, SimpleTextDisplayModel>> items = new ArrayList<>();
                        for (final RecipeVideo video : videos) {
                            items.add(ListItem3.<RecipeVideo, AdBannerConfig, SimpleTextDisplayModel>of1(video));
                        }

                        // The "all videos" button is always the last item, after the video tiles.
                        items.add(
                                ListItem3.<RecipeVideo, AdBannerConfig, SimpleTextDisplayModel>of3(new SimpleTextDisplayModel(resources.string(R.string.all_videos))) // add tile for 'more' items
                        );

                        // Each videos value yields exactly one list, so the flatMap behaves like a
                        // plain map.
                        return Observable.just(items);
                    }
                });
    }

    private void loadVideos() {
        // The request runs on the io scheduler and is bound to the lifecycle.
        // errorSupport.unwrapAndApply handles the response before the list is stored in videos,
        // and storing it makes getItems emit a new item list.
        api.client().video().api()
                .getRandomTopVideos(5, 1)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .compose(errorSupport.unwrapAndApply())
                .subscribe(new Action1<List<RecipeVideo>>() {
                    @Override
                    public void call(List<RecipeVideo> recipeVideos) {
                        videos.set(recipeVideos);
                    }
                });
    }
}
