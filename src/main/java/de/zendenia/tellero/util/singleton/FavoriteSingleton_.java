/*
 * Supplies the one shared FavoriteSingleton and moves its methods onto the right threads. Each
 * send*Response method and setState is overridden to post the inherited body to the main looper,
 * so listeners and observers run on the UI thread. The load, save and favorite operations are
 * overridden to run the inherited body through BackgroundExecutor, and any throwable raised there
 * goes to the default uncaught-exception handler. getInstance_ builds the instance on first use
 * with the application context, sets the tracking singleton and context, then calls init, which
 * queues the first load.
 */
package de.zendenia.tellero.util.singleton;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import de.tellero.api.model.recipe.RecipeBase;

import java.util.ArrayList;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FavoriteSingleton_
    extends FavoriteSingleton
{

    private static FavoriteSingleton_ instance_;
    private Context context_;
    /**
     * Bound to the main looper, so every posted runnable runs on the UI thread no matter which
     * thread posts it.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    private FavoriteSingleton_(Context context) {
        context_ = context;
    }

    public static FavoriteSingleton_ getInstance_(Context context) {
        if (instance_ == null) {
            // Construction runs with no view-change notifier installed; the caller's notifier is
            // restored afterwards.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new FavoriteSingleton_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    /**
     * The tracking singleton and context are set before init, because init starts the first load,
     * which opens the file through context.
     */
    private void init_() {
        trackingSingleton = TrackingSingleton_.getInstance_(context_);
        context = context_;
        init();
    }

    @Override
    public void sendIsFavoriteResponse(final IsFavoriteListener response, final boolean isFavorite, final RecipeBase recipeHeader) {
        // Posting means the listener runs later on the UI thread, after the background work has
        // returned, and in the order the results were posted.
        handler_.post(new Runnable() {

            @Override
            public void run() {
                FavoriteSingleton_.super.sendIsFavoriteResponse(response, isFavorite, recipeHeader);
            }
        });
    }

    @Override
    public void sendToggleFavoriteResponse(final ToggleFavoriteListener response, final boolean isInFavorites, final RecipeBase recipeHeader) {
        handler_.post(new Runnable() {

            @Override
            public void run() {
                FavoriteSingleton_.super.sendToggleFavoriteResponse(response, isInFavorites, recipeHeader);
            }
        });
    }

    /**
     * Only the observers are notified when the posted task runs; the caller has already set the
     * field.
     */
    @Override
    public void setState(final int state) {
        // Because the notification is posted, observers may receive WORKING after the load or save
        // has already finished; the field, not the notification, holds the current state.
        handler_.post(new Runnable() {

            @Override
            public void run() {
                FavoriteSingleton_.super.setState(state);
            }
        });
    }

    @Override
    public void sendSetFavoriteResponse(final SetFavoriteListener response, final RecipeBase recipeHeader) {
        handler_.post(new Runnable() {

            @Override
            public void run() {
                FavoriteSingleton_.super.sendSetFavoriteResponse(response, recipeHeader);
            }
        });
    }

    @Override
    public void sendGetFavoritesResponse(final GetFavoritesListener response) {
        handler_.post(new Runnable() {

            @Override
            public void run() {
                FavoriteSingleton_.super.sendGetFavoritesResponse(response);
            }
        });
    }

    @Override
    public void sendDeleteFavoritesResponse(final DeleteFavoritesListener response, final ArrayList<RecipeBase> recipeItemList) {
        handler_.post(new Runnable() {

            @Override
            public void run() {
                FavoriteSingleton_.super.sendDeleteFavoritesResponse(response, recipeItemList);
            }
        });
    }

    @Override
    public void toggleFavorite(final ToggleFavoriteListener response, final RecipeBase recipeHeader) {
        // The inherited body runs on a BackgroundExecutor thread, so the caller returns before the
        // toggle is done.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, ""){

            @Override
            public void execute() {
                try {
                    FavoriteSingleton_.super.toggleFavorite(response, recipeHeader);
                } catch (Throwable e) {
                    // The throwable is handed to the default uncaught-exception handler, the same
                    // place an uncaught throwable on an ordinary thread would go.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    public void saveFavoritesAsync() {
        // The save runs on a BackgroundExecutor thread with the same error handling as
        // toggleFavorite.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, ""){

            @Override
            public void execute() {
                try {
                    FavoriteSingleton_.super.saveFavoritesAsync();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    public void isFavorite(final IsFavoriteListener response, final RecipeBase recipeHeader) {
        // The check runs on a BackgroundExecutor thread, and the answer comes back through
        // sendIsFavoriteResponse.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, ""){

            @Override
            public void execute() {
                try {
                    FavoriteSingleton_.super.isFavorite(response, recipeHeader);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    public void setFavorite(final SetFavoriteListener response, final RecipeBase recipeHeader) {
        // Runs the add-if-absent logic on a BackgroundExecutor thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, ""){

            @Override
            public void execute() {
                try {
                    FavoriteSingleton_.super.setFavorite(response, recipeHeader);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    public void deleteFavorites(final DeleteFavoritesListener response, final ArrayList<RecipeBase> recipeItemList) {
        // Runs the removal on a BackgroundExecutor thread; the caller's list is used as it stands
        // when the task runs.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, ""){

            @Override
            public void execute() {
                try {
                    FavoriteSingleton_.super.deleteFavorites(response, recipeItemList);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    public void loadFavoritesAsync() {
        // init calls this, so getInstance_ returns before the first file read has happened, and
        // isFavoriteImmediate can still answer false for a while.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, ""){

            @Override
            public void execute() {
                try {
                    FavoriteSingleton_.super.loadFavoritesAsync();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

}
