/*
 * Turns TrackingEvents into subclass calls keyed by plain string ids: map() fills the page and
 * action tables, and track() forwards an event only when its id has an entry. Page events go to
 * trackPage with the mapped id and action events go to trackAction, each with the event's
 * parameter map. Unmapped events are dropped silently, so an event tracked before its id is mapped
 * is lost.
 */
package de.zendenia.tellero.app.tracking;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseTrackingModule implements TrackingModule {

    /**
     * These maps are protected and non-final, so subclasses may replace them as well as fill them.
     */
    protected Map<TrackingEvent.PageId, String> PAGE_ID_MAPPING = new HashMap<>();
    protected Map<TrackingEvent.ActionId, String> ACTION_ID_MAPPING = new HashMap<>();

    /**
     * Modules without an enabled state track from construction on.
     */
    @Override
    public void enable() {
    }

    /**
     * Modules without a disabled state keep tracking.
     */
    @Override
    public void disable() {
    }

    @Override
    public void track(TrackingEvent trackingEvent) {

        // Example: after map(PageId.HOME, "home"), tracking newPage(HOME) calls trackPage("home",
        // params), while an ActionId with no entry produces no call.
        if (isMapped(trackingEvent)) {

            if (trackingEvent.isPageEvent()) {
                trackPage(page(trackingEvent.getPageId()), trackingEvent.getParameter());
            } else if (trackingEvent.isActionEvent()) {
                trackAction(action(trackingEvent.getActionId()), trackingEvent.getParameter());
            }
        }
    }

    protected String page(TrackingEvent.PageId pageId) {
        return PAGE_ID_MAPPING.get(pageId);
    }

    protected String action(TrackingEvent.ActionId actionId) {
        return ACTION_ID_MAPPING.get(actionId);
    }

    public void map(TrackingEvent.PageId pageId, String id) {
        PAGE_ID_MAPPING.put(pageId, id);
    }

    public void map(TrackingEvent.ActionId actionId, String id) {
        ACTION_ID_MAPPING.put(actionId, id);
    }

    protected boolean isMapped(TrackingEvent trackingEvent) {

        // An id mapped to null still counts as mapped; trackPage or trackAction then receives a
        // null id.
        if (trackingEvent.isPageEvent())
            return PAGE_ID_MAPPING.containsKey(trackingEvent.getPageId());
        else if (trackingEvent.isActionEvent())
            return ACTION_ID_MAPPING.containsKey(trackingEvent.getActionId());

        return false;
    }

    protected abstract void trackPage(String id, Map<String, String> params);

    protected abstract void trackAction(String id, Map<String, String> params);
}
