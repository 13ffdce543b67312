/*
 * Plays a recipe video with an optional preroll ad and then offers the next video through an
 * autoplay countdown. After the views are bound, init registers the ad, player and completion
 * callbacks via initPlayer, asks the purchase service whether the user is ad-free, and only then
 * calls playVideo, which uses the connection state to decide whether an ad unit is set. When the
 * content completes, checkAutoPlay asks the provider for a next video, shows its preview and
 * starts the PausableCountDownTimer; the timer's end or a click calls playNextVideo, which loops
 * back into playVideo. Lifecycle methods pause and resume the player and timer, and onDestroy
 * reports an aborted preroll or main video from the progress saved in onPause.
 */
package de.zendenia.tellero.video;

import android.app.Activity;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.webtrekk.webtrekksdk.TrackingParameter;
import com.webtrekk.webtrekksdk.TrackingParameter.Parameter;

import de.guj.ems.mobile.sdk.controllers.video.IVideoPlayer;
import de.guj.ems.mobile.sdk.views.video.GuJEMSVideoPlayer;
import de.infonline.lib.IOLEventType;
import de.zendenia.R;
import de.zendenia.tellero.BaseTrackingActivity;
import de.zendenia.tellero.iab.IabService;
import de.zendenia.tellero.iab.Purchase;
import de.zendenia.tellero.log.Logging;
import de.tellero.api.model.user.User;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.Callback;
import de.zendenia.tellero.util.DebugConfig;
import de.zendenia.tellero.util.StringUtils;
import de.zendenia.tellero.util.singleton.ConnectionSingleton;
import de.zendenia.tellero.util.singleton.UserSingleton;
import de.zendenia.tellero.util.singleton.VolleySingleton;
import de.zendenia.tellero.video.VideoAutoPlayProvider.VideoInfo;
import de.zendenia.tellero.view.NetworkImageView;

import java.util.Observable;
import java.util.concurrent.TimeUnit;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_recipe_video)
public class VideoActivity extends BaseTrackingActivity {

	public static final String TAG = "VideoActivity";

	@Bean
	VolleySingleton volleySingleton;

	@Bean
	UserSingleton userSingleton;

	@Bean
	IabService iabService;

	@ViewById
	GuJEMSVideoPlayer videoPlayer;
	@ViewById
	View loaderImage, noInetImage;
	@ViewById
	ViewGroup autoPlayView;
	@ViewById
	NetworkImageView nextVideoImage;
	@ViewById
	TextView nextVideoTitleTextView;
	@ViewById
	ProgressBar progressBar;

	/**
	 * Required: if it is null or empty, init finishes the activity without playing anything.
	 */
	@Extra
	String videoId;
	@Extra
	String videoTitle;

	/**
	 * When null, checkAutoPlay finishes the activity once the video ends instead of offering a
	 * next video.
	 */
	@Extra
	VideoAutoPlayProvider autoPlayProvider;

	/**
	 * ID des aktuell abgespielten Videos. Ersetzt {@link #videoId},
	 * sobald sich das Video ändert.
	 */
	String currentVideoId;
	/**
	 * Titel des aktuell abgespielten Videos. Ersetzt {@link #videoTitle},
	 * sobald sich das Video ändert.
	 */
	String currentVideoTitle;

	/** Video-ID für Autoplay */
	String nextVideoId;
	/** Titel für Autoplay */
	String nextVideoTitle;

	// (automatische) Wiedergabe-Zähler
	int autoplayCounter = 0;
	/**
	 * Set only when playVideo finds a connection; update uses it so that a later connect event
	 * starts playback only if nothing has started yet.
	 */
	boolean hasStarted = false;

	// Timer für Autoplay
	public static final long AUTOPLAY_TIME = TimeUnit.SECONDS.toMillis(5);
	/**
	 * Created in init and set to null by the outer safeStopAutoPlayTimer in onDestroy.
	 */
	PausableCountDownTimer autoPlayTimer;

	public VideoActivity() {
		super("de.app.rezept.video", null);
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window.setStatusBarColor exists only from API 21 (Lollipop), so older devices keep their
		// default status bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().setStatusBarColor(getResources().getColor(android.R.color.black));
		}
	}

	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		trackingSingleton.trackIOLDeviceOrientation("ckandroid_rezeptvideo");
	}

	@AfterViews
	public void init() {
		// Auto-Play ausblenden
		autoPlayView.setVisibility(View.GONE);

		if (!StringUtils.isNullOrEmpty(videoId)) {
			// show video player
			initPlayer();

			final User user = userSingleton.getUser();
			// Starts from the user's paid flag; the subscription lookup below can only raise it to
			// true, never clear it.
			isAddFree = user != null && user.getHasPaid();

			// Playback waits for this callback so that isAddFree is settled before playVideo reads
			// it; on a lookup error the video still plays, using only the user flag.
			iabService.getAboPurchase(new Callback<Purchase>() {
				@Override
				public void on(final Purchase on) {
					if (on != Purchase.NONE) {
						isAddFree = true;
					}
					playVideo(videoId, videoTitle);
				}

				@Override
				public void onError(final Throwable e) {
					playVideo(videoId, videoTitle);
				}
			});

			// Timer Instanz holen
			autoPlayTimer = new PausableCountDownTimer();
		} else {
			// finish Activity if no videoId is given
			finish();
		}
	}

	/**
	 * Stores the id and title before the connection check, so an offline first attempt leaves
	 * currentVideoId set for update to retry when the connection returns.
	 */
	private void playVideo(final String videoId, final String videoTitle) {
		if (!StringUtils.isNullOrEmpty(videoId)) {
			// Video-Daten setzen
			currentVideoId = videoId;
			currentVideoTitle = videoTitle;

			// Titel des Videos in der ActionBar setzen
			setTitle(currentVideoTitle);

			// Auf Netzverbindung prüfen
			boolean isOnline = checkIsOnline();

			if (!isOnline) {
				// no Connection
				showLoadingSpinner(false);
			} else {
				// Ok, wir sind online. Spinner anzeigen
				hasStarted = true;
				showLoadingSpinner(true);

				// Phone or tablet ad unit from resources; the steps below may replace it with null
				// or the test unit.
				String adUnit = findAdUnit(this);
				// Ist Mobilverbindung vorhanden -> kein Preroll
				boolean showAfc = false;
				// A preroll is shown only on Wi-Fi; on mobile data the skip is tracked and showAfc
				// stays false.
				if (connectionSingleton.isInWifi()) {
					showAfc = true;
				} else {
					showDebugInfo("noWifi, skipping preroll!");
					trackingSingleton.trackAction("de.app.rezept.video", "video.preroll.skippedNoWiFi", "3",
							videoId);
				}

				final String videoUrl = ApiHelper.getVideoContentUrl(videoId);

				// The content path is set before ads are requested, so the player has content to
				// resume once the preroll ends or is skipped.
				videoPlayer.setContentVideoPath(videoUrl);

				// kein Preroll, wenn Add-Free oder mobile Verbindung
				if (!DebugConfig.Video.ALWAYS_SHOW_PREROLL && (isAddFree || !showAfc)) {
					// Example: on Wi-Fi and not ad-free, the ad unit is kept; on mobile data or
					// when ad-free it becomes null, unless the debug flag ALWAYS_SHOW_PREROLL is
					// set.
					adUnit = null;
				}

				// Testseite nur für Debugging/QA
				if (DebugConfig.Video.SHOW_TEST_PREROLL) {
					// Applied last, so this debug flag forces the test unit even for ad-free users
					// or on mobile data.
					adUnit = "testseiteems";
				}

				// Without an ad unit the spinner is hidden at once; with one it is hidden later by
				// the ad player's onPlay or the CONTENT_RESUME_REQUESTED event.
				if (adUnit != null) {
					videoPlayer.setAdUnit(adUnit);
				} else {
					// Kein Preroll -> Spinner ausblenden
					showLoadingSpinner(false);
				}
				videoPlayer.requestAndPlayAds();

				final IVideoPlayer vPlayer = (IVideoPlayer) videoPlayer.getVideoView();

				// Tracking Vorbereiten
				trackingParameter.add(Parameter.MEDIA_FILE, videoId);
				// Length and position are read once at this point; afterwards only MEDIA_POS and
				// MEDIA_ACTION are refreshed, by the player callbacks.
				trackingParameter.add(Parameter.MEDIA_LENGTH, String.valueOf(vPlayer.getDuration()));
				trackingParameter.add(Parameter.MEDIA_POS, String.valueOf(vPlayer.getCurrentPosition()));
				trackingParameter.add(Parameter.MEDIA_CAT, "1", "recipe");

				trackingSingleton.trackIolPage("ckandroid_rezeptvideo");

			}
		} else {
			// finish Activity if no videoId is given
			finish();
		}
	}

	private String findAdUnit(final Activity activity) {
		// The resource boolean isPhone selects between the phone and tablet ad unit strings.
		if (activity.getResources().getBoolean(R.bool.isPhone)) {
			return activity.getResources().getString(R.string.adUnitPhone);
		} else {
			return activity.getResources().getString(R.string.adUnitTablet);
		}
	}

	private boolean checkIsOnline() {
		// Besides returning the state, this shows or hides the no-internet image and shows a toast
		// when offline.
		if (connectionSingleton.isConnected()) {
			noInetImage.setVisibility(View.GONE);
			return true;
		} else {
			noInetImage.setVisibility(View.VISIBLE);
			Toast.makeText(this, "Keine Internetverbindung", Toast.LENGTH_LONG).show();
			return false;
		}
	}

	/**
	 * The generated subclass runs this on the UI thread, so ad and autoplay callbacks can call it
	 * from any thread.
	 */
	@UiThread
	protected void showLoadingSpinner(final boolean show) {
		if (show) {
			loaderImage.setVisibility(View.VISIBLE);
		} else {
			loaderImage.setVisibility(View.GONE);
		}
	}

	/**
	 * Reached through the content-complete listener registered in initPlayer; it tracks the
	 * finished video and then starts the autoplay check.
	 */
	protected void onVideoComplete() {
		trackingSingleton.trackAction("de.app.rezept.video", "video.mainVideo.shown", "3", currentVideoId);
		Logging.d(TAG, "video.mainVideo.shown");
		// Nächstes Video automatisch auswählen...
		checkAutoPlay();
	}

	/**
	 * Prüft auf Auto-Play und zeigt Button für nächstes Video an, sobald das
	 * aktuelle Video geendet hat.
	 */
	protected void checkAutoPlay() {
		// ...aber nur, wenn der Provider bewusst gesetzt wurde
		if (autoPlayProvider != null && connectionSingleton.isInWifi()) {

			// Spinner anzeigen
			showLoadingSpinner(true);

			// A null result only hides the spinner: no preview appears and the activity stays
			// open.
			autoPlayProvider.getNext(currentVideoId, new Callback<VideoInfo>() {
				@Override
				public void on(final VideoInfo on) {
					showLoadingSpinner(false);
					if (on != null) {
						showNextVideoPreview(on);
					}
				}
			});
		} else {
			// Activity schließen
			finish();
		}
	}

	/**
	 * Zeigt die Vorschau des nächsten Videos an und startet zeitgleich den Timer
	 */
	protected void showNextVideoPreview(final VideoInfo nextVideo) {
		// View einblenden
		autoPlayView.setVisibility(View.VISIBLE);
		// Kept in fields so that playNextVideo can play them after either the timer ends or the
		// button is clicked.
		nextVideoId = nextVideo.getVideoId();
		nextVideoTitle = nextVideo.getVideoTitle();
		nextVideoImage.setImageDrawable(null); // Um gememorytes Bild wegzuspülen
		nextVideoTitleTextView.setText(nextVideoTitle);
		// Loads the large preview image for the next id through Volley's shared image loader.
		nextVideoImage.setImageUrl(ApiHelper.getVideoPreviewUrl(nextVideoId, "big"), volleySingleton.getImageLoader());
		// Timer starten
		autoPlayTimer.start();
	}

	@Click(R.id.nextVideo)
	public void onNextVideo() {
		// Stops the countdown and resets it to the full time before playing the next video, so the
		// timer does not also fire playNextVideo.
		autoPlayTimer.safeStopAutoPlayTimer();
		playNextVideo();
	}

	/**
	 * Spielt nächstes Video ab. Wiederholt den Vorgang.
	 */
	protected void playNextVideo() {
		// Tracke den Autoplay Counter
		trackingSingleton.trackAction("de.app.rezept.video", "video.autoplay." + ++autoplayCounter,
				null);

		// View ausblenden
		autoPlayView.setVisibility(View.GONE);

		// Video abspielen
		playVideo(nextVideoId, nextVideoTitle);
	}

	/**
	 * The pre-increment in playNextVideo makes the first autoplay tracked as "video.autoplay.1".
	 */
	@Override
	protected void onDestroy() {
		// Timer beenden
		safeStopAutoPlayTimer();

		// An ad still on screen means the user left during the preroll; the main video is then not
		// reported.
		if (videoPlayer.getIsAdDisplayed()) {
			trackingSingleton.trackAction("de.app.rezept.video", "video.preroll.aborted", "3",
					currentVideoId);
			Logging.d(TAG, "video.preroll.aborted");
		} else if (lastProgressUpdate != null) {
			// lastProgressUpdate comes from onPause, which runs before onDestroy; it stays null if
			// the activity never paused.
			final float videoRunTime = lastProgressUpdate.getCurrentTime();
			final float videoDuration = lastProgressUpdate.getDuration();
			// Nothing is tracked when runtime reaches the duration, because onVideoComplete
			// already reported the video as shown.
			if (videoRunTime < videoDuration) {
				// Example: duration 120 s and runtime 110 s give 91.7 %, reported as shown;
				// runtime 60 s gives 50 %, reported as aborted.
				if (hasPlayed90P(videoRunTime, videoDuration)) {
					trackingSingleton.trackAction("de.app.rezept.video", "video.mainVideo.shown", "3",
							currentVideoId);
					Logging.d(TAG, "video.mainVideo.shown");
				} else {
					trackingSingleton.trackAction("de.app.rezept.video", "video.mainVideo.aborted",
							"3", currentVideoId);
					Logging.d(TAG, "video.mainVideo.aborted");
				}
			}
		}
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		videoPlayer.resume();

		// pause() leaves isRunning true, so a timer paused in onPause is restarted here from its
		// remaining time.
		if (autoPlayTimer.isRunning()) {
			autoPlayTimer.start();
		}
	}

	@Override
	protected void onPause() {
		// Snapshots content progress before pausing, for onDestroy's shown-or-aborted decision.
		lastProgressUpdate = videoPlayer.getContentProgressProvider().getContentProgress();
		videoPlayer.pause();

		if (autoPlayTimer.isRunning()) {
			autoPlayTimer.pause();
		}
		super.onPause();
	}

	private boolean hasPlayed90P(final float runtime, final float duration) {
		if (runtime < duration) {
			// Percent of the duration already played; with duration 200 and runtime 180 this gives
			// 100/200*180 = 90, which counts as played. A runtime at or past the duration returns
			// true directly.
			final float runningPercent = 100.0f / duration * runtime;
			if (runningPercent >= 90.0) {
				return true;
			} else {
				return false;
			}
		} else {
			return true;
		}
	}

	/**
	 * Observer callback: acts only when ConnectionSingleton reports STATE_CONNECTED and no
	 * playback has started, then retries with the video stored by the earlier offline attempt.
	 */
	@Override
	public void update(final Observable observable, final Object data) {
		// Falls die Verbindung nach dem Start der Activity bestanden hat...
		if (observable instanceof ConnectionSingleton && connectionSingleton.getState() == ConnectionSingleton.STATE_CONNECTED
				&& !hasStarted) {

			playVideo(currentVideoId, currentVideoTitle);
		}
	}

	private void safeStopAutoPlayTimer() {
		if (autoPlayTimer != null) {
			autoPlayTimer.cancel();
			autoPlayTimer = null;
		}
	}

	/**
	 * Custom CountDownTimer which allows pausing and restarting
	 */
	public class PausableCountDownTimer {

		/**
		 * A new CountDownTimer is built on every start, because a cancelled timer cannot continue
		 * from where it stopped.
		 */
		private CountDownTimer countDownTimer;

		/**
		 * Remaining time, updated on each tick and used by the next start; only
		 * safeStopAutoPlayTimer resets it to AUTOPLAY_TIME.
		 */
		private long timeToRunInMilliseconds = AUTOPLAY_TIME;

		/**
		 * True from start until cancel or safeStopAutoPlayTimer; pausing leaves it true so that
		 * onResume restarts the countdown.
		 */
		private boolean isRunning = false;

		public void start() {
			// Ticks every 25 ms so the progress bar advances smoothly over the countdown.
			countDownTimer = new CountDownTimer(timeToRunInMilliseconds, 25) {
				@Override
				public void onTick(final long millisUntilFinished) {
					timeToRunInMilliseconds = millisUntilFinished;
					final long timeDiff = AUTOPLAY_TIME - millisUntilFinished;

					// Elapsed share of the full time as 0–100: with 5000 ms total and 3750 ms
					// left, 1250 ms have passed, giving 25.
					final double progress = 100.0 / AUTOPLAY_TIME * timeDiff;

					progressBar.setProgress((int) progress);
				}

				@Override
				public void onFinish() {
					// This call resolves to the inner class's method, which resets the remaining
					// time; the outer method of the same name, which nulls autoPlayTimer, is not
					// used here.
					safeStopAutoPlayTimer();
					playNextVideo();
				}
			};
			countDownTimer.start();
			isRunning = true;
		}

		public void safeStopAutoPlayTimer() {
			if (countDownTimer != null) {
				countDownTimer.cancel();
				countDownTimer = null;
				isRunning = false;
				timeToRunInMilliseconds = AUTOPLAY_TIME;
			}
		}

		/**
		 * Unlike safeStopAutoPlayTimer, this keeps timeToRunInMilliseconds and the timer
		 * reference.
		 */
		public void cancel() {
			if (countDownTimer != null) {
				countDownTimer.cancel();
			}
			isRunning = false;
		}

		public void pause() {
			// Stops the ticks but keeps isRunning and the remaining time, so the next start
			// resumes the countdown from there.
			if (countDownTimer != null) {
				countDownTimer.cancel();
			}

		}

		public boolean isRunning() {
			return isRunning;
		}
	}

	VideoProgressUpdate lastProgressUpdate;
	// user hat Add-Free
	boolean isAddFree;
	/**
	 * Shared by playVideo and every player callback; each callback updates the action and position
	 * and then sends the whole set.
	 */
	TrackingParameter trackingParameter = new TrackingParameter();

	private void showDebugInfo(final String message) {
		// Debug toasts are posted to the UI thread because callers such as playVideo do not
		// guarantee it.
		if (DebugConfig.Video.SHOW_DEBUG_INFO) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(VideoActivity.this.getBaseContext(), message, Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	/**
	 * Called once from init before the first playVideo; the callbacks read currentVideoId when
	 * they fire, so autoplayed videos are reported under their own id.
	 */
	private void initPlayer() {
		// Event Listener für die Video-Ads
		videoPlayer.getVideoAdPlayer().addCallback(new VideoAdPlayer.VideoAdPlayerCallback() {
			@Override
			public void onEnded() {
				// Preroll vollständig abgespielt
				trackingSingleton.trackAction("de.app.rezept.video", "video.preroll.shown", "3",
						currentVideoId);
				Logging.d(TAG, "video.preroll.shown");
			}

			@Override
			public void onError() {
				Logging.d("VideoActivity", "VideoAdPlayerCallback onError");
			}

			@Override
			public void onPause() {
				Logging.d("VideoActivity", "VideoAdPlayerCallback onPause");
			}

			@Override
			public void onPlay() {
				Logging.d("VideoActivity", "VideoAdPlayerCallback onPlay");
				// The ad has started rendering, so the loading spinner from playVideo is no longer
				// needed.
				showLoadingSpinner(false);
			}

			@Override
			public void onResume() {
				Logging.d("VideoActivity", "VideoAdPlayerCallback onResume");
			}

			@Override
			public void onVolumeChanged(final int percentage) {
				Logging.d("VideoActivity", "VideoAdPlayerCallback onVolumeChanged");
			}
		});

		videoPlayer.getVideoPlayerController().addListener(new AdEvent.AdEventListener() {
			@Override
			public void onAdEvent(final AdEvent adEvent) {
				Logging.d("VideoActivity", adEvent.toString());
				Logging.d(TAG, videoPlayer.getContentProgressProvider().getContentProgress().toString());
				// The ad is finished and content playback resumes, which ends the wait shown by
				// the spinner.
				if (adEvent.getType() == AdEvent.AdEventType.CONTENT_RESUME_REQUESTED) {
					showLoadingSpinner(false);
				}
			}
		});

		final IVideoPlayer innerVideoPlayer = (IVideoPlayer) videoPlayer.getVideoView();
		innerVideoPlayer.addPlayerCallback(new IVideoPlayer.PlayerCallback() {
			@Override
			public void onCompleted() {
				trackingParameter.add(Parameter.MEDIA_ACTION, "completed");
				trackingParameter.add(Parameter.MEDIA_POS, String.valueOf(innerVideoPlayer.getCurrentPosition()));
				trackingSingleton.track(trackingParameter);
			}

			@Override
			public void onError() {
				trackingParameter.add(Parameter.MEDIA_ACTION, "error");
				trackingParameter.add(Parameter.MEDIA_POS, String.valueOf(innerVideoPlayer.getCurrentPosition()));
				trackingSingleton.track(trackingParameter);
			}

			@Override
			public void onPause() {
				trackingParameter.add(Parameter.MEDIA_ACTION, "pause");
				trackingParameter.add(Parameter.MEDIA_POS, String.valueOf(innerVideoPlayer.getCurrentPosition()));
				trackingSingleton.track(trackingParameter);
				// Pause sends an IOL VideoPause event; play and resume below both send VideoPlay.
				trackingSingleton.trackIOLVideoEvent(IOLEventType.VideoPause, "ckandroid_rezeptvideo");
			}

			@Override
			public void onPlay() {
				trackingParameter.add(Parameter.MEDIA_ACTION, "start");
				trackingParameter.add(Parameter.MEDIA_POS, String.valueOf(innerVideoPlayer.getCurrentPosition()));
				trackingSingleton.track(trackingParameter);
				trackingSingleton.trackIOLVideoEvent(IOLEventType.VideoPlay, "ckandroid_rezeptvideo");
			}

			@Override
			public void onResume() {
				trackingParameter.add(Parameter.MEDIA_ACTION, "resume");
				trackingParameter.add(Parameter.MEDIA_POS, String.valueOf(innerVideoPlayer.getCurrentPosition()));
				trackingSingleton.track(trackingParameter);
				trackingSingleton.trackIOLVideoEvent(IOLEventType.VideoPlay, "ckandroid_rezeptvideo");
			}
		});

		videoPlayer.getVideoView().setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

			@Override
			public void onPrepared(final MediaPlayer mp) {
				mp.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {

					@Override
					public void onSeekComplete(final MediaPlayer mp) {
						Logging.d("VideoActivity", "VideoPlayer onSeekComplete");
					}
				});
			}
		});

		// Content completion starts the autoplay chain through onVideoComplete and checkAutoPlay.
		videoPlayer.setOnContentCompleteListener(new GuJEMSVideoPlayer.OnContentCompleteListener() {
			@Override
			public void onContentComplete() {
				onVideoComplete();
			}
		});
	}

}
