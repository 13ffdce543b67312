/*
 * Starts the background offline sync as one WorkManager job, but only if no job with the same tag
 * is still pending. start subscribes to isRunning, which queries WorkManager on an IO thread. Only
 * when that check emits false does start enqueue a one-time OfflineSyncWorker request. That
 * request needs a connected network and storage that is not low. The check and the enqueued
 * request share JOB_TAG, so both must keep using it.
 */
package de.zendenia.tellero.app.service.offline.sync;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import de.zendenia.tellero.app.inject.AppContext;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import rx.Observable;
import rx.schedulers.Schedulers;

public class OfflineSyncManager {

    private static final String JOB_TAG = "offlineSync";

    private final Context context;

    public OfflineSyncManager(@AppContext Context context) {
        this.context = context;
    }


    /**
     * Returns immediately, and the check and any enqueue run later on an io scheduler thread.
     */
    public void start() {
        isRunning().subscribe(new SubscriberAdapter<Boolean>() {
            @Override
            public void onNext(Boolean isRunning) {
                if (!isRunning) {
                    Constraints.Builder constraintsBuilder = new Constraints.Builder();
                    constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
                    constraintsBuilder.setRequiresStorageNotLow(true);
                    Constraints constraints = constraintsBuilder.build();

                    OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(OfflineSyncWorker.class)
                            .setConstraints(constraints)
                            .addTag(JOB_TAG)
                            .build();

                    WorkManager.getInstance(context).enqueue(request);
                }
            }
        });
    }


    /**
     * defer delays the blocking future.get until subscription, so it runs on the io thread. A
     * WorkInfo that is not finished (enqueued, blocked or running) emits true. An empty list, or a
     * failure or interruption while waiting, falls through to false.
     */
    private Observable<Boolean> isRunning() {
        return Observable.defer(() -> {
            Future<List<WorkInfo>> future = WorkManager.getInstance(context).getWorkInfosByTag(JOB_TAG);
            try {
                for (WorkInfo workInfo : future.get()) {
                    if (!workInfo.getState().isFinished()) {
                        return Observable.just(true);
                    }
                }
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return Observable.just(false);
        }).subscribeOn(Schedulers.io());
    }
}
