/*
 * Receives the home-screen widget's lifecycle broadcasts and drives TelleroWidgetService. The
 * service is pulled from the application component on the first callback that needs it and is
 * reused afterwards. Enabling or disabling only clears pending work. An update clears it, queues
 * an immediate worker run, and gives each listed widget a blank copy of the widget layout.
 */
package de.zendenia.tellero.app.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import de.zendenia.R;
import de.zendenia.tellero.app.TelleRoApplication;

public class TelleroWidgetProvider extends AppWidgetProvider {

    public static final int WIDGET_LAYOUT_ID = R.layout.widget;
    public static final int RECIPE_OF_THE_DAY_INTENT = 111;

    private TelleroWidgetService widgetService;

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        injectServices(context);
        // Clearing here leaves the service's own startup check or the next update to queue a fresh
        // job.
        widgetService.cancelAllJobs();
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        injectServices(context);
        widgetService.cancelAllJobs();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        injectServices(context);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        injectServices(context);
        widgetService.cancelAllJobs();
        // With runNow true the initial delay is zero, so content loads at once instead of waiting
        // for the next 00:30 slot.
        widgetService.scheduleJob(true);

        int N = appWidgetIds.length;
        for (int i = 0; i < N; i++) {

            int appWidgetId = appWidgetIds[i];
            RemoteViews views = new RemoteViews(context.getPackageName(), WIDGET_LAYOUT_ID);

            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    private void injectServices(Context context) {
        // Injection goes through setTelleroWidgetService, and the null check keeps one service per
        // provider instance.
        if(widgetService == null) {
            TelleRoApplication.appComponent.inject(this);
        }
    }

    public void setTelleroWidgetService(TelleroWidgetService telleroWidgetService) {
        this.widgetService = telleroWidgetService;
    }
}
