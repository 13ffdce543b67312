/*
 * Downloads offline content that is in the requested state, one entity at a time, while an ongoing
 * progress notification is shown. It then reports any failures with a retry notification. Each
 * entity is routed by its type string through SYNCER_MAP to an OfflineTypeSyncer. doWork always
 * returns success, so WorkManager itself never retries. Retry instead goes through the
 * notification's broadcast to OfflineSyncRequestReceiver, which enqueues a fresh job.
 */
package de.zendenia.tellero.app.service.offline.sync;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import de.tellero.api.model.recipe.RecipeScreenResponse;
import de.zendenia.R;
import de.zendenia.tellero.app.TelleRoApplication;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.service.offline.store.OfflineDataStore;
import de.zendenia.tellero.app.service.offline.store.OfflineEntity;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import kotlin.Pair;

import rx.Observable;

import timber.log.Timber;

public class OfflineSyncWorker extends Worker {

    private final String channelId = "offlineSync";
    private final String channelName = "Offline Downloads";

    /**
     * One id for both the progress and the failure notification, so each replaces the other in the
     * same slot.
     */
    private final int notificataionId = 44;

    private OfflineDataStore offlineDataStore;

    private RecipeScreenResponseSyncer recipeScreenResponseSyncer;

    private NotificationManager notificationManager;

    /**
     * Total failures in this run, counted both for false results and for a stream error, and read
     * by doWork once syncing has finished.
     */
    private AtomicInteger failCount = new AtomicInteger();
    private final Map<String, OfflineTypeSyncer> SYNCER_MAP = new HashMap<>();

    public OfflineSyncWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Must run before the map is filled; otherwise recipeScreenResponseSyncer is still null,
        // and every recipe entity is reported failed without a request.
        TelleRoApplication.appComponent.inject(this);

        // Only the recipe screen type has a syncer, so entities of any other type are counted as
        // failed.
        SYNCER_MAP.put(OfflineEntity.asContentType(RecipeScreenResponse.class), recipeScreenResponseSyncer);
    }


    @Inject
    public void setOfflineDataStore(OfflineDataStore offlineDataStore) {
        this.offlineDataStore = offlineDataStore;
    }

    @Inject
    public void setRecipeScreenResponseSyncer(RecipeScreenResponseSyncer recipeScreenResponseSyncer) {
        this.recipeScreenResponseSyncer = recipeScreenResponseSyncer;
    }

    @NonNull
    @Override
    public Result doWork() {
        saveRecipesOffline();

        // saveRecipesOffline blocks until every loaded entity has been handled, so failCount is
        // final here.
        if (failCount.get() > 0) {
            showFailCount();
        }

        return Result.success();
    }

    private void saveRecipesOffline() {
        // With no requested entities, no notification is shown and nothing is loaded.
        int count = this.offlineDataStore.count(OfflineEntity.STATE_REQUESTED);

        if (count > 0) {

            // lastSyncFailure remembers whether the previous entity failed. failureSequenceCount
            // counts failures that directly follow a failure. For results F,F,F,F the counter goes
            // 0,1,2,3. The check below allows at most 2, so after four failures in a row the
            // remaining entities are skipped. Skipped entities also report false and keep raising
            // the counter, so the rest of the batch stays skipped.
            final AtomicBoolean lastSyncFailure = new AtomicBoolean(false);
            final AtomicInteger failureSequenceCount = new AtomicInteger(0);

            showNotification(count);
            // At most 1000 entities, starting at offset 0, are handled per run, even when count is
            // larger.
            List<OfflineEntity> loaded = this.offlineDataStore.load(0, 1000, OfflineEntity.STATE_REQUESTED);

            if (loaded.size() > 0) {
                Observable.from(loaded)
                        .concatMap(entity -> {
                            OfflineTypeSyncer syncer = SYNCER_MAP.get(entity.getType());
                            // stop syncing once too many failures happened in a row
                            if (syncer != null && !isStopped() && failureSequenceCount.get() <= 2) {
                                // Errors become a false result so that one failing entity does not
                                // end the stream. A not-available error also deletes the entity
                                // from the data store.
                                return syncer.sync(entity).map(success -> new Pair<>(entity, success))
                                        .onErrorReturn(error -> {
                                            error.printStackTrace();
                                            if (DefaultErrorMapping.isNotAvailableError(error)) {
                                                offlineDataStore.delete(entity.getType(), entity.getId());
                                            }
                                            return new Pair<>(entity, false);
                                        });
                            }
                            // No syncer, a stopped worker or too long a failure streak all report
                            // false without making any request.
                            return Observable.just(new Pair<>(entity, false));
                        })
                        .toBlocking()
                        .subscribe(new SubscriberAdapter<Pair<OfflineEntity, Boolean>>() {
                            @Override
                            public void onNext(Pair<OfflineEntity, Boolean> entitySuccessPair) {
                                OfflineEntity entity = entitySuccessPair.getFirst();
                                Boolean success = entitySuccessPair.getSecond();

                                // Every false result raises failCount, including entities skipped
                                // after a streak.
                                if (!success) {
                                    failCount.incrementAndGet();
                                    if (lastSyncFailure.get()) {
                                        failureSequenceCount.getAndIncrement();
                                    }
                                    lastSyncFailure.getAndSet(true);

                                    Timber.w("Loaded:" + success + " (" + entity.getId() + ") | failed: " + failCount.get());
                                } else {
                                    // Any success resets the streak, so only consecutive failures
                                    // stop the batch.
                                    lastSyncFailure.getAndSet(false);
                                    failureSequenceCount.getAndSet(0);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                failCount.incrementAndGet();
                                Timber.e(e, "Failed loading");
                            }
                        });
            }

            // Removes the ongoing progress notification after the blocking run, whether or not any
            // entity was loaded.
            dismissNotification();
        }
    }

    private void showFailCount() {
        if (failCount.get() > 0) {
            createNotificationChannel();

            Intent retryIntent = new Intent(getApplicationContext(), OfflineSyncRequestReceiver.class);
            // Request code 1 with FLAG_CANCEL_CURRENT replaces any earlier retry intent. Tapping
            // the action broadcasts to OfflineSyncRequestReceiver, which calls start again.
            PendingIntent retryPendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 1, retryIntent, PendingIntent.FLAG_CANCEL_CURRENT);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), channelId);
            builder.setContentTitle(getString(R.string.app_name));
            // The failure count both selects the plural form and fills in the number.
            builder.setContentText(getResources().getQuantityString(R.plurals.content_downloading_fail, failCount.get(), failCount.get()));
            builder.setSmallIcon(R.drawable.ic_error_white_24dp);
            builder.setOngoing(false);
            builder.addAction(R.drawable.ic_sync_white_24dp, "Wiederholen", retryPendingIntent);
            // Not ongoing and auto-cancelled, so the user can swipe it away or have it removed by
            // tapping it.
            builder.setAutoCancel(true);
            Notification notification = builder.build();
            notificationManager.notify(notificataionId, notification);
        }
    }

    private void dismissNotification() {
        notificationManager.cancel(notificataionId);
    }

    private void showNotification(int numberOfLoading) {
        createNotificationChannel();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), channelId);
        builder.setContentTitle(getString(R.string.app_name));
        builder.setContentText(getResources().getQuantityString(R.plurals.content_downloading, numberOfLoading, numberOfLoading));
        builder.setSmallIcon(android.R.drawable.stat_sys_download);
        // Indeterminate, because progress per entity is not reported.
        builder.setProgress(0, 0, true);
        // Ongoing, so it cannot be swiped away while syncing; dismissNotification removes it.
        builder.setOngoing(true);
        Notification notification = builder.build();
        notificationManager.notify(notificataionId, notification);
    }

    private void createNotificationChannel() {
        // Channels exist only from Android O; on older versions the builder ignores the channel
        // id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
            // The channel is created only if none exists yet under channelId.
            if (channel == null) {
                channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * Worker is not a Context, so string and resource lookups go through the application context.
     */
    private String getString(int resourceId) {
        return getApplicationContext().getString(resourceId);
    }

    private Resources getResources() {
        return getApplicationContext().getResources();
    }
}
