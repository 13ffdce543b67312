/*
 * Process-wide PersistenceService built on the application context. Its first getInstance_ call
 * fills the UI DAO, sync manager and cookbook DAO fields, and init(Context) is left to the caller.
 */
package de.zendenia.tellero.greendao;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PersistenceService_
    extends PersistenceService {

    private static PersistenceService_ instance_;
    private Context context_;

    private PersistenceService_(Context context) {
        context_ = context;
    }

    public static PersistenceService_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new PersistenceService_(context.getApplicationContext());
            // instance_ is set before init_ runs. CookbookSyncManager_ asks for this service while
            // it is being wired, and that call gets this same object instead of recursing.
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        telleroUiDao = UiDao_.getInstance_(context_);
        cookbookSyncManager = CookbookSyncManager_.getInstance_(context_);
        cookbookDao = CookbookDao_.getInstance_(context_);
    }

}
