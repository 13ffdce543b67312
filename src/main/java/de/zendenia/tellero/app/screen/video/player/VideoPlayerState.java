/*
 * Named playback states shared across the player; each constant is a single instance, so code
 * compares them by reference. A state can carry an optional content progress that listeners read
 * from it.
 */
package de.zendenia.tellero.app.screen.video.player;

public class VideoPlayerState {

   public static final VideoPlayerState OnPrerollPlay = new VideoPlayerState("OnPrerollPlay");
   public static final VideoPlayerState OnPrerollCompleted = new VideoPlayerState("OnPrerollCompleted");
   public static final VideoPlayerState OnContentPlay = new VideoPlayerState("OnContentPlay");
   public static final VideoPlayerState OnPrerollPause = new VideoPlayerState("OnPrerollPause");
   public static final VideoPlayerState OnContentPause = new VideoPlayerState("OnContentPause");
   public static final VideoPlayerState OnContentResume = new VideoPlayerState("OnContentResume");
   public static final VideoPlayerState OnPrerollResume = new VideoPlayerState("OnPrerollResume");
   public static final VideoPlayerState OnPrerollThridQuartil = new VideoPlayerState("OnPrerollThirdQuartil");
   public static final VideoPlayerState OnContentCompleted = new VideoPlayerState("OnContentCompleted");

   private final String name;
   /**
    * Optional progress attached to the state; stays null unless a caller sets it.
    */
   private VideoPlayerContentProgress contentProgress;

   public VideoPlayerContentProgress getContentProgress() {
      return contentProgress;
   }

   /**
    * Returns this instance so the call can be chained where a state is emitted.
    */
   public VideoPlayerState setContentProgress(VideoPlayerContentProgress contentProgress) {
      this.contentProgress = contentProgress;
      return this;
   }

   public VideoPlayerState(String name) {
      this.name = name;
   }

   /**
    * Prints the name in the form VideoPlayerEvent{OnContentPlay}, which is the state part of the
    * debug text.
    */
   @Override
   public String toString() {
      return "VideoPlayerEvent{" +
          name +
          '}';
   }
}
