/*
 * Provides the single TrackingSingleton instance and fills its injected fields. getInstance_
 * builds it on the first call from the application context, so no activity is held, then wires the
 * preferences and the other singletons' instances. It does not call init; that step is left to the
 * caller.
 */
package de.zendenia.tellero.util.singleton;

import android.content.Context;

import de.zendenia.tellero.event.Events_;
import de.zendenia.tellero.iab.IabService_;
import de.zendenia.tellero.preferences.TelleroPreferences_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TrackingSingleton_
    extends TrackingSingleton
{

    private Context context_;
    private static TrackingSingleton_ instance_;

    private TrackingSingleton_(Context context) {
        context_ = context;
    }

    public static TrackingSingleton_ getInstance_(Context context) {
        if (instance_ == null) {
            // The notifier is cleared while the bean is built and then restored, so construction
            // does not attach to whatever view notifier was current.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new TrackingSingleton_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        prefs = new TelleroPreferences_(context_);
        connectionSingleton = ConnectionSingleton_.getInstance_(context_);
        userSingleton = UserSingleton_.getInstance_(context_);
        events = Events_.getInstance_(context_);
        datastoreSingleton = DatastoreSingleton_.getInstance_(context_);
        iabService = IabService_.getInstance_(context_);
        context = context_;
    }

}
