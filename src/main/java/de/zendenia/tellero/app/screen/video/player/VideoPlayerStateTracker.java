/*
 * Turns callbacks from the preroll ad view and the content player into one stream of
 * VideoPlayerState values. Both listeners push into the same BehaviorRelay and read its latest
 * value to decide which transition to emit, so the two players are coupled through that shared
 * last state. A consumer attaches the two listeners to their players and subscribes to observe().
 * The ad-completed flag is set either when the preroll ends or when content starts with no earlier
 * event, meaning there was no preroll.
 */
package de.zendenia.tellero.app.screen.video.player;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.jakewharton.rxrelay.BehaviorRelay;

import de.tellero.raclette.rx.Value;
import de.zenvotor.mobileSDK.ScAdInfo;
import de.zenvotor.mobileSDK.ScAdView;
import de.zenvotor.mobileSDK.ScListener;

import rx.Observable;

// Klasse verfolgt die Zustand des Preroll- und des ContentVideoplayers
public class VideoPlayerStateTracker
{
   public static final String TAG = "VideoPlayerStateTracker";

   /**
    * Holds the latest state. getValue() is null until the first event, and the content listener
    * reads that null as "no preroll ran".
    */
   private final BehaviorRelay<VideoPlayerState> events = BehaviorRelay.create();

   /**
    * Starts false. It becomes true on preroll end, or when content starts before any other state
    * was emitted.
    */
   private final Value<Boolean> isAdCompleted = Value.create(false);

   private ScListener adVideoplayerEventListener = new ScListener() {

      // The first ON_AD_PLAYING callback only marks the ad as started and emits nothing, because
      // OnPrerollPlay already comes from onStartCallback.
      boolean isStarted = false; // hack, onEvent wird bei Start aufgerufen, wir drauf verzichten

      @Override public void onPrefetchComplete(ScAdView scAdView)
      {
      }
      @Override public void onCappedCallback(ScAdView scAdView)
      {
      }

      @Override public void onStartCallback(ScAdView scAdView)
      {
         events.call(VideoPlayerState.OnPrerollPlay);
      }

      @Override public void onEndCallback(ScAdView scAdView)
      {
         // The completion state is emitted before the flag is set. A subscriber reacting to
         // OnPrerollCompleted may still read isAdCompleted() as false.
         events.call(VideoPlayerState.OnPrerollCompleted);
         isAdCompleted.set(true);
      }

      @Override public void onEventCallback(ScAdView scAdView, ScAdInfo scAdInfo)
      {
         ScAdInfo.Type eventType = scAdInfo.getType();
         // Read before any emit in this call. The resume branch checks the state as it was when
         // the callback arrived.
         VideoPlayerState prevState = events.getValue();

         if (ScAdInfo.Type.ON_AD_PLAYING.equals(eventType) && false == isStarted)
         {
            isStarted = true;
         }
         else if (ScAdInfo.Type.ON_AD_PAUSED.equals(eventType) && isStarted)
         {
            events.call(VideoPlayerState.OnPrerollPause);
         }
         else if (ScAdInfo.Type.ON_AD_PLAYING.equals(eventType) && prevState != null && prevState.equals(VideoPlayerState.OnPrerollPause))
         {
            events.call(VideoPlayerState.OnPrerollResume); // fire resume event after a previously caused pause event
         }

         // Event 75 progress
         if (ScAdInfo.Type.ON_AD_THIRD_QUARTILE.equals(eventType))
         {
            events.call(VideoPlayerState.OnPrerollThridQuartil);
         }
      }

      @Override public boolean onClickThru(ScAdView scAdView, String url)
      {
         return false; // Do not handle clicks
      }
   };

   private Player.EventListener contentVideoplayerEventListener = new Player.EventListener() {

      @Override public void onLoadingChanged(boolean isLoading) {}
      @Override public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {}
      @Override public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {}
      @Override public void onPlayerError(ExoPlaybackException e) {}
      @Override public void onPositionDiscontinuity(int reason) {}
      @Override public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}
      @Override public void onSeekProcessed() {}
      @Override public void onRepeatModeChanged(int repeatMode) {}
      @Override public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

      // Each branch depends on the last emitted state, so repeated READY callbacks do not emit the
      // same state again. For example, READY with play-when-ready after OnContentPlay matches no
      // branch. Buffering and idle states emit nothing.
      @Override public void onPlayerStateChanged(boolean isPlayWhenReady, int playbackState) {

         // playing when ready
         //  -> fire event when there is no preroll
         //  -> fire event after preroll completed
         //  -> fire event after pause = resume event

         if (Player.STATE_ENDED == playbackState)
         {
            events.call(VideoPlayerState.OnContentCompleted);
         }
         else if (Player.STATE_READY == playbackState && isPlayWhenReady && events.getValue() == null)
         {
            isAdCompleted.set(true);
            events.call(VideoPlayerState.OnContentPlay);
         }
         else if (Player.STATE_READY == playbackState && isPlayWhenReady && VideoPlayerState.OnPrerollCompleted.equals(events.getValue()))
         {
            events.call(VideoPlayerState.OnContentPlay);
         }
         else if (Player.STATE_READY == playbackState && isPlayWhenReady && VideoPlayerState.OnContentPause.equals(events.getValue()))
         {
            events.call(VideoPlayerState.OnContentResume);
         }
         else if (Player.STATE_READY == playbackState && !isPlayWhenReady && VideoPlayerState.OnContentPlay.equals(events.getValue()))
         {
            events.call(VideoPlayerState.OnContentPause);
         }
         else if (Player.STATE_READY == playbackState && !isPlayWhenReady && VideoPlayerState.OnContentResume.equals(events.getValue()))
         {
            events.call(VideoPlayerState.OnContentPause);
         }
      }
   };

   /**
    * Because the relay is a BehaviorRelay, a new subscriber first receives the latest state, if
    * there is one.
    */
   public Observable<VideoPlayerState> observe() {
      return events.asObservable();
   }

   public boolean isAdCompleted() {
      return isAdCompleted.get();
   }

   public ScListener getAdVideoplayerEventListener() {
      return adVideoplayerEventListener;
   }

   public Player.EventListener getContentVideoplayerEventListener() {
      return contentVideoplayerEventListener;
   }
}
