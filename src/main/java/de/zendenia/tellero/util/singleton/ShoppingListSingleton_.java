/*
 * Binds ShoppingListSingleton to the application context as one shared instance and injects the
 * controller's shared instance. setState posts its update to the main looper.
 */
package de.zendenia.tellero.util.singleton;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import de.zendenia.tellero.controller.ShoppingListController_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShoppingListSingleton_ extends ShoppingListSingleton {

    private static ShoppingListSingleton_ instance_;

    private Context context_;

    private Handler handler_ = new Handler(Looper.getMainLooper());

    private ShoppingListSingleton_(Context context) {
        context_ = context;
    }

    public static ShoppingListSingleton_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new ShoppingListSingleton_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        // The controller comes from its own shared instance, so cancelSync stops the requests of
        // that shared controller.
        shoppingListController = ShoppingListController_.getInstance_(context_);
        context = context_;
    }

    @Override
    public void setState(final int state) {
        // The state change and the observer notification happen later on the main thread, so
        // getState called right after may still return the old value.
        handler_.post(new Runnable() {

            @Override
            public void run() {
                ShoppingListSingleton_.super.setState(state);
            }
        });
    }

}
