/*
 * Supplies the one shared DatasetChangeSingleton, built on the first getInstance_ call with the
 * application context. This class has no init step, so init_ only fills the public context field.
 */
package de.zendenia.tellero.util.singleton;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DatasetChangeSingleton_
    extends DatasetChangeSingleton
{

    private static DatasetChangeSingleton_ instance_;
    private Context context_;

    private DatasetChangeSingleton_(Context context) {
        context_ = context;
    }

    public static DatasetChangeSingleton_ getInstance_(Context context) {
        if (instance_ == null) {
            // Construction runs with no view-change notifier installed; the caller's notifier is
            // restored right afterwards.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new DatasetChangeSingleton_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        context = context_;
    }

}
