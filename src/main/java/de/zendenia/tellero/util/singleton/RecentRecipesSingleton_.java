/*
 * Wires RecentRecipesSingleton for use and moves its work onto threads. getInstance_ builds one
 * shared instance bound to the application context. getRecentRecipes and addRecipe run the parent
 * logic as BackgroundExecutor tasks. sendResponse posts the listener call to the main looper, so a
 * listener is called on the UI thread after the background load.
 */
package de.zendenia.tellero.util.singleton;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import de.tellero.api.model.recipe.RecipeBase;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RecentRecipesSingleton_ extends RecentRecipesSingleton {

    private static RecentRecipesSingleton_ instance_;

    private Context context_;

    private Handler handler_ = new Handler(Looper.getMainLooper());

    private RecentRecipesSingleton_(Context context) {
        context_ = context;
    }

    public static RecentRecipesSingleton_ getInstance_(Context context) {
        if (instance_ == null) {
            // The notifier is cleared during construction and restored afterwards, so building the
            // bean does not register with whatever notifier is current.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // Using the application context keeps the long-lived instance from holding an
            // activity.
            instance_ = new RecentRecipesSingleton_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        context = context_;
    }

    @Override
    public void sendResponse(final RecentRecipesListener listener) {
        handler_.post(new Runnable() {

            @Override
            public void run() {
                RecentRecipesSingleton_.super.sendResponse(listener);
            }
        });
    }

    @Override
    public void getRecentRecipes(final RecentRecipesListener listener) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {

            @Override
            public void execute() {
                try {
                    RecentRecipesSingleton_.super.getRecentRecipes(listener);
                } catch (Throwable e) {
                    // Exceptions are handed to the default uncaught handler instead of being lost
                    // inside the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    public void addRecipe(final RecipeBase recipe) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {

            @Override
            public void execute() {
                try {
                    RecentRecipesSingleton_.super.addRecipe(recipe);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

}
