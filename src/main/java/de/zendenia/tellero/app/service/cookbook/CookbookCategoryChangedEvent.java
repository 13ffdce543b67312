/*
 * Carries the server id of an edited category and its edit request; CookbookService reacts by
 * re-emitting its reload signal so category streams refresh.
 */
package de.zendenia.tellero.app.service.cookbook;

import de.tellero.api.model.cookbook.CookbookCategoryEditRequest;
import de.zendenia.tellero.app.event.Event;

public class CookbookCategoryChangedEvent implements Event {

    private final String serverId;
    private final CookbookCategoryEditRequest request;

    public CookbookCategoryChangedEvent(String serverId, CookbookCategoryEditRequest request) {
        this.serverId = serverId;
        this.request = request;
    }

    public CookbookCategoryEditRequest getRequest() {

        return request;
    }

    public String getServerId() {

        return serverId;
    }

}
