/*
 * Schedules the worker that refreshes the widget, using WorkManager jobs tagged with TAG. Each job
 * runs once and needs a network connection, and the worker queues the next job itself, so the
 * chain repeats daily. On construction the service checks in the background whether any widget is
 * placed and no tagged job is queued or running, and only then queues one for the next 00:30. The
 * widget provider also calls cancelAllJobs and scheduleJob directly.
 */
package de.zendenia.tellero.app.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import de.zendenia.tellero.app.inject.AppContext;
import de.zendenia.tellero.app.util.rx.Predicates;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;

public class TelleroWidgetService {

    public static final String TAG = "TelleroWidgetService";
    private Context context;

    public TelleroWidgetService(@AppContext Context context) {
        this.context = context;

        init();
    }

    private void init() {
        // first() takes a single combined answer, so the check runs once per service instance and
        // then stops listening.
        Observable.combineLatest(isWidgetActive(), isAlreadyScheduled(), (widgetActive, alreadyScheduled) -> widgetActive && !alreadyScheduled)
                .first()
                .filter(Predicates.isTrue())
                .doOnNext(isActive -> scheduleJob(false))
                .subscribeOn(Schedulers.io())
                .subscribe(SubscriberAdapter.ignore());
    }

    private Observable<Boolean> isWidgetActive() {
        // This is evaluated eagerly on the calling thread when the observable is built, not on the
        // io scheduler.
        return Observable.just(AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, TelleroWidgetProvider.class)).length > 0);
    }

    private Observable<Boolean> isAlreadyScheduled() {
        return Observable.defer(() -> {
            Future<List<WorkInfo>> workQueueStatus = WorkManager.getInstance(context).getWorkInfosByTag(TAG);
            try {
                // get() blocks until WorkManager answers, which is why the lookup is deferred onto
                // the io scheduler. Succeeded, failed or cancelled jobs do not count, so a
                // finished chain is restarted.
                for (WorkInfo workInfo : workQueueStatus.get()) {
                    if (workInfo.getState() == WorkInfo.State.ENQUEUED || workInfo.getState() == WorkInfo.State.RUNNING) {
                        return Observable.just(true);
                    }
                }
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // A failed or interrupted lookup also reports false, which can lead to a job being
            // queued.
            return Observable.just(false);
        }).subscribeOn(Schedulers.io());
    }

    public void scheduleJob(boolean runNow) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(TelleroWidgetWorker.class)
                .setConstraints(constraints)
                .setInitialDelay(getInitialDelayInMs(runNow), TimeUnit.MILLISECONDS)
                .addTag(TAG)
                .build();

        WorkManager instance = WorkManager.getInstance(context);
        instance.enqueue(workRequest);
    }

    public void cancelAllJobs() {
        WorkManager.getInstance(context).cancelAllWorkByTag(TAG);
    }

    private long getInitialDelayInMs(boolean runNow) {
        if (runNow) {
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0); // for 12 am
        calendar.set(Calendar.MINUTE, 30);
        calendar.set(Calendar.SECOND, 0);

        // Worked example: at 14:00 the calendar moves to 00:30:00 tomorrow, which gives a delay of
        // about 10.5 hours, or 37,800,000 ms.
        return calendar.getTimeInMillis() - System.currentTimeMillis();
    }
}
