/*
 * Creates the IabService singleton lazily on the first getInstance_ call and returns that same
 * instance afterwards. The instance is built with the application context, so it does not hold the
 * calling activity, and init_ then injects the shared Events bean and the context field.
 */
package de.zendenia.tellero.iab;

import android.content.Context;

import de.zendenia.tellero.event.Events_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class IabService_
    extends IabService {

    private Context context_;
    private static IabService_ instance_;

    private IabService_(Context context) {
        context_ = context;
    }

    public static IabService_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new IabService_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        events = Events_.getInstance_(context_);
        context = context_;
    }

}
