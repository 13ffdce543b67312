/*
 * Schedules a daily alarm and, when it fires, fetches the recipe of the day, loads its preview
 * image and posts a notification that opens the recipe. The alarm's PendingIntent targets this
 * class as a broadcast receiver, so onReceive starts the chain. From there, loadNotification asks
 * RecipeController for the recipe, Volley's ImageLoader fetches the image, and showNotification
 * builds and posts the notification. A count of shown notifications, kept in preferences, decides
 * whether a settings action is added and is also reported to tracking.
 */
package de.zendenia.tellero.util;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import de.zendenia.R;
import de.zendenia.tellero.HomeActivity_;
import de.zendenia.tellero.RecipeActivity_;
import de.zendenia.tellero.SettingsActivity_;
import de.zendenia.tellero.controller.RecipeController;
import de.zendenia.tellero.controller.RecipeController_;
import de.zendenia.tellero.log.Logging;
import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.api.model.recipe.RecipeOfTheDay;
import de.tellero.api.model.recipe.RecipeOfTheDayResponse;
import de.zendenia.tellero.preferences.TelleroPreferences_;
import de.zendenia.tellero.util.singleton.TrackingSingleton_;
import de.zendenia.tellero.util.singleton.VolleySingleton_;

import java.util.ArrayList;
import java.util.Calendar;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.SystemService;
import org.androidannotations.annotations.sharedpreferences.Pref;

@EBean(scope = EBean.Scope.Singleton)
public class RecipeOfTheDayNotification extends BroadcastReceiver
{
    /**
     * Request code shared by scheduleAlarm and unscheduleAlarm; both build the same broadcast
     * intent with it, so cancel matches the alarm that was set.
     */
    public static final int RequestCode = 3444;
    @SystemService AlarmManager alarmManager;
    @Pref TelleroPreferences_ prefs;
    @RootContext Context context;

    public void init()
    {
        // Calling this again while the preference is on registers the same PendingIntent, which
        // replaces the earlier alarm rather than adding a second one.
        if (prefs.pref_notify_recipe_of_the_day().get()) {
            scheduleAlarm();
        }
    }

    public void scheduleAlarm()
    {
        // The first trigger falls on the next calendar day at hour 9 and then repeats about every
        // 24 hours. RTC does not wake the device, so a trigger during sleep is delivered when the
        // device next wakes.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 9);
        alarmManager.setInexactRepeating(AlarmManager.RTC,
            calendar.getTimeInMillis(),
            AlarmManager.INTERVAL_DAY,
            pendingIntent());
    }

    public void unscheduleAlarm()
    {
        alarmManager.cancel(pendingIntent());
    }

    private PendingIntent pendingIntent(){
        Intent intent = new Intent(context, RecipeOfTheDayNotification.class);
        // Flags 0 make getBroadcast return the existing PendingIntent for an equal intent and
        // request code, which lets cancel find the scheduled alarm.
        return PendingIntent.getBroadcast(context, RequestCode, intent, 0);
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // Stored because loadNotification and showNotification work only from this field and fresh
        // preference objects, not from the injected prefs or alarmManager.
        this.context = context;
        loadNotification();
    }

    public void loadNotification()
    {
        RecipeController_.getInstance_(context).getRecipeOfTheDay(
            new RecipeController.RecipeOfTheDayListener()
            {
                @Override
                public void recipeOfTheDayResponse(RecipeOfTheDayResponse response)
                {
                    ArrayList<RecipeOfTheDay> results = response.getResults();
                    // An empty result list ends the chain without a notification; only the first
                    // result is used.
                    if (results.size() > 0) {

                        final RecipeBase recipe = results.get(0).getRecipe();
                        ImageLoader imageLoader = VolleySingleton_.getInstance_(context).getImageLoader();
                        String imgURL = ApiHelper.getRecipeImageUrl(
                            recipe.getId(),
                            recipe.getPreviewImageId(),
                            "crop-360x240-lq",
                            null);
                        imageLoader.get(imgURL, new ImageLoader.ImageListener()
                        {
                            @Override
                            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate)
                            {
                                // ImageLoader calls onResponse right away with a null bitmap when
                                // the image is not cached, and again once it has loaded. This
                                // check therefore posts the notification only on the call that
                                // carries the image.
                                if (response.getBitmap() != null) {
                                    showNotification(recipe, response.getBitmap());
                                }
                            }

                            @Override
                            public void onErrorResponse(VolleyError error)
                            {
                                //not implemented
                            }
                        });
                    }
                }

                @Override
                public void recipeOfTheDayError(VolleyError error)
                {
                    Logging.e("Failed loading RecipeOfTheDay", error);
                }
            },
            1, 0);
    }

    private PendingIntent recipeIntent(Context context, String recipeId)
    {

        Intent intent = new Intent(context, RecipeActivity_.class);
        intent.putExtra("recipeId", recipeId);
        intent.setAction("actionShowRecipe");
        intent.putExtra(Constants.PARAM_CALLED_FROM_NOTIFICATION, true);
        
        // Places the parent activities declared for HomeActivity_ beneath the recipe screen in the
        // task the notification starts.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(HomeActivity_.class);
        stackBuilder.addNextIntent(intent);
        
        // FLAG_CANCEL_CURRENT drops the previous pending intent under request code 1, so a new
        // notification never opens an older recipe id.
        return stackBuilder.getPendingIntent(
                1,
                PendingIntent.FLAG_CANCEL_CURRENT);
    }
    
    public void showNotification(RecipeBase recipeBase, Bitmap bitmap)
    {
        // Read before posting, so the first notification sees 0; the settings action thus appears
        // on the first three notifications, at counts 0, 1 and 2.
        long count = getCount();
        NotificationCompat.Builder builder;
        
        Intent notificationSettingsIntent = new Intent(context, SettingsActivity_.class);
        notificationSettingsIntent.putExtra(Constants.PARAM_CALLED_FROM_NOTIFICATION, true);
        PendingIntent settingsPendingIntent =
            PendingIntent.getActivity(
                context,
                1,
                notificationSettingsIntent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        
        builder = new NotificationCompat.Builder(context)
            .setSmallIcon(R.drawable.ck_hat)
            .setColor(context.getResources().getColor(R.color.colorPrimary))
            .setContentTitle(recipeBase.getTitle())
            .setContentText("Rezept des Tages")
            .setContentIntent(recipeIntent(context, recipeBase.getId()))
            .setAutoCancel(true)
            .setStyle(new NotificationCompat.BigPictureStyle()
                .setBigContentTitle(recipeBase.getTitle())
                .setSummaryText("Rezept des Tages")
                .bigPicture(bitmap))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        
        if (count < 3) {
            builder.addAction(R.drawable.ic_settings_24dp, context.getResources()
                .getString(R.string.action_settings_notification), settingsPendingIntent);
        }
        Notification notification = builder.build();

        NotificationManager notificationManager =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The fixed id 1 makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(1, notification);
        
        increaseCount(count);
        // The tracked value is the count before this notification, for example 0 for the first
        // one.
        TrackingSingleton_.getInstance_(context).trackAction(
            "de.app.notification",
            "rdt-notification.recipe.read",
            "3",
            String.valueOf(count));
    }

    /**
     * Number of recipe-of-the-day notifications shown so far; the settings action
     * is only offered while this is below three.
     * @return
     */
    private long getCount() {
        TelleroPreferences_ telleroPreferences = new TelleroPreferences_(context);
        return telleroPreferences.recipe_of_the_day_notification_count().get();
    }

    private void increaseCount(long oldCount) {
        TelleroPreferences_ telleroPreferences = new TelleroPreferences_(context);
        // Writes the passed count plus one without re-reading, so the stored value is whatever
        // getCount returned at the start of showNotification, incremented.
        telleroPreferences.recipe_of_the_day_notification_count().put(oldCount + 1L);
    }
}
