/*
 * Lazily builds one SyncRunner bound to the application context and fills its fields by hand. init
 * runs last, once events is set, so registration succeeds. runSyncInBackground is overridden to
 * move the inherited body onto the BackgroundExecutor pool.
 */
package de.zendenia.tellero.util;

import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;

import de.zendenia.tellero.event.Events_;
import de.zendenia.tellero.preferences.TelleroPreferences_;
import de.zendenia.tellero.util.singleton.UserSingleton_;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SyncRunner_
        extends SyncRunner {

    private Context context_;

    private SyncRunner_(Context context) {
        context_ = context;
    }

    public static SyncRunner_ getInstance_(Context context) {
        if (instance_ == null) {
            // View-change notifications are suspended while the instance is built, and the
            // previous notifier is restored afterwards.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // The application context is used so that the singleton does not hold onto the
            // caller's activity or service.
            instance_ = new SyncRunner_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        prefs = new TelleroPreferences_(context_);
        notificationManager = ((NotificationManager) context_.getSystemService(Context.NOTIFICATION_SERVICE));
        connectivityManager = ((ConnectivityManager) context_.getSystemService(Context.CONNECTIVITY_SERVICE));
        userSingleton = UserSingleton_.getInstance_(context_);
        events = Events_.getInstance_(context_);
        appCtx = context_;
        init();
    }

    private static SyncRunner_ instance_;

    @Override
    public void runSyncInBackground() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            @Override
            public void execute() {
                try {
                    SyncRunner_.super.runSyncInBackground();
                } catch (Throwable e) {
                    // The inherited body catches only Exception, so Errors and other Throwables
                    // reach this point and are passed to the default uncaught-exception handler.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

}
