/*
 * Provides the one shared DatastoreSingleton, built on the first getInstance_ call with the
 * application context. init_ first gets the shared connection and Volley singletons and sets the
 * context, and only then calls init. The order matters because init at once uses the Volley queue
 * and subscribes to the connection singleton.
 */
package de.zendenia.tellero.util.singleton;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DatastoreSingleton_
    extends DatastoreSingleton
{

    private static DatastoreSingleton_ instance_;
    private Context context_;

    private DatastoreSingleton_(Context context) {
        context_ = context;
    }

    public static DatastoreSingleton_ getInstance_(Context context) {
        if (instance_ == null) {
            // Construction runs with no view-change notifier installed, and the caller's notifier
            // is put back afterwards.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new DatastoreSingleton_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        connectionSingleton = ConnectionSingleton_.getInstance_(context_);
        volleySingleton = VolleySingleton_.getInstance_(context_);
        context = context_;
        init();
    }

}
