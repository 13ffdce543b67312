/*
 * Mutable holder pairing a collection id with the ScreenContext it is shown in, passed to the
 * offline switch view model's update method. The view model reads the id to query and toggle
 * offline state, and reads the context's tracking name for the pro teaser origin.
 */
package de.zendenia.tellero.app.views.offline;

import de.zendenia.tellero.app.common.screencontext.ScreenContext;

public class OfflineAvailableSwitchDisplayModel
{
    private String collectionId;
    private ScreenContext screenContext;

    public OfflineAvailableSwitchDisplayModel(final String collectionId, final ScreenContext screenContext)
    {
        this.collectionId = collectionId;
        this.screenContext = screenContext;
    }

    public String getCollectionId()
    {
        return collectionId;
    }

    public void setCollectionId(String collectionId)
    {
        this.collectionId = collectionId;
    }

    public ScreenContext getScreenContext()
    {
        return screenContext;
    }

    public void setScreenContext(ScreenContext screenContext)
    {
        this.screenContext = screenContext;
    }
}
