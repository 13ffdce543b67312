/*
 * Creates and holds the single SchedulerService instance. getInstance_ builds it lazily from the
 * application context, copies that context into the injected field and then calls init, so the
 * JobManager exists before the instance is returned.
 */
package de.zendenia.tellero.schedule;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SchedulerService_
    extends SchedulerService
{

    private Context context_;
    /**
     * Shared by all callers; set on the first getInstance_ call and reused after that.
     */
    private static SchedulerService_ instance_;

    private SchedulerService_(Context context) {
        context_ = context;
    }

    public static SchedulerService_ getInstance_(Context context) {
        if (instance_ == null) {
            // The current view notifier is swapped out while the bean is built and then put back.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // The application context is stored instead of the passed one, so an activity given on
            // the first call is not the context kept by the singleton.
            instance_ = new SchedulerService_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        // The context must be assigned before init, because init builds the JobManager from it.
        context = context_;
        init();
    }

}
