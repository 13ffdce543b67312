/*
 * Background job that shows the daily recipe notification and keeps the chain of daily jobs going.
 * doWork() reads the notification preference. When it is enabled, the job blocks while the first
 * recipe of the day and its preview image load, posts the notification, and then enqueues the next
 * one-time job through RecipeOfTheDayNotificationService. When it is disabled, every job with that
 * service's tag is cancelled, ending the chain. A counter in preferences decides whether the
 * notification carries a settings action.
 */
package de.zendenia.tellero.app.push.recipeoftheday;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import de.tellero.api.ApiHelper;
import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.api.model.recipe.RecipeOfTheDay;
import de.tellero.api.model.recipe.RecipeOfTheDayResponse;
import de.zendenia.R;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.inject.AppComponent;
import de.zendenia.tellero.app.log.Logging;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.screen.hometabs.HomeTabsActivity;
import de.zendenia.tellero.app.screen.recipe.standard.RecipeActivity;
import de.zendenia.tellero.app.screen.recipe.standard.RecipeParams;
import de.zendenia.tellero.app.screen.settings.app.SettingsActivity;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.io.InputStream;
import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.schedulers.Schedulers;

public class RecipeOfTheDayNotificationWorker extends Worker {

  /**
   * The channel and the builder use the same id; on Android 8 and later a notification posts only
   * to an existing channel.
   */
  public static final String RECIPE_OF_THE_DAY_CHANNEL_ID = "recipe_of_the_day_channel_id";
  /**
   * Used both as the visible channel name and as the notification's text line.
   */
  public static final String RECIPE_OF_THE_DAY_CHANNEL_NAME = "Rezept des Tages";

  PreferencesService preferencesService;
  ApiService api;
  EventBus eventBus;
  ResourcesService resourcesService;
  RecipeOfTheDayNotificationService recipeOfTheDayNotificationService;
  /**
   * Created lazily in doWork() because it needs the injected eventBus and resourcesService.
   */
  private ErrorSupport errorSupport;
  private NotificationManager notificationManager;


  public RecipeOfTheDayNotificationWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
    super(context, workerParams);
    notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    // Injection runs here so that every setter-filled field is ready before WorkManager calls
    // doWork().
    AppComponent.Locator.get(getApplicationContext()).inject(RecipeOfTheDayNotificationWorker.this);
  }

  @NonNull
  @Override
  public Result doWork() {
    if (errorSupport == null) {
      errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resourcesService));
    }
    if (preferencesService.isNotifyRecipeOfTheDay().get()) {
      loadAndDisplayNotificaton();
      // Each job runs only once, so this call keeps the daily series going; without it, no
      // notification follows tomorrow.
      recipeOfTheDayNotificationService.scheduleJob();
    } else {
      recipeOfTheDayNotificationService.cancelAllJobs();
    }
    // Load and image failures are only logged, so the job reports SUCCESS either way and
    // WorkManager does not retry it; the next day's job is already queued.
    return Result.SUCCESS;
  }

  /**
   * Retrieves the recipe of the day and the corresponding image, blocking until both are loaded.
   * As soon as all information is available, a notification is shown.
   */
  private void loadAndDisplayNotificaton() {
    Observable<RecipeOfTheDayResponse> fetchRecipeOfTheDay = api.client().recipe().api()
      .getRecipesOfTheDay(1, 0, null, null);
    // Blocking keeps doWork() from returning before the notification is posted. WorkManager runs
    // doWork() off the main thread, so this does not freeze the UI.
    fetchRecipeOfTheDay
      .subscribeOn(Schedulers.io())
      .compose(errorSupport.unwrapAndApply())
      .toBlocking()
      .subscribe(new SubscriberAdapter<RecipeOfTheDayResponse>() {
        @Override
        public void onNext(RecipeOfTheDayResponse recipeOfTheDayResponse) {
          ArrayList<RecipeOfTheDay> recipesOfTheDay = recipeOfTheDayResponse.getResults();
          // An empty result shows nothing, but doWork() still schedules tomorrow's job.
          if (recipesOfTheDay.size() > 0) {
            final RecipeBase recipe = recipesOfTheDay.get(0).getRecipe();
            Observable<ResponseBody> fileDownload = api.client().recipe().api().downloadFile(
              ApiHelper.getRecipeImageUrl(recipe.getId(), recipe.getPreviewImageId(), "crop-100x75", null));
            fileDownload
              .subscribeOn(Schedulers.io())
              .compose(errorSupport.unwrapAndApply())
              .toBlocking()
              .subscribe(new SubscriberAdapter<ResponseBody>() {
                @Override
                public void onNext(ResponseBody responseBody) {
                  InputStream inputStream = responseBody.byteStream();
                  Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                  // Closed right after decoding to release the response.
                  responseBody.close();
                  // decodeStream returns null for undecodable data, and in that case no
                  // notification is shown.
                  if (bitmap != null) {
                    showNotification(recipe, bitmap);
                  }
                }

                @Override
                public void onError(Throwable e) {
                  Log.e("error", "Error while loading the image for the recipe of the day notification.");
                }
              });
          }
        }

        @Override
        public void onError(Throwable e) {
          // The error is only logged; doWork() carries on and still reschedules.
          Logging.e("Failed loading RecipeOfTheDay for Notification", e);
        }
      });
  }

  /**
   * It displays a cute little notification. Since Android Version 26, a notification channel
   * is needed to display a notification; it is created with IMPORTANCE_LOW, so the notification
   * makes no sound.
   *
   * A settings action is added to the first three notifications only.
   *
   * @param recipe The selected recipe of the day
   * @param bitmap The corresponding image of that recipe
   */
  private void showNotification(RecipeBase recipe, Bitmap bitmap) {
    // Read once, then used both for the settings-action check and by increaseCount().
    long count = getCount();

    Intent settingsIntent = new Intent(getApplicationContext(), SettingsActivity.class);
    // Shares request code 1 with the recipe intent but targets a different activity, so the two
    // PendingIntents stay distinct.
    PendingIntent settingsPendingIntent = PendingIntent.getActivity(getApplicationContext(), 1, settingsIntent, PendingIntent.FLAG_UPDATE_CURRENT);

    // Channels exist only from API 26. Registering the same id again on every call leaves an
    // existing channel's importance unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannel notificationChannel = new NotificationChannel(RECIPE_OF_THE_DAY_CHANNEL_ID, RECIPE_OF_THE_DAY_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
      notificationChannel.setDescription("Deine tägliche Inspiration fürs Kochen.");
      notificationManager.createNotificationChannel(notificationChannel);
    }

    NotificationCompat.Builder notificationBuilder =
      new NotificationCompat.Builder(getApplicationContext(), RECIPE_OF_THE_DAY_CHANNEL_ID);
    notificationBuilder.setSmallIcon(R.drawable.ic_tellero_white);
    notificationBuilder.setLargeIcon(bitmap);
    notificationBuilder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.primary));
    notificationBuilder.setContentTitle(recipe.getTitle());
    notificationBuilder.setContentText(RECIPE_OF_THE_DAY_CHANNEL_NAME);
    notificationBuilder.setContentIntent(getRecipeIntent(recipe.getId()));
    notificationBuilder.setAutoCancel(true);
    notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
    // Counts 0, 1 and 2 pass, so only the first three posted notifications get the settings
    // shortcut.
    if (count < 3) {
      notificationBuilder.addAction(R.drawable.ic_settings_24dp, getApplicationContext().getResources().getString(R.string.action_settings_notification), settingsPendingIntent);
    }

    Notification notification = notificationBuilder.build();
    // The id is fixed at 1, so a new recipe notification replaces the previous one instead of
    // stacking.
    notificationManager.notify(1, notification);
    // Incremented only after a notification is posted, so failed loads do not use up the three
    // settings-action showings.
    increaseCount(count);
  }

  /**
   * When clicking the notification, the recipe of the day should be shown.
   *
   * @param recipeId the ID of the recipe to be shown.
   * @return a PendingIntent containing all relevant information to show the recipe.
   */
  private PendingIntent getRecipeIntent(String recipeId) {
    Intent notificationIntent = new Intent(getApplicationContext(), RecipeActivity.class);
    // Marks the origin as the recipe-of-the-day notification and passes the recipe id as screen
    // arguments.
    RecipeParams recipeParams = RecipeParams.create()
      .origin(Origin.from("notification-recipeoftheday"))
      .recipeId(recipeId);
    notificationIntent.putExtras(recipeParams.toArgumentsBundle());

    TaskStackBuilder stackBuilder = TaskStackBuilder.create(getApplicationContext());
    // Places the parent activities declared for HomeTabsActivity beneath the recipe screen in the
    // task that the PendingIntent starts.
    stackBuilder.addParentStack(HomeTabsActivity.class);
    stackBuilder.addNextIntent(notificationIntent);

    // FLAG_UPDATE_CURRENT replaces the extras of an earlier matching pending intent, so a tap
    // opens this recipe id rather than an older one.
    return stackBuilder.getPendingIntent(1, PendingIntent.FLAG_UPDATE_CURRENT);
  }

  private long getCount() {
    return preferencesService.recipe_of_the_day_notification_count().get();
  }

  private void increaseCount(long count) {
    // Writes the value read earlier plus one, without reading the preference again.
    preferencesService.recipe_of_the_day_notification_count().set(count + 1);
  }

  /**
   * These setters are called by the members injector while the constructor runs.
   */
  @Inject
  public void setPreferencesService(PreferencesService preferencesService) {
    this.preferencesService = preferencesService;
  }

  @Inject
  public void setApiService(ApiService api) {
    this.api = api;
  }

  @Inject
  public void setEventBus(EventBus eventBus) {
    this.eventBus = eventBus;
  }

  @Inject
  public void setResourcesService(ResourcesService resourcesService) {
    this.resourcesService = resourcesService;
  }

  @Inject
  public void setRecipeOfTheDayNotificationService(RecipeOfTheDayNotificationService recipeOfTheDayNotificationService) {
    this.recipeOfTheDayNotificationService = recipeOfTheDayNotificationService;
  }

}
