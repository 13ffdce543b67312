/*
 * Creates the single UserSingleton instance, assigns its dependencies, then calls init. It moves
 * observer notification onto the main thread by posting it to a main-looper Handler.
 */
package de.zendenia.tellero.util.singleton;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import de.zendenia.tellero.controller.UserController_;
import de.zendenia.tellero.event.Events_;
import de.zendenia.tellero.preferences.UserPreferences_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserSingleton_
    extends UserSingleton {

    private static UserSingleton_ instance_;
    private Context context_;
    private Handler handler_ = new Handler(Looper.getMainLooper());

    private UserSingleton_(Context context) {
        context_ = context;
    }

    /**
     * The first call builds the instance with the application context, and later calls ignore
     * their argument. The previous view-change notifier is put back after construction.
     */
    public static UserSingleton_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new UserSingleton_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    /**
     * Every field is assigned before init(), because init uses connectionSingleton and
     * userPreferences.
     */
    private void init_() {
        userPreferences = new UserPreferences_(context_);
        events = Events_.getInstance_(context_);
        connectionSingleton = ConnectionSingleton_.getInstance_(context_);
        shoppingListSingleton = ShoppingListSingleton_.getInstance_(context_);
        trackingSingleton = TrackingSingleton_.getInstance_(context_);
        userController = UserController_.getInstance_(context_);
        context = context_;
        init();
    }

    /**
     * The notification runs later on the main thread, not inside setState's call.
     */
    @Override
    public void notifyStateChange() {
        handler_.post(new Runnable() {

            @Override
            public void run() {
                UserSingleton_.super.notifyStateChange();
            }
        });
    }

}
