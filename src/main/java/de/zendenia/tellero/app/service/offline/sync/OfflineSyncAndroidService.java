/*
 * Android IntentService that works through offline entries in the requested state one at a time,
 * handing each to the syncer registered for its content type. onCreate injects the store and
 * recipe syncer and then registers the syncer; each intent calls loadImages, which lets only one
 * loop run. loadNext shows an ongoing notification with the remaining count, syncs the first
 * requested entry and calls itself again from the result callback. When nothing is left, the store
 * returns nothing, or the entry's type has no syncer, the progress notification is cleared, a
 * retry notification is posted if any sync failed, and the service stops itself.
 */
package de.zendenia.tellero.app.service.offline.sync;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import de.tellero.api.model.recipe.RecipeScreenResponse;
import de.zendenia.R;
import de.zendenia.tellero.app.inject.AppComponent;
import de.zendenia.tellero.app.log.Logging;
import de.zendenia.tellero.app.service.offline.store.OfflineDataStore;
import de.zendenia.tellero.app.service.offline.store.OfflineEntity;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

@Deprecated
public class OfflineSyncAndroidService extends IntentService {

	private final String channelId = "offlineSync";
	private final String channelName = "Offline Downloads";
	/**
	 * One id for both the progress and the failure notification, so posting one replaces the other
	 * and dismissNotification clears whichever is showing.
	 */
	private final int notificataionId = 44;

	private OfflineDataStore offlineDataStore;
	private RecipeScreenResponseSyncer recipeScreenResponseSyncer;

	private NotificationManager notificationManager;

	private AtomicInteger failCount = new AtomicInteger();
	/**
	 * Guards loadImages so that a second intent arriving while a loop runs does not start a
	 * parallel chain of loadNext calls.
	 */
	private final AtomicBoolean running = new AtomicBoolean(false);
	/**
	 * Maps a content type string, as produced by OfflineEntity.asContentType, to the syncer for
	 * entries of that type.
	 */
	private final Map<String, OfflineTypeSyncer> SYNCER_MAP = new HashMap<>();

	public OfflineSyncAndroidService() {
		super("OfflineSyncAndroidService");
	}

	public void setOfflineDataStore(OfflineDataStore offlineDataStore) {
		this.offlineDataStore = offlineDataStore;
	}

	public void setRecipeScreenResponseSyncer(RecipeScreenResponseSyncer recipeScreenResponseSyncer) {
		this.recipeScreenResponseSyncer = recipeScreenResponseSyncer;
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		loadImages();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		AppComponent appComponent = AppComponent.Locator.get(getApplicationContext());
		appComponent.inject(this);
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// Must follow inject: the syncer field is only set by injection, so registering it earlier
		// would store null, and every recipe entry would end the loop.
		SYNCER_MAP.put(OfflineEntity.asContentType(RecipeScreenResponse.class), recipeScreenResponseSyncer);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	void loadImages() {
		// compareAndSet flips false to true only for the first caller; later calls return without
		// work until a teardown branch resets running to false.
		if(this.running.compareAndSet(false, true)) {
			loadNext();
		}
	}
	void loadNext() {
		final int count = offlineDataStore.count(OfflineEntity.STATE_REQUESTED);
		if (count == 0) {
			dismissNotification();
			running.getAndSet(false);
			checkFailed();
			stopSelf();

		} else {
			showNotification(count);
			// Fetches just the first requested entry (offset 0, limit 1); a count of 5 shows the
			// text for five downloads, but only one entry is synced per pass.
			final List<OfflineEntity> load = offlineDataStore.load(0, 1, OfflineEntity.STATE_REQUESTED);
			if (load.size() > 0) {
				final OfflineEntity offlineEntity = load.get(0);
				final OfflineTypeSyncer offlineTypeSyncer = SYNCER_MAP.get(offlineEntity.getType());
				if (offlineTypeSyncer != null) {
					offlineTypeSyncer.sync(offlineEntity).subscribe(new SubscriberAdapter<Boolean>() {
						@Override
						public void onNext(Boolean success) {
							if (!success) {
								failCount.incrementAndGet();
							}
							Logging.d("OfflineSync", "Loaded element:" + success + " (" + offlineEntity.getId() + ") | failed:" + OfflineSyncAndroidService.this.failCount.get());
							// Recursing from the callback means the next entry starts only after
							// this one finishes, and the loop goes on after a failed sync too.
							loadNext();
						}

						@Override
						public void onError(Throwable e) {
							Log.e("OfflineSync", "Failed loading element. ", e);
							OfflineSyncAndroidService.this.failCount.incrementAndGet();
							loadNext();
						}
					});
				} else {
					dismissNotification();
					running.getAndSet(false);
					checkFailed();
					stopSelf();
				}
			} else {
				dismissNotification();
				running.getAndSet(false);
				checkFailed();
				stopSelf();
			}
		}
	}

	/**
	 * Posts a dismissible error notification only when at least one sync failed; its action sends
	 * an intent back to this service, which starts a new run.
	 */
	void checkFailed() {
		if (this.failCount.get() > 0) {
			createNotificationChannel();

			final Intent retryIntent = new Intent(getApplicationContext(), OfflineSyncAndroidService.class);
			final PendingIntent pendingIntent =
					PendingIntent.getService(getApplicationContext(), 1, retryIntent, PendingIntent.FLAG_CANCEL_CURRENT);

			final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
			builder.setContentTitle(getString(R.string.app_name));
			// failCount is passed twice, once to pick the plural form and once as the format
			// argument, e.g. 3 for three failures.
			builder.setContentText(getResources().getQuantityString(R.plurals.content_downloading_fail, this.failCount.get(), this.failCount.get()));
			builder.setSmallIcon(R.drawable.ic_error_white_24dp);
			builder.setOngoing(false);
			builder.addAction(R.drawable.ic_sync_white_24dp, "Wiederholen", pendingIntent);
			builder.setAutoCancel(true);

			final Notification notification = builder.build();
			this.notificationManager.notify(this.notificataionId, notification);
		}
	}

	void dismissNotification() {
		this.notificationManager.cancel(this.notificataionId);
	}

	void showNotification(final int count) {
		this.createNotificationChannel();

		final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
		builder.setContentTitle(getString(R.string.app_name));
		builder.setContentText(getResources().getQuantityString(R.plurals.content_downloading, count, count));
		builder.setSmallIcon(android.R.drawable.stat_sys_download);
		builder.setProgress(0, 0, true);
		builder.setOngoing(true);

		final Notification notification = builder.build();
		this.notificationManager.notify(this.notificataionId, notification);
	}

	private void createNotificationChannel() {
		// Create the NotificationChannel, but only on API 26+ because
		// the NotificationChannel class is new and not in the support library
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// The channel is created only when the system has none under this id, so repeated
			// calls from showNotification on each pass do not recreate it.
			NotificationChannel channel = this.notificationManager.getNotificationChannel(this.channelId);
			if (channel == null) {
				channel = new NotificationChannel(this.channelId, this.channelName, NotificationManager.IMPORTANCE_LOW);
				this.notificationManager.createNotificationChannel(channel);
			}
		}
	}
}
