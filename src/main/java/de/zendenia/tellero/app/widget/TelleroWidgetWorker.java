/*
 * WorkManager worker that loads the recipe of the day, pushes it into every placed widget, and
 * then queues its own next run for 00:30 tomorrow. Its dependencies come from the application
 * component in the constructor. loadRecipeOfTheDay blocks the worker thread while it runs. It asks
 * the API for the first recipe of the day and then for that recipe's first image id. On the main
 * thread it builds the widget views with the title, a tap target that opens the recipe screen, and
 * a Glide image load.
 */
package de.zendenia.tellero.app.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.bumptech.glide.request.target.AppWidgetTarget;

import de.tellero.api.ApiHelper;
import de.tellero.api.client.ErrorHandler;
import de.tellero.raclette.ViewModel;
import de.zendenia.R;
import de.zendenia.tellero.app.TelleRoApplication;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.screen.rezeptdetail.RezeptActivity;
import de.zendenia.tellero.app.screen.rezeptdetail.RezeptParams;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.GlideApp;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TelleroWidgetWorker extends Worker {

    private ApiService apiService;

    private TelleroWidgetService widgetService;

    public TelleroWidgetWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        TelleRoApplication.appComponent.inject(this);
    }

    @Override
    public Result doWork() {
        loadRecipeOfTheDay();
        // The next run is queued once the load returns, even when no widget is placed. The
        // provider's onUpdate clears it together with the other tagged work.
        widgetService.scheduleJob(false);

        return Result.success();
    }

    public void loadRecipeOfTheDay() {
        apiService.client()
                .recipe()
                .api()
                .getRecipesOfTheDay(1, 0, null, null).subscribeOn(Schedulers.io())
                .compose(ErrorHandler.unwrap())
                .map(ros -> ros.getResults().get(0).getRecipe())
                .flatMap(recipe -> {

                    return apiService.client()
                            .recipe()
                            .api()
                            .getRecipeImages(null, null, recipe.getId(), 1, 0)
                            .compose(ErrorHandler.unwrap())
                            .map(images -> images.getResults().get(0).getId())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(imageId -> {

                                Context context = getApplicationContext();
                                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                                ComponentName thisWidget = new ComponentName(context, TelleroWidgetProvider.class);
                                int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);

                                // With no widgets placed the chain yields null, and the subscriber
                                // below skips it.
                                if (allWidgetIds.length > 0) {

                                    RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget);
                                    remoteViews.setTextViewText(R.id.textview_recipetitle, recipe.getTitle());
                                    remoteViews.setOnClickPendingIntent(
                                            R.id.imageview_recipe,
                                            getClickIntent(context, recipe.getId())
                                    );

                                    AppWidgetTarget appWidgetTarget = new AppWidgetTarget(
                                            context,
                                            R.id.imageview_recipe,
                                            remoteViews,
                                            allWidgetIds
                                    );

                                    String recipeImageUrl = ApiHelper.getRecipeImageUrl(recipe.getId(), imageId, "crop-360x240-lq");

                                    // Glide loads the bitmap asynchronously. Through
                                    // AppWidgetTarget it pushes the image into all listed widgets
                                    // once ready, separately from the update in onNext.
                                    GlideApp.with(context.getApplicationContext())
                                            .asBitmap()
                                            .load(recipeImageUrl)
                                            .into(appWidgetTarget);


                                    return remoteViews;
                                }
                                return null;
                            });
                })
                .toBlocking()
                .subscribe(new SubscriberAdapter<RemoteViews>() {
                    @Override
                    public void onNext(RemoteViews remoteViews) {
                        if (remoteViews != null) {
                            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
                            // The widget ids are looked up again here rather than reused from the
                            // map step.
                            appWidgetManager.updateAppWidget(appWidgetManager.getAppWidgetIds(
                                    new ComponentName(getApplicationContext(), TelleroWidgetProvider.class)), remoteViews);
                        }
                    }
                });
    }

    private PendingIntent getClickIntent(Context context, String recipeId) {
        Intent intent = new Intent(context, RezeptActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        RezeptParams recipeParams = RezeptParams.create()
                .initialRecipeId(recipeId)
                .origin(Origin.from("widget-recipeoftheday"));

        intent.putExtras(recipeParams.toArgumentsBundle());
        // PendingIntent matching ignores extras. The fixed request code together with
        // FLAG_CANCEL_CURRENT replaces the previous intent, so a tap opens the latest recipe id
        // instead of an older one.
        return PendingIntent.getActivity(context, TelleroWidgetProvider.RECIPE_OF_THE_DAY_INTENT, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    public void setApiService(ApiService apiService) {
        this.apiService = apiService;
    }

    public void setWidgetService(TelleroWidgetService telleroWidgetService) {
        this.widgetService = telleroWidgetService;
    }
}
