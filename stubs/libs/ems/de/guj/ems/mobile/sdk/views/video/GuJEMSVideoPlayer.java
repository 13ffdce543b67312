// Stand-in for the EMS mobile ad SDK's video player (de.guj.ems.mobile.sdk; not served): plays the
// content video with a preroll slot in front. No ad server is reached, so the preroll never fills:
// the ad listeners hear that the content may resume, and the content plays at once.
package de.guj.ems.mobile.sdk.views.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import de.guj.ems.mobile.sdk.controllers.video.IVideoPlayer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GuJEMSVideoPlayer extends FrameLayout {
    private final ContentVideoView videoView;
    private final Controller controller = new Controller();
    private final List<VideoAdPlayer.VideoAdPlayerCallback> adCallbacks = new CopyOnWriteArrayList<>();
    private final VideoAdPlayer videoAdPlayer = adCallbacks::add;
    private OnContentCompleteListener contentCompleteListener;
    private String contentVideoPath;
    private String adUnit;

    public GuJEMSVideoPlayer(Context context) {
        this(context, null);
    }

    public GuJEMSVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new ContentVideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setContentVideoPath(String path) {
        contentVideoPath = path;
    }

    public void setAdUnit(String adUnit) {
        this.adUnit = adUnit;
    }

    /** The preroll gets no fill: the content is resumed and starts. */
    public void requestAndPlayAds() {
        controller.dispatch(() -> AdEvent.AdEventType.CONTENT_RESUME_REQUESTED);
        if (contentVideoPath != null) {
            videoView.setVideoPath(contentVideoPath);
            videoView.start();
        }
    }

    public VideoView getVideoView() {
        return videoView;
    }

    public boolean getIsAdDisplayed() {
        return false;
    }

    public void resume() {
        if (videoView.paused) {
            videoView.start();
        }
    }

    public void pause() {
        videoView.pause();
    }

    public ContentProgressProvider getContentProgressProvider() {
        return () -> new VideoProgressUpdate(videoView.getCurrentPosition(), videoView.getDuration());
    }

    public VideoAdPlayer getVideoAdPlayer() {
        return videoAdPlayer;
    }

    public Controller getVideoPlayerController() {
        return controller;
    }

    public void setOnContentCompleteListener(OnContentCompleteListener listener) {
        contentCompleteListener = listener;
    }

    public interface OnContentCompleteListener {
        void onContentComplete();
    }

    /** Tells its listeners what the ad side of the player does. */
    public static final class Controller {
        private final List<AdEvent.AdEventListener> listeners = new CopyOnWriteArrayList<>();

        public void addListener(AdEvent.AdEventListener listener) {
            listeners.add(listener);
        }

        void dispatch(AdEvent event) {
            for (AdEvent.AdEventListener listener : listeners) {
                listener.onAdEvent(event);
            }
        }
    }

    private final class ContentVideoView extends VideoView implements IVideoPlayer {
        private final List<PlayerCallback> callbacks = new CopyOnWriteArrayList<>();
        boolean started;
        boolean paused;

        ContentVideoView(Context context) {
            super(context);
            setOnCompletionListener(mp -> {
                started = false;
                for (PlayerCallback callback : callbacks) {
                    callback.onCompleted();
                }
                if (contentCompleteListener != null) {
                    contentCompleteListener.onContentComplete();
                }
            });
            setOnErrorListener((mp, what, extra) -> {
                for (PlayerCallback callback : callbacks) {
                    callback.onError();
                }
                return true;
            });
        }

        @Override
        public void addPlayerCallback(PlayerCallback callback) {
            callbacks.add(callback);
        }

        @Override
        public void start() {
            super.start();
            boolean resumed = paused;
            started = true;
            paused = false;
            for (PlayerCallback callback : callbacks) {
                if (resumed) {
                    callback.onResume();
                } else {
                    callback.onPlay();
                }
            }
        }

        @Override
        public void pause() {
            super.pause();
            if (started && !paused) {
                paused = true;
                for (PlayerCallback callback : callbacks) {
                    callback.onPause();
                }
            }
        }
    }
}
