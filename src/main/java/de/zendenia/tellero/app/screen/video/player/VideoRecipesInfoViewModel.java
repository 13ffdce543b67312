/*
 * Holds the state behind VideoRecipesInfoView: the recipe list for the playing video and the flags
 * for the list, the info icon and the info text. When an event bus VideoPlayerEvent reports
 * OnContentPlay, the video id is stored and the recipes for it are requested. A non-empty result
 * shows the info icon and schedules the info text to appear and later disappear. The info and
 * close commands, and clicks on video player recipe tiles, switch between the open list and the
 * info icon.
 */
package de.zendenia.tellero.app.screen.video.player;

import android.os.Bundle;

import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;
import de.zendenia.tellero.app.views.recipe.RecipeTileClickedEvent;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class VideoRecipesInfoViewModel extends BaseViewModel {

    /**
     * Receives each result of getRecipesForVideo; the view pushes it into its adapter.
     */
    public final Value<List<RecipeBase>> recipes = Value.create();

    public final Value<Boolean> show = Value.create(false);
    public final Value<Boolean> showRecipes = Value.create(false);
    public final Value<Boolean> showInfoIcon = Value.create(false);
    public final Value<Boolean> showInfoText = Value.create(false);

    public final Command<Void> infoClick = createAndBindCommand();
    public final Command<Void> closeClick = createAndBindCommand();

    public final IsLoadingSupport isLoading = new IsLoadingSupport();

    private final ErrorSupport errorSupport;

    private final TrackingInteractor tracking;
    private final EventBus eventBus;
    private final ApiService api;

    /**
     * Last video id taken from an OnContentPlay event; a null id makes loadRecipesForVideo send no
     * request.
     */
    private String videoId;


    VideoRecipesInfoViewModel(
            TrackingInteractor tracking,
            EventBus eventBus,
            ApiService api,
            ResourcesService resourcesService
    ) {
        // ErrorSupport gets the event bus and a mapping built from resourcesService, and
        // loadRecipesForVideo uses it to unwrap the request result.
        this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resourcesService));

        this.tracking = tracking;
        this.eventBus = eventBus;
        this.api = api;
    }

    @Override
    protected void onViewModelCreated(final Bundle restoreState) {
        bindVideoEvents();
        infoClick.subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                showRecipes(true);
            }
        });
        closeClick.subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                showRecipes(false);
            }
        });
        bindRecipeClick();
    }

    private void bindVideoEvents() {
        eventBus.observe(VideoPlayerEvent.class)
            .compose(bindToLifecycle())
            .subscribe(new SubscriberAdapter<VideoPlayerEvent>() {
                @Override
                public void onNext(VideoPlayerEvent event) {
                    // Other player states are ignored, and each OnContentPlay, even for the same
                    // video, starts a new request.
                    if(event.getState() == VideoPlayerState.OnContentPlay) {
                        videoId = event.getVideoId();
                        loadRecipesForVideo();
                    }
                }
            });
    }

    /**
     * The list and the info icon are always set to opposite values; opening the list also hides
     * the info text, while closing leaves the text as it is.
     */
    private void showRecipes(boolean show) {
        showRecipes.set(show);
        showInfoIcon.set(!show);

        if(show) {
            showInfoText.set(false);
        }

    }

    private void bindRecipeClick() {
        eventBus.observe(RecipeTileClickedEvent.class)
            .compose(bindToLifecycle())
            .filter(ScreenContext.VIDEO_PLAYER.filter())
            .subscribe(new SubscriberAdapter<RecipeTileClickedEvent>() {
               @Override
                public void onNext(RecipeTileClickedEvent event) {
                    showRecipes(false);
               }
            });
    }

    /**
     * Timeline: the icon shows at once, the info text turns true 2 seconds later and false 8
     * seconds after that, 10 seconds from the call. Each call starts its own timer, so a second
     * load inside those 10 seconds schedules a second show and hide.
     */
    private void showInfo() {
        showInfoIcon.set(true);

        Observable.just(true)
            .compose(bindToLifecycle())
            .delay(2, TimeUnit.SECONDS)
            .doOnNext(showInfoText.asSetAction())
            .delay(8, TimeUnit.SECONDS)
            .map(new Func1<Boolean, Boolean>() {
                @Override
                public Boolean call(Boolean aBoolean) {
                    return false;
                }
            })
            .subscribe(showInfoText.setSubscriber());

    }

    private void loadRecipesForVideo() {
        if(videoId != null) {
            api.client().recipe().api().getRecipesForVideo(videoId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .compose(isLoading.apply())
                .compose(errorSupport.unwrapAndApply())
                .doOnNext(new Action1<List<RecipeBase>>() {
                    @Override
                    public void call(List<RecipeBase> recipeBases) {
                        if(recipeBases != null && recipeBases.size() > 0) {
                            showInfo();
                        }
                    }
                })
                .subscribe(recipes.setSubscriber());
        }
    }



    enum InfoClick {
        Open,
        Close
    }
}
