/*
 * Lazy singleton that creates one InterstitialSupport on the first getInstance_ call and injects
 * preferences, the datastore, user and billing singletons. Later calls return the same instance
 * and ignore the context passed in.
 */
package de.zendenia.tellero.ads;

import android.content.Context;

import de.zendenia.tellero.iab.IabService_;
import de.zendenia.tellero.preferences.TelleroPreferences_;
import de.zendenia.tellero.util.singleton.DatastoreSingleton_;
import de.zendenia.tellero.util.singleton.UserSingleton_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InterstitialSupport_ extends InterstitialSupport {


    private Context context_;
    private static InterstitialSupport_ instance_;

    private InterstitialSupport_(Context context) {
        context_ = context;
    }

    public static InterstitialSupport_ getInstance_(Context context) {
        if (instance_ == null) {
            // The active notifier is cleared during construction and restored afterwards, so
            // creating this bean registers nothing with a notifier belonging to a view being
            // built.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // Keeps the application context rather than the one passed in, so an Activity handed
            // to the first call is not retained.
            instance_ = new InterstitialSupport_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        prefs = new TelleroPreferences_(context_);
        datastoreSingleton = DatastoreSingleton_.getInstance_(context_);
        userSingleton = UserSingleton_.getInstance_(context_);
        iabService = IabService_.getInstance_(context_);
    }

}
