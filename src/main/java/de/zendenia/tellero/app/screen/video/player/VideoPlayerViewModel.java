/*
 * Drives the video player screen. It builds a playlist whose head is the current video. It decides
 * once whether to start with the preroll ad, the content directly, or an error. It reacts to
 * player states sent through videoPlayerEventCommand by tracking analytics, firing bus events and
 * moving on when a video ends. The playlist list is shared by playback, tracking labels and the
 * next-video stripe; getCurrentVideo() always reads index 0. At the end it either shows the
 * remaining videos or navigates back.
 */
package de.zendenia.tellero.app.screen.video.player;

import android.os.Build.VERSION_CODES;
import android.os.Bundle;

import de.tellero.api.ApiHelper;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.event.ToastEvent;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.redux.rezept.RezeptOpen;
import de.zendenia.tellero.app.service.NetworkService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView;
import de.zendenia.tellero.app.util.os.BuildVersionHelper;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;
import de.zendenia.tellero.app.views.recipe.RecipeTileClickedEvent;

import java.util.ArrayList;

import rx.Observable;

public class VideoPlayerViewModel extends BaseViewModel {

   /**
    * Playlist with the current video at index 0. setNextVideo and playNext(VideoInfo) reorder it
    * in place.
    */
   ArrayList<VideoInfo> videos;
   public final IsLoadingSupport isLoading = new IsLoadingSupport();
   public final Value<PlayerDisplayModel> playDisplayModel = Value.create();
   public final Value<VideoInfoStripeDisplayModel> nextVideos = Value.create();
   /**
    * Optional single video that makePlaylist puts in front of the list.
    */
   VideoInfo video;
   public final Value<String> debugText = Value.create();

   // for statistic
   Origin origin;
   private VideoPlayerState lastVideoPlayerState;
   /**
    * The last non-null progress received. It feeds the duration metric and the stop percentage.
    */
   private VideoPlayerContentProgress lastContentProgress;

   private final ErrorSupport errorSupport;

   private final AdFreeInteractor adFreeInteractor;
   private final NetworkService networkService;
   private final PreferencesService preferencesService;
   private final EventBus eventBus;
   private final ResourcesService resourcesService;
   private final TrackingInteractor tracking;
   private final VideoAdUrlInteractor videoAdUrlInteractor;

   public final Command<VideoPlayerState> videoPlayerEventCommand = createAndBindCommand();

   VideoPlayerViewModel(AdFreeInteractor adFreeInteractor,
                        NetworkService networkService,
                        PreferencesService preferencesService,
                        EventBus eventBus,
                        ResourcesService resourcesService,
                        TrackingInteractor tracking,
                        VideoAdUrlInteractor videoAdUrlInteractor)
   {
      this.errorSupport = new ErrorSupport(eventBus);
      this.adFreeInteractor = adFreeInteractor;
      this.networkService = networkService;
      this.preferencesService = preferencesService;
      this.eventBus = eventBus;
      this.resourcesService = resourcesService;
      this.tracking = tracking;
      this.videoAdUrlInteractor = videoAdUrlInteractor;
   }

   /**
    * Either video or a non-empty videos list must be set before this runs, or the screen closes
    * with a toast. makePlaylist must come before playNext and the tracking call, because both read
    * videos.get(0).
    */
   @Override protected void onViewModelCreated(Bundle argument)
   {
      if (video == null && (videos == null || videos.isEmpty()))
      {
         closeWithError(R.string.videoplayer_error_novideoid);
         return;
      }

      makePlaylist();

      playNext();

      tracking.track(AnalyticsScreenView.createWith(TrackingEvent.PageId.VIDEO_PLAYER, origin).screenNameSuffix(getCurrentVideo().getVideoId()).asEvent());
   }

   @Override protected void onResume()
   {
      bindCommands();
   }

   void onConfigurationChanged()
   {
      tracking.track(TrackingEvent.newAction(TrackingEvent.ActionId.DEVICE_ORIENTATION_CHANGED));
   }

   @Override protected void onDestroy()
   {
      trackDestroyStop();
      super.onDestroy();
   }

   /**
    * Waits until all five sources have emitted, then takes only the first combined result. Later
    * changes in network, ad-free or preference state do not restart playback. Skip the preroll
    * when the user is ad-free and has not asked to always see prerolls, or when the build is below
    * KitKat. For example, alwaysPreroll=true with adfree=true on KitKat still gets Start_Ad. Being
    * offline wins over everything: it pushes a snackbar error and gives INET_ERROR.
    */
   private void playNext()
   {
      isLoading.setStart();
      nextVideos.set(VideoInfoStripeDisplayModel.NONE);

      Observable.combineLatest(
          preferencesService.isAlwaysShowPreroll().asObservable(),
          adFreeInteractor.isAdFree(),
          networkService.isOnline(),
          BuildVersionHelper.buildVersionGreaterThanOrEqualsJust(VERSION_CODES.KITKAT),
          videoAdUrlInteractor.getAdUrl(),
          (alwaysPreroll, adfreeUser, isOnline, isCorrectBuildVersion, adUrl) -> {

             if (!isOnline)
             {
                errorSupport.pushError(UiErrorEvent.create().text("Kein Internet").asSnackbar()); // TODO alternative auf error endbildschrim darstellen
                return PlayerDisplayModel.INET_ERROR;
             }

             String contentUrl = ApiHelper.getVideoContentUrl(getCurrentVideo().getVideoId());
             boolean skipPreroll = (false == alwaysPreroll && adfreeUser) || (false == isCorrectBuildVersion);
             // The constructor order is (action, adUrl, videoUrl), so adUrl comes before
             // contentUrl here.
             return new PlayerDisplayModel(skipPreroll ? PlayerDisplayModel.Action.Start_Content : PlayerDisplayModel.Action.Start_Ad, adUrl, contentUrl);

          })
          .first() // nur einmal starten
          .compose(errorSupport.apply())
          .subscribe(new SubscriberAdapter<PlayerDisplayModel>() {
             @Override public void onNext(PlayerDisplayModel playerDisplayModel)
             {
                playDisplayModel.set(playerDisplayModel);
                updateDebug();
             }
          });
   }

   /**
    * Throws if the list is empty. Callers rely on the guards in onViewModelCreated and
    * trackDestroyStop.
    */
   private VideoInfo getCurrentVideo()
   {
      return videos.get(0);
   }

   /**
    * With [A, B], A is removed and the stripe shows [B]. With [A] alone, the screen navigates
    * back.
    */
   private void showNextOrClose()
   {
      if (hasNextVideo()) // muss vor setNextVideo aufgerufen werden!
      {
         setNextVideo();
         showNextVideos();
      }
      else
      {
         navigate().back();
      }
   }

   private boolean hasNextVideo()
   {
      return videos != null && videos.size() > 1;
   }

   private void setNextVideo()
   {
      videos.remove(0);
   }

   /**
    * State, loading stop and debug text are updated for every state. After that, a bus event with
    * the current video id is fired. Then the tracking is chosen by reference comparison against
    * the shared constants.
    */
   private void onUpdate(VideoPlayerState state)
   {
      this.lastVideoPlayerState = state;

      isLoading.setStop(); // stop early
      updateDebug();

      // A state without progress keeps the previously stored progress instead of clearing it.
      if (state.getContentProgress() != null)
      {
         this.lastContentProgress = state.getContentProgress();
      }

      eventBus.fire(new VideoPlayerEvent(state, getCurrentVideo().getVideoId()));

      if (state == VideoPlayerState.OnContentCompleted)
      {
         // The display model is set to STOP before the playlist changes, so the player stops
         // before the next video becomes the head.
         playDisplayModel.set(PlayerDisplayModel.STOP); // trigger video stop

         showNextOrClose(); // finish video when no optional recommendations videos are displayed
      }
      else if (state == VideoPlayerState.OnPrerollPlay)
      {
         trackAnalytics("adImpression", "preroll");
      }
      else if (state == VideoPlayerState.OnPrerollCompleted)
      {
         trackAnalytics("adComplete", "preroll");
      }
      else if (state == VideoPlayerState.OnContentPlay)
      {
         tracking.track(TrackingEvent.newAction(TrackingEvent.ActionId.VIDEO_PLAY));
         trackAnalytics("start", "video");
      }
      else if (state == VideoPlayerState.OnContentResume)
      {
         tracking.track(TrackingEvent.newAction(TrackingEvent.ActionId.VIDEO_RESUME));
      }
      else if (state == VideoPlayerState.OnContentPause)
      {
         tracking.track(TrackingEvent.newAction(TrackingEvent.ActionId.VIDEO_PAUSE));
      }
   }

   /**
    * When progress is known, its duration is attached as custom metric 1.
    */
   private void trackAnalytics(String actionName, String target)
   {
      AnalyticsAction action = AnalyticsAction.create("video player", actionName).label(trackingLabel(target));

      if (lastContentProgress != null)
      {
         action.customMetric(1, lastContentProgress.getDuration());
      }

      tracking.track(action.asEvent());
   }

   /**
    * Builds a label like "video-<id>-<title>" from the current head of the playlist.
    */
   private String trackingLabel(String target)
   {
      return target + "-" + getCurrentVideo().getVideoId() + "-" + getCurrentVideo().getVideoTitle();
   }

   /**
    * Without a playlist, getCurrentVideo() would throw, so nothing is tracked. The action is
    * "stop", or "stop-<percentPlayedAs5()>" once progress is known.
    */
   private void trackDestroyStop()
   {
      if (videos == null || videos.isEmpty())
      {
         return;
      }
      String actionName = "stop";
      if (lastContentProgress != null) {
         int progress = lastContentProgress.percentPlayedAs5();
         actionName = actionName + "-" + progress;
      }
      tracking.track(AnalyticsAction.create("video player", actionName).label(trackingLabel("video")).asEvent());
   }

   private void bindCommands()
   {
      // Player states pushed into the command are handled by onUpdate.
      videoPlayerEventCommand.subscribe(this::onUpdate);

      eventBus.observe(VideoInfoClickedEvent.class)
          .compose(bindToLifecycle())
          .subscribe(new SubscriberAdapter<VideoInfoClickedEvent>() {
             @Override public void onNext(final VideoInfoClickedEvent videoInfoClickedEvent)
             {
                playNext(videoInfoClickedEvent.getVideoInfo());
             }
          });

      // Only clicks tagged with the video player screen context open a recipe. The video id is
      // passed as the origin.
      eventBus.observe(RecipeTileClickedEvent.class)
          .compose(bindToLifecycle())
          .filter(ScreenContext.VIDEO_PLAYER.filter())
          .subscribe(new SubscriberAdapter<RecipeTileClickedEvent>() {
             @Override public void onNext(RecipeTileClickedEvent recipeTileClickedEvent)
             {
                navigateTo(new RezeptOpen(recipeTileClickedEvent.getRecipeBase(), Origin.from("video-player", getCurrentVideo().getVideoId())));
             }
          });
   }

   /**
    * Moves the chosen video to the front, so [A, B, C] with C chosen becomes [C, A, B]. Then it
    * replaces this screen with a new player route for that list. A video not in the list is
    * ignored.
    */
   private void playNext(final VideoInfo selectedVideoInfo)
   {
      int index = videos.indexOf(selectedVideoInfo);
      if (index > -1)
      {
         videos.remove(index); // lösche an position
         videos.add(0, selectedVideoInfo);
         navigate().back();
         navigate().to(Routes.videoPlayer().requestWith(VideoPlayerParams.create().videos(videos)));
      }
   }

   private void makePlaylist()
   {
      if (video != null)
      {
         if (videos == null)
         {
            videos = new ArrayList<>();
         }

         // add single video as top video of playlist
         videos.add(0, video);
      }
   }

   /**
    * Passes a copy, so the stripe is not affected by later changes to the playlist.
    */
   private void showNextVideos()
   {
      ArrayList<VideoInfo> next = new ArrayList<>(videos);
      nextVideos.set(new VideoInfoStripeDisplayModel(next));
   }

   private void closeWithError(final int errorId)
   {
      eventBus.fire(new ToastEvent(resourcesService.string(errorId)));
      navigate().back();
   }

   /**
    * Joins the display model text and the last state text. Either part is left out while it is
    * null.
    */
   private void updateDebug()
   {
      StringBuilder debugText = new StringBuilder();
      if (this.playDisplayModel.get() != null)
      {
         debugText.append(this.playDisplayModel.get().toString());
      }
      if (this.lastVideoPlayerState != null)
      {
         debugText.append(lastVideoPlayerState.toString());
      }
      this.debugText.set(debugText.toString());
   }

   /**
    * Instruction to the view about what to play. INET_ERROR and STOP are shared instances without
    * URLs.
    */
   static class PlayerDisplayModel
   {
      public enum Action
      {
         Start_Ad,
         Start_Content,
         Stop,
         Error,
      }

      public static final PlayerDisplayModel INET_ERROR = new PlayerDisplayModel(Action.Error, null, null);
      public static final PlayerDisplayModel STOP = new PlayerDisplayModel(Action.Stop, null, null);

      private final Action action;
      private final String videoUrl;
      private final String adUrl;

      PlayerDisplayModel(Action action, String adUrl, String videoUrl)
      {
         this.action = action;
         this.videoUrl = videoUrl;
         this.adUrl = adUrl;
      }

      public Action getAction()
      {
         return action;
      }

      public String getVideoUrl()
      {
         return videoUrl;
      }

      public String getAdUrl()
      {
         return adUrl;
      }

      /**
       * Only the INET_ERROR instance counts. Any other model, even one built with Action.Error,
       * does not.
       */
      public boolean isError()
      {
         return this == PlayerDisplayModel.INET_ERROR;
      }

      @Override public String toString()
      {
         return "PlayInfo{" +
             "action= " + action.toString() + "" +
             "'videoUrl='" + videoUrl + '\'' +
             ", adUrl='" + adUrl + '\'' +
             '}';
      }
   }

}
