/*
 * Holds one process-wide CookbookSyncManager. The first getInstance_ call builds it on the
 * application context, fills its collaborators and runs init(), which registers it for events;
 * later calls return the same object whatever Context they pass.
 */
package de.zendenia.tellero.greendao;

import android.content.Context;

import de.zendenia.tellero.event.Events_;
import de.zendenia.tellero.schedule.SchedulerService_;
import de.zendenia.tellero.util.singleton.UserSingleton_;
import de.zendenia.tellero.util.singleton.VolleySingleton_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CookbookSyncManager_ extends CookbookSyncManager {

    private static CookbookSyncManager_ instance_;
    private Context context_;

    private CookbookSyncManager_(Context context) {
        context_ = context;
    }

    public static CookbookSyncManager_ getInstance_(Context context) {
        if (instance_ == null) {
            // The active OnViewChangedNotifier is set to null during construction and put back
            // afterwards, so the caller's notifier is not used while this object and its beans are
            // created.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // instance_ is assigned before init_ runs, so a nested getInstance_ call made while
            // wiring collaborators returns this object instead of building a second one.
            instance_ = new CookbookSyncManager_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        schedulerService = SchedulerService_.getInstance_(context_);
        volleySingleton = VolleySingleton_.getInstance_(context_);
        userSingleton = UserSingleton_.getInstance_(context_);
        persistenceService = PersistenceService_.getInstance_(context_);
        events = Events_.getInstance_(context_);
        // Runs last, because init() calls events.register(this) and needs the events field already
        // set.
        init();
    }

}
