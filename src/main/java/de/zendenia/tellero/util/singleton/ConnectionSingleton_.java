/*
 * Provides the single shared ConnectionSingleton, created on the first getInstance_ call and
 * returned unchanged on later calls. The instance keeps the application context rather than the
 * caller's. init_ copies that context into the public field before running init, because init
 * needs it to reach the connectivity service.
 */
package de.zendenia.tellero.util.singleton;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ConnectionSingleton_
    extends ConnectionSingleton
{

    private static ConnectionSingleton_ instance_;
    private Context context_;

    private ConnectionSingleton_(Context context) {
        context_ = context;
    }

    public static ConnectionSingleton_ getInstance_(Context context) {
        if (instance_ == null) {
            // Construction runs with no view-change notifier installed, and the caller's notifier
            // is put back right after.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new ConnectionSingleton_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        context = context_;
        init();
    }

}
