/*
 * Base for cookbook jobs. It puts every such job into the "cookbook" job group and frames each job
 * with sync events. A start event fires when the job is added, and a stop event fires when it is
 * cancelled, gets a response or gets an error. Each hook logs with the job's tag and then runs the
 * base behaviour.
 */
package de.zendenia.tellero.schedule;

import com.android.volley.VolleyError;

import de.zendenia.tellero.event.CookbookSyncingEvent;
import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.log.Logging;
import de.zendenia.tellero.util.singleton.VolleySingleton;

/**
 * fires and updates cookbook syncing to drive event listener.
 */
public abstract class BaseCookbookJob<R> extends BaseVolleyJob<R> {

    public BaseCookbookJob(VolleySingleton volleySingleton, Events events) {
        // The job queue runs jobs that share a group id one after another, so cookbook jobs never
        // overlap.
        super(volleySingleton, events, "cookbook");
    }

    @Override
    public void onAdded() {
        Logging.d("onAdded() " + getTag());
        super.onAdded();
        // Each start event here is matched by one of the three stop events below.
        events.fire(CookbookSyncingEvent.startSync());
    }

    @Override
    protected void onCancel() {
        Logging.d("onCancel() " + getTag());
        super.onCancel();
        events.fire(CookbookSyncingEvent.stopSync());
    }

    @Override
    public void onRun() throws Throwable {
        Logging.d("onRun() " + getTag());
        super.onRun();
    }

    @Override
    protected void onResponse(R response) {
        Logging.d("onResponse() " + getTag());
        super.onResponse(response);
        // super fires the response event first, so its listeners see the result before the stop
        // event arrives.
        events.fire(CookbookSyncingEvent.stopSync());
    }

    @Override
    protected void onErrorResponse(VolleyError error) {
        Logging.d("onErrorResponse() " + getTag());
        super.onErrorResponse(error);
        events.fire(CookbookSyncingEvent.stopSync());
    }
}
