/*
 * Fills the provider's alarm manager, recipe controller and user singleton fields from the context
 * on each broadcast, then hands it to the parent's handling.
 */
package de.zendenia.tellero.widget;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import de.zendenia.tellero.controller.RecipeController_;
import de.zendenia.tellero.util.singleton.UserSingleton_;

public final class TelleroWidgetProvider_
	extends TelleroWidgetProvider
{

    @Override
    public void onReceive(Context context, Intent intent) {
        {
            // This must run before super.onReceive, because AppWidgetProvider dispatches onUpdate,
            // onEnabled and onDisabled from there, and they use these fields.
            init_(context);
        }
        super.onReceive(context, intent);
    }

    private void init_(Context context) {
        alarmManager = ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        recipeController = RecipeController_.getInstance_(context);
        userSingleton = UserSingleton_.getInstance_(context);
    }

}
