/*
 * Tracks two timestamps, one for saved searches and one for cookbook categories, so screens can
 * tell whether their copy of either dataset is out of date. Each setter stores the new value and
 * notifies every observer with no argument, even when the value is unchanged. The *Changed checks
 * compare a caller's remembered timestamp against the stored one.
 */
package de.zendenia.tellero.util.singleton;

import android.content.Context;

import java.util.Observable;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean(scope = EBean.Scope.Singleton)
public class DatasetChangeSingleton extends Observable {
    @RootContext
    public Context context;

    private long savedSearchesTs;
    private long cookbookCategoriesTs;

    /**
     * Both start at 0, so any later positive timestamp counts as a change for a caller that
     * remembered 0.
     */
    public DatasetChangeSingleton() {
        savedSearchesTs = 0;
        cookbookCategoriesTs = 0;
    }

    public long getSavedSearchesTs() {
        return savedSearchesTs;
    }

    public void setSavedSearchesTs(long savedSearchesTs) {
        this.savedSearchesTs = savedSearchesTs;
        setChanged();
        notifyObservers();
    }

    /**
     * True only when the stored stamp is strictly newer: oldTimestamp 5 against stored 7 gives
     * true, 7 against 7 gives false.
     */
    public boolean savedSearchesChanged(long oldTimestamp) {
        if (oldTimestamp < savedSearchesTs) {
            return true;
        }

        return false;
    }

    public long getCookbookCategoriesTs() {
        return cookbookCategoriesTs;
    }

    public void setCookbookCategoriesTs(long cookbookCategoriesTs) {
        this.cookbookCategoriesTs = cookbookCategoriesTs;
        setChanged();
        notifyObservers();
    }

    /**
     * Same strict comparison as savedSearchesChanged, applied to the cookbook categories stamp.
     */
    public boolean cookbookCategoriesChanged(long oldTimestamp) {
        if (oldTimestamp < cookbookCategoriesTs) {
            return true;
        }

        return false;
    }
}
