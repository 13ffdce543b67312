package de.zendenia.tellero.app.push.recipeoftheday;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.State;
import androidx.work.WorkManager;
import androidx.work.WorkStatus;

import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.util.rx.Predicates;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Manages the presence of the job to download the Recipe of the day
 * and allow notification to appear. The job is only scheduled if the notifications are enabled and
 * the job is not already scheduled.
 */
public class RecipeOfTheDayNotificationService {
    private PreferencesService preferencesService;

    public static final String TAG = "RecipeOfTheDayNotificationService";

    @Inject
    public RecipeOfTheDayNotificationService(PreferencesService preferencesService) {
        this.preferencesService = preferencesService;

        // Scheduling is a side effect of construction, so every new instance runs the check and
        // may enqueue a job.
        init();
    }

    /**
     * Entrypoint. Schedules the job to retrieve the recipe of the day and show a notification,
     * if notifications are enabled and no job is enqueued or running yet.
     */
    private void init() {
      // first() takes only the initial combination of the preference and job state. Later
      // preference changes do not schedule anything from here. The blocking status lookup runs on
      // the io scheduler.
      Observable.combineLatest(
          preferencesService.isNotifyRecipeOfTheDay().asObservable(),
          isAlreadyScheduled(),
          (enabled, scheduled) -> enabled && !scheduled)
          .first()
          .subscribeOn(Schedulers.io())
          .filter(Predicates.isTrue())
          .doOnNext(ready -> {
            scheduleJob();
          })
          .subscribe(SubscriberAdapter.ignore());
    }

    private Observable<Boolean> isAlreadyScheduled() {
        return Observable.defer(() -> {
          // Synchronous WorkManager call; it blocks and must stay off the main thread.
          List<WorkStatus> statuses = WorkManager.getInstance().synchronous().getStatusesByTagSync(TAG);
          for (WorkStatus status : statuses) {
            // Succeeded, failed, cancelled or blocked jobs do not count; only enqueued or running
            // work prevents a new one.
            if (status.getState() == State.ENQUEUED || status.getState() == State.RUNNING) {
              return Observable.just(true);
            }
          }
          return Observable.just(false);
        });
    }

    /**
     * Enqueues a one-time job that needs a network connection and runs on the next day.
     */
    public void scheduleJob() {
      Constraints.Builder constraintBuilder = new Constraints.Builder();
      constraintBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
      Constraints constraints = constraintBuilder.build();

      OneTimeWorkRequest.Builder workBuilder = new OneTimeWorkRequest.Builder(RecipeOfTheDayNotificationWorker.class);
      workBuilder.setConstraints(constraints);
      workBuilder.setInitialDelay(getInitialDelayInMs(), TimeUnit.MILLISECONDS);
      // isAlreadyScheduled and cancelAllJobs find jobs by this tag.
      workBuilder.addTag(RecipeOfTheDayNotificationService.TAG);

      final OneTimeWorkRequest work = workBuilder.build();
      WorkManager.getInstance().enqueue(work);
    }

    public void cancelAllJobs() {
        WorkManager.getInstance().cancelAllWorkByTag(RecipeOfTheDayNotificationService.TAG);
    }

    /**
     * Draws a random offset of up to seven hours after 6am on the next day.
     *
     * @return the difference between now and a random time between 6am and 1pm on the next day.
     */
    private long getInitialDelayInMs() {
        // 7 h × 3600 s.
        final long sevenHoursInSeconds = 25200;

        Calendar notificationTime = Calendar.getInstance();
        // Adding to DAY_OF_MONTH rolls over into the next month or year.
        notificationTime.add(Calendar.DAY_OF_MONTH, 1);
        notificationTime.set(Calendar.HOUR_OF_DAY, 6);
        notificationTime.set(Calendar.MINUTE, 0);
        notificationTime.set(Calendar.SECOND, 0);
        // The bound is exclusive, so the offset is 0..25199 s and the time falls between 06:00:00
        // and 12:59:59. Milliseconds are not cleared and keep the current value. Example: called
        // at 22:00 with offset 3600 gives 07:00 next day, a delay of 32,400,000 ms.
        int offset = new Random().nextInt((int) sevenHoursInSeconds);
        notificationTime.add(Calendar.SECOND, offset);

        return notificationTime.getTimeInMillis() - System.currentTimeMillis();
    }
}
