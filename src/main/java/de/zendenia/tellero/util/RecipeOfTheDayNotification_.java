/*
 * Creates the one shared notification scheduler on first request, bound to the application
 * context, with preferences and the system AlarmManager assigned before it is returned.
 */
package de.zendenia.tellero.util;

import android.app.AlarmManager;
import android.content.Context;

import de.zendenia.tellero.preferences.TelleroPreferences_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RecipeOfTheDayNotification_
    extends RecipeOfTheDayNotification
{

    private static RecipeOfTheDayNotification_ instance_;

    private Context context_;

    private RecipeOfTheDayNotification_(Context context) {
        context_ = context;
    }

    public static RecipeOfTheDayNotification_ getInstance_(Context context) {
        if (instance_ == null) {
            // The current view-change notifier is cleared while the instance is built and put back
            // afterwards.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new RecipeOfTheDayNotification_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        prefs = new TelleroPreferences_(context_);
        alarmManager = ((AlarmManager) context_.getSystemService(Context.ALARM_SERVICE));
        context = context_;
    }

}
