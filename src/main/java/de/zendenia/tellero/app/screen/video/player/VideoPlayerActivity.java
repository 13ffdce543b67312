/*
 * Screen that plays a pre-roll ad and then the content video with ExoPlayer. The view model's
 * playDisplayModel picks the phase: Start_Ad loads the ad URL and prepares content paused,
 * Start_Content drops the ad and plays content at once, and Stop hides the player. A
 * VideoPlayerStateTracker listens to both the ad view and the content player. Its events get the
 * current content progress attached and go to the view model's videoPlayerEventCommand, and its
 * preroll-completed event starts the paused content. Lifecycle methods pause on onPause, release
 * and remember the position on onStop, and rebuild from the saved URL on onResume.
 */
package de.zendenia.tellero.app.screen.video.player;

import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseActivity;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.databinding.VideoPlayerActivityBinding;
import de.zenvotor.mobileSDK.ScAdView;

import rx.android.schedulers.AndroidSchedulers;

@Bind(layoutResource = R.layout.video_player_activity, viewModel = VideoPlayerViewModel.class)
public class VideoPlayerActivity extends BaseActivity<VideoPlayerViewModel, VideoPlayerActivityBinding> {

    public static final String TAG = "VideoPlayerActivity";

    /**
     * Shared by every phase: it supplies the ad and content listeners and remembers whether the ad
     * has completed.
     */
    private VideoPlayerStateTracker tracker = new VideoPlayerStateTracker();

    /**
     * URL of the last prepared content. It stays set across onStop so onResume can rebuild the
     * player, and hidePlayer clears it to prevent that.
     */
    private String contentVideoUrl;

    /**
     * Playback position saved in onStop and used as the seek target when onResume rebuilds the
     * player.
     */
    private long contentPosition;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Static flag, so it affects every ScAdView in the process, not just this screen's.
        ScAdView.DEBUG = true;
        super.onCreate(savedInstanceState);

        // Window.setStatusBarColor exists only from API 21 on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(android.R.color.black));
        }

        // Keeps the display awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onViewModelCreated() {
        super.onViewModelCreated();

        initTracker();

        rxViewBinder().bind(viewModel().nextVideos).to(binding().nextVideosStripe);

        viewModel().playDisplayModel.asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new SubscriberAdapter<VideoPlayerViewModel.PlayerDisplayModel>() {
                    @Override
                    public void onNext(final VideoPlayerViewModel.PlayerDisplayModel playerDisplayModel) {
                        // Runs for every model, so the no-internet image is hidden again as soon
                        // as any non-error model arrives.
                        checkError(playerDisplayModel);
                        if (playerDisplayModel.getAction() == VideoPlayerViewModel.PlayerDisplayModel.Action.Start_Ad) {
                            binding().advertisement.setAdURL(playerDisplayModel.getAdUrl());
                            // Content is prepared but not started, so it buffers behind the ad.
                            // OnPrerollCompleted in initTracker starts it later.
                            prepareContentVideoPlayer(playerDisplayModel.getVideoUrl(), false);
                        } else if (playerDisplayModel.getAction() == VideoPlayerViewModel.PlayerDisplayModel.Action.Start_Content) {
                            hideAdPlayer();
                            binding().video.setVisibility(View.VISIBLE);
                            // The ad is torn down first; content is then shown and started
                            // immediately.
                            prepareContentVideoPlayer(playerDisplayModel.getVideoUrl(), true);
                        } else if (playerDisplayModel.getAction() == VideoPlayerViewModel.PlayerDisplayModel.Action.Stop) {
                            hidePlayer();
                        }
                    }
                });
    }

    /**
     * Creates a fresh SimpleExoPlayer on every call, using adaptive track selection. One bandwidth
     * meter feeds both the track selector and the data source. An extractor source is prepared for
     * the URL. Any player already on the view is detached from the tracker and released before the
     * new one is attached.
     */
    private void prepareContentVideoPlayer(final String videoUrl, final boolean startPlayer) {
        contentVideoUrl = videoUrl;
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        TrackSelection.Factory videoTrackSelectionFactory =  new AdaptiveTrackSelection.Factory(bandwidthMeter);

        TrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        SimpleExoPlayer player = ExoPlayerFactory.newSimpleInstance(this, trackSelector);

        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "de.zendenia"), bandwidthMeter);

        MediaSource mediaSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(videoUrl));
        player.prepare(mediaSource);
        final PlayerView video = binding().video;
        // Releasing the previous player frees its resources. Without this, each phase change would
        // leave an old player running unattached.
        final Player previous = video.getPlayer();
        if (previous != null) {
            previous.removeListener(tracker.getContentVideoplayerEventListener());
            previous.release();
        }
        video.setPlayer(player);
        video.setUseController(true);

        player.addListener(tracker.getContentVideoplayerEventListener());
        // startPlayer false leaves the player prepared and paused at its start.
        player.setPlayWhenReady(startPlayer);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The ad view gets the tracker listener and resumes on each resume.
        binding().advertisement.addListener(tracker.getAdVideoplayerEventListener());
        binding().advertisement.play();

        Player player = binding().video.getPlayer();
        // After onStop the view holds no player. If a content URL is known, a paused player is
        // rebuilt and moved to the saved spot; for example, stopping at 42000 resumes at 42000.
        if (player == null && contentVideoUrl != null) {
            prepareContentVideoPlayer(contentVideoUrl, false);
            player = binding().video.getPlayer();
            player.seekTo(contentPosition);
        }
        if (player != null) {
            player.addListener(tracker.getContentVideoplayerEventListener());

            // Content only auto-plays once the ad has completed; before that it waits for
            // OnPrerollCompleted.
            if (tracker.isAdCompleted()) {
                player.setPlayWhenReady(true);
            }
        }
    }

    @Override
    protected void onPause() {
        // Pauses the ad and the content but keeps the player, so a quick return needs no rebuild.
        binding().advertisement.pause();

        final Player player = binding().video.getPlayer();
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        // The position is read before release, and the view's player is cleared so onResume sees
        // null and takes the rebuild path.
        binding().advertisement.removeListener(tracker.getAdVideoplayerEventListener());
        final Player player = binding().video.getPlayer();
        if (player != null) {
            player.removeListener(tracker.getContentVideoplayerEventListener());
            contentPosition = player.getCurrentPosition();
            player.release();
            binding().video.setPlayer(null);
        }
        super.onStop();
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        viewModel().onConfigurationChanged();
    }

    private void checkError(final VideoPlayerViewModel.PlayerDisplayModel playerDisplayModel) {
        // Compared by identity with the INET_ERROR constant, so only that exact instance shows the
        // image.
        binding().noInetImage.setVisibility(playerDisplayModel == VideoPlayerViewModel.PlayerDisplayModel.INET_ERROR ? View.VISIBLE : View.GONE);
    }

    /**
     * Does nothing if no player is attached, and in that case contentVideoUrl also survives.
     * Otherwise it stops playback, hides the video and recipes, and clears the URL so onResume
     * does not rebuild.
     */
    private void hidePlayer() {
        final Player player = binding().video.getPlayer();
        if (player != null) {
            player.stop();
            contentVideoUrl = null;
            binding().video.setVisibility(View.GONE);
            binding().videoRecipes.setVisibility(View.GONE);
        }
    }

    private void initTracker() {
        // Each tracker event first gets a progress snapshot from the attached player, then is
        // checked for preroll completion, and finally goes to the view model command. A player
        // must be attached whenever the tracker emits, because both steps read it.
        tracker.observe()
                .compose(bindToLifecycle())
                .doOnNext(track -> {
                    final Player player = binding().video.getPlayer();
                    track.setContentProgress(new VideoPlayerContentProgress(player.getContentPosition(), player.getDuration()));
                })
                .doOnNext(track -> {
                    // On preroll completion the ad is destroyed and the content player, prepared
                    // paused in the Start_Ad branch, is shown and started.
                    if (VideoPlayerState.OnPrerollCompleted.equals(track)) {
                        hideAdPlayer();
                        final PlayerView video = binding().video;
                        video.setVisibility(View.VISIBLE);
                        final Player player = video.getPlayer();
                        player.setPlayWhenReady(true);
                    }
                })
                .subscribe(viewModel().videoPlayerEventCommand.callAction());
    }

    /**
     * Destroys the ad before hiding it, so the hidden view keeps no running ad.
     */
    private void hideAdPlayer() {
        binding().advertisement.destroyAd();
        binding().advertisement.setVisibility(View.GONE);
    }
}
