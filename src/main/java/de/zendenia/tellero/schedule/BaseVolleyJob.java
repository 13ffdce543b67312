/*
 * Runs a Volley request as a queued job. onRun builds the request through the subclass's
 * createRequest, adds it to the shared RequestQueue and tags it with getTag. Subclasses must pass
 * ResponseListener and ErrorListener into their request so that Volley's callbacks reach
 * onResponse or onErrorResponse. Those methods wrap the result in an event through overridable
 * hooks, attach an optional message resource and text, and fire the event on Events. Cancelling
 * the job cancels every queued request that carries the same tag.
 */
package de.zendenia.tellero.schedule;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.event.VolleyErrorEvent;
import de.zendenia.tellero.event.VolleyResponseEvent;
import de.zendenia.tellero.util.json.GsonRequest;
import de.zendenia.tellero.util.singleton.VolleySingleton;

/**
 * puts a Volley Request to the Volley RequestQueue instead of running it by its own.
 * - this enables to handle responses and errors by the originator
 * - does not return values
 */
public abstract class BaseVolleyJob<R> extends Job {

    protected final VolleySingleton volleySingleton;
    protected final Events events;

    /**
     * {@link #onRun()} only adds the {@link #createRequest()}
     * to the {@link #volleySingleton}'s {@link com.android.volley.RequestQueue};
     * the job runs with priority 50 and requires network.
     */
    public BaseVolleyJob(VolleySingleton volleySingleton, Events events, String groupId) {
        // With requireNetwork, the job queue holds the job until a network connection is
        // available.
        super(new Params(SchedulePriority.MEDIUM).requireNetwork().setGroupId(groupId));
        this.volleySingleton = volleySingleton;
        this.events = events;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // onRun returns as soon as the request is queued, and the response arrives later through
        // the listeners. An exception from createRequest is not retried because
        // shouldReRunOnThrowable returns false.
        volleySingleton.getRequestQueue().add(createRequest()).setTag(getTag());
    }

    protected abstract GsonRequest createRequest();

    protected void onResponse(R response) {
        VolleyResponseEvent<R> event = getResponseEvent(response);
        // -1 means no resource, which is the default for responses.
        if (getResponseMessageResource() > -1) event.setMessageResource(getResponseMessageResource());
        // A resource and a text are independent, and both can be set on the same event.
        if (getResponseMessageText() != null) event.setMessageText(getResponseMessageText());
        events.fire(event);
    }

    /**
     * Instance field so that the callback is bound to this job. Subclasses pass it to GsonRequest.
     */
    protected final Response.Listener<R> ResponseListener = new Response.Listener<R>() {
        @Override
        public void onResponse(R response) {
            BaseVolleyJob.this.onResponse(response);
        }
    };

    protected void onErrorResponse(VolleyError error) {
        VolleyErrorEvent event = getVolleyErrorEvent(error);
        // The default resource is not -1, so every error event carries the could-not-connect
        // message unless a subclass overrides this.
        if (getErrorMessageResource() > -1) event.setMessageResource(getErrorMessageResource());
        if (getErrorMessageText() != null) event.setMessageText(getErrorMessageText());
        events.fire(event);
    }

    protected final Response.ErrorListener ErrorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            BaseVolleyJob.this.onErrorResponse(error);
        }
    };

    protected VolleyResponseEvent<R> getResponseEvent(R response) {
        return new VolleyResponseEvent<R>(response);
    }

    protected int getResponseMessageResource() {
        return -1;
    }

    protected String getResponseMessageText() {
        return null;
    }

    protected VolleyErrorEvent getVolleyErrorEvent(VolleyError error) {
        return new VolleyErrorEvent(error);
    }

    protected int getErrorMessageResource() {
        return de.zendenia.R.string.common_could_not_connect_to_server;
    }

    protected String getErrorMessageText() {
        return null;
    }

    @Override
    protected void onCancel() {
        // This also hits requests from any other job whose getTag returns the same string, which
        // is why subclasses add their parameters to the tag.
        volleySingleton.getRequestQueue().cancelAll(getTag());
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        return false;
    }

    public String getTag() {
        // The class name alone gives every instance of a subclass the same tag until the subclass
        // overrides this.
        return getClass().getName();
    }

}
