/*
 * Holds the single VolleySingleton instance, created once with the application context.
 */
package de.zendenia.tellero.util.singleton;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VolleySingleton_
    extends VolleySingleton {

    private static VolleySingleton_ instance_;
    private Context context_;

    private VolleySingleton_(Context context) {
        super(context);
        context_ = context;
    }

    /**
     * Only the first call constructs the instance, and later calls return it whatever context they
     * pass.
     */
    public static VolleySingleton_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new VolleySingleton_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
    }

}
