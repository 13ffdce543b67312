package de.zendenia.tellero.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import de.zendenia.R;
import de.zendenia.tellero.RecipeActivity_;
import de.zendenia.tellero.controller.RecipeController;
import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.api.model.recipe.RecipeOfTheDay;
import de.tellero.api.model.recipe.RecipeOfTheDayResponse;
import de.zendenia.tellero.util.singleton.UserSingleton;

import java.util.Calendar;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EReceiver;
import org.androidannotations.annotations.SystemService;

/**
 * The alarm intent and widget lookups name TelleroWidgetProvider_, the subclass that fills the
 * annotated fields before every broadcast is handled.
 */
@EReceiver
public class TelleroWidgetProvider extends AppWidgetProvider
{
	private static final int RECIPE_OF_THE_DAY_INTENT = 111;

	@Bean
	public RecipeController recipeController;
	@Bean
	public UserSingleton    userSingleton;
	@SystemService
	AlarmManager alarmManager;

	/**
	 * Kept so the listener callbacks, which run after the request finishes, can build RemoteViews
	 * and look up widget ids.
	 */
	Context ctx;

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds)
	{
		// Each id gets the bare layout at once. Every response then updates all widgets of this
		// provider, not only these ids.
		final int N = appWidgetIds.length;
		ctx = context;

		// Perform this loop procedure for each App Widget that belongs to this provider
		for (int i = 0; i < N; i++)
		{
			int appWidgetId = appWidgetIds[i];

			// Request the recipe of the day and show an empty widget layout until it arrives.
			recipeController.getRecipeOfTheDay(recipeOfTheDayListener, 1, 0);
			RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget);
			appWidgetManager.updateAppWidget(appWidgetId, views);
		}
		// create an alarm that refreshes the recipe of the day each day
		scheduleAlarm(context);
	}

	/**
	 * Enter relevant functionality for when the first widget is created
	 */
	@Override
	public void onEnabled(final Context context)
	{
		super.onEnabled(context);
		scheduleAlarm(context);
	}

	/**
	 * Enter relevant functionality for when the last widget is disabled
	 */
	@Override
	public void onDisabled(final Context context)
	{
		super.onDisabled(context);
		unscheduleAlarm(context);
	}

	/**
	 * Receiver that reacts if the update alarm rings. Only intents explicitly addressed
	 * to this provider class trigger a reload of the recipe of the day.
	 *
	 * @param context Application context
	 * @param intent  The received intent
	 */
	@Override
	public void onReceive(Context context, Intent intent)
	{
		super.onReceive(context, intent);
		ctx = context;
		// The alarm intent names this receiver explicitly and carries no action. This check lets
		// it trigger a reload. getClass() here is the subclass, which matches the component in
		// pendingIntent().
		if (intent.getComponent() != null && intent.getComponent().getClassName().equals(getClass().getName()))
		{
			recipeController.getRecipeOfTheDay(recipeOfTheDayListener, 1, 0);
		}
	}

	/**
	 * Schedule an intent which is called every 24 hours at 1 am
	 *
	 * @param context Application context
	 */
	public void scheduleAlarm(final Context context)
	{
		Calendar calendar = Calendar.getInstance();
		// The first trigger is the next 01:00:00, today if still ahead, otherwise tomorrow.
		calendar.setTimeInMillis(System.currentTimeMillis());
		calendar.set(Calendar.HOUR_OF_DAY, 1);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		if (calendar.getTimeInMillis() <= System.currentTimeMillis())
		{
			calendar.add(Calendar.DAY_OF_MONTH, 1);
		}
		// RTC does not wake the device, and the inexact repeat lets the system batch it. The
		// interval is 86,400,000 ms, which is one day.
		alarmManager.setInexactRepeating(AlarmManager.RTC, calendar.getTimeInMillis(), 24 * 60 * 60 * 1000, pendingIntent(context));
	}

	public void unscheduleAlarm(final Context context)
	{
		// Cancel matches only a PendingIntent equal to the scheduled one, so pendingIntent() must
		// build the same request code and intent.
		alarmManager.cancel(pendingIntent(context));
	}

	/**
	 * Create a pending intent for self
	 */
	private PendingIntent pendingIntent(Context context)
	{
		Intent intent = new Intent(context, TelleroWidgetProvider_.class);
		// Request code 2 together with the same explicit intent yields the same PendingIntent on
		// each call, which unscheduleAlarm relies on.
		return PendingIntent.getBroadcast(context, 2, intent, 0);
	}

	/**
	 * Listener which processes the response of the 'recipe of the day' call.
	 */
	RecipeController.RecipeOfTheDayListener recipeOfTheDayListener = new RecipeController.RecipeOfTheDayListener()
	{
		/**
		 * Handle response from the 'recipe of the day' call.
		 *
		 * @param response RecipeOfTheDayResponse object containing the results.
		 */
		@Override
		public void recipeOfTheDayResponse(RecipeOfTheDayResponse response)
		{
			// Only the first result is used, and it is expected to be a RecipeOfTheDay.
			RecipeBase recipe = ((RecipeOfTheDay) response.getResults().get(0)).getRecipe();
			AppWidgetManager widgetManager = AppWidgetManager.getInstance(ctx);
			ComponentName thisWidget = new ComponentName(ctx, TelleroWidgetProvider_.class);
			int[] allWidgetIds = widgetManager.getAppWidgetIds(thisWidget);
			RemoteViews updateViews = new RemoteViews(ctx.getPackageName(), R.layout.widget);

			updateViews.setTextViewText(R.id.tvRecipeOfTheDayTitle, recipe.getTitle());

			// Get preview image bitmap
			recipeController.getRecipeImage(recipeOfTheDayImageListener, recipe.getId(), recipe.getPreviewImageId(), "crop-360x240-lq", userSingleton.getToken());
			// Setup PendingIntent to go to recipe when clicked
			Intent recipeIntent = new Intent(ctx, RecipeActivity_.class)
					.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			recipeIntent.setAction("actionShowRecipe");
			recipeIntent.putExtra("recipeId", recipe.getId());
			recipeIntent.putExtra("calledFromWidget", true);
			PendingIntent pending = PendingIntent.getActivity(ctx,
															  RECIPE_OF_THE_DAY_INTENT,
															  recipeIntent,
															  PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

			// Tapping the background image opens the recipe in a new task.
			updateViews.setOnClickPendingIntent(R.id.ivBackground, pending);

			widgetManager.updateAppWidget(allWidgetIds, updateViews);
		}

		/**
		 * Handle response error of 'recipe of the day' call.
		 *
		 * @param error VolleyError object describing the error.
		 */
		@Override
		public void recipeOfTheDayError(VolleyError error)
		{
		}

		/**
		 * Listener which processes the preview image response from the recipe preview image call.
		 */
		private RecipeController.RecipeImageListener recipeOfTheDayImageListener = new RecipeController.RecipeImageListener()
		{
			/**
			 * Handle response from the preview image call.
			 *
			 * @param image ImageContainer of the ImageLoader where we get the recipe preview image bitmap from.
			 */
			@Override
			public void recipeImageResponse(ImageLoader.ImageContainer image)
			{
				AppWidgetManager widgetManager = AppWidgetManager.getInstance(ctx);
				ComponentName thisWidget = new ComponentName(ctx, TelleroWidgetProvider_.class);
				int[] allWidgetIds = widgetManager.getAppWidgetIds(thisWidget);
				RemoteViews updateViews = new RemoteViews(ctx.getPackageName(), R.layout.widget);
				updateViews.setImageViewBitmap(R.id.ivBackground, image.getBitmap());
				widgetManager.partiallyUpdateAppWidget(allWidgetIds, updateViews);
			}

			/**
			 * Handle response error of preview image call.
			 *
			 * @param error VolleyError object describing the error.
			 */
			@Override
			public void recipeImageError(VolleyError error)
			{
			}
		};
	};
}
