/*
 * Event that carries the VolleyError given at construction for subscribers to inspect.
 */
package de.zendenia.tellero.event;

import com.android.volley.VolleyError;

public class CookbookSyncFailedEvent implements Event {
    final VolleyError volleyError;

    public CookbookSyncFailedEvent(VolleyError volleyError) {
        this.volleyError = volleyError;
    }

    public VolleyError getVolleyError() {
        return volleyError;
    }

}
