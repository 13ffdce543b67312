/*
 * Turns a list of how-to videos into the items of a video row and sends taps on its tiles to the
 * video player. update stores the list in a Value; videos() maps every stored list to list items,
 * then combines them with the ad-free state from AdFreeInteractor to insert an ad item when ads
 * are shown. The title is set once from a string resource on creation, and the tile-click
 * subscription is made on each resume.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail.howto;

import android.os.Bundle;

import javax.inject.Inject;

import de.tellero.api.model.video.HowToVideo;
import de.tellero.api.model.video.RecipeVideo;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.ad.fb.FbNativeAdConfig;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.video.VideoTileClickedEvent;
import de.zendenia.tellero.app.screen.video.player.VideoInfo;
import de.zendenia.tellero.app.screen.video.player.VideoPlayerParams;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.util.ui.listitem.ListItem2;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class HowToVideoStripeViewModel extends BaseUpdatableViewModel<List<HowToVideo>> {

    private final ResourcesService resources;
    private final AdFreeInteractor adFreeInteractor;

    public final Value<String> title = Value.create();

    /**
     * Private so the view only sees the mapped items returned by videos().
     */
    private final Value<List<HowToVideo>> videos = Value.create();

    public final Command<Void> titleClick = createAndBindCommand();

    protected final TrackingInteractor tracking;
    private final EventBus eventBus;

    @Inject
    HowToVideoStripeViewModel(TrackingInteractor tracking, EventBus eventBus, ResourcesService resources, AdFreeInteractor adFreeInteractor) {
        this.tracking = tracking;
        this.eventBus = eventBus;
        this.resources = resources;
        this.adFreeInteractor = adFreeInteractor;
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        title.set(resources.string(R.string.recipe_howto_videos_title));
    }

    @Override
    public void update(List<HowToVideo> videos) {
        this.videos.set(videos);
    }

    @Override
    protected void onResume() {
        // Subscribed anew on each resume; bindToLifecycle ties each subscription to the lifecycle.
        bindClickOnVideoTile();
    }

    /**
     * Each stored list becomes one list of RecipeVideo items that carry only the id and title of
     * each video.
     */
    public Observable<List<ListItem2<RecipeVideo, FbNativeAdConfig>>> videos() {
        final Observable<List<ListItem2<RecipeVideo, FbNativeAdConfig>>> videosObservable = videos.asObservable().flatMap(it -> Observable
                .from(it)
                .map(video -> {
                    RecipeVideo recipeVideo = new RecipeVideo();
                    recipeVideo.setVideoId(video.getVideoId());
                    recipeVideo.setVideoTitle(video.getVideoTitle());
                    return ListItem2.<RecipeVideo, FbNativeAdConfig>of1(recipeVideo);
                })
                .toList());

        // combineLatest runs this again for every new list and every ad-free change, reusing the
        // latest list each time.
        return Observable.combineLatest(videosObservable, adFreeInteractor.isAdFree(), (listItems, isAdFree) -> {
            if (!isAdFree) {
                // Copying keeps the incoming list untouched; without it, a second ad-free emission
                // would add another ad to the same list object.
                listItems = new ArrayList<>(listItems);
                // Example: five videos put the ad at index 2, giving video, video, ad, video,
                // video, video; three videos get the ad appended as the fourth item; an empty list
                // gets no ad.
                if (listItems.size() > 3) {
                    listItems.add(2, ListItem2.of2(new FbNativeAdConfig("recipeOfTheDayPlacementId")));
                } else if (listItems.size() >= 1) {
                    listItems.add(ListItem2.of2(new FbNativeAdConfig("recipeOfTheDayPlacementId")));
                }
            }

            return listItems;
        }).compose(bindToLifecycle());
    }

    private void bindClickOnVideoTile() {
        // Only click events passing the RECIPE_DETAIL_HOWTOS filter open the player, and the
        // origin marks the recipe how-to slider as the source.
        eventBus.observe(VideoTileClickedEvent.class).compose(bindToLifecycle()).filter(ScreenContext.RECIPE_DETAIL_HOWTOS.filter()).subscribe(event ->
                navigate().to(Routes.videoPlayer().requestWith(VideoPlayerParams.create()
                        .video(VideoInfo.from(event))
                        .origin(Origin.from("recipe", "howto-videos-slider"))
                )));
    }

}
