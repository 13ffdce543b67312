package de.tellero.api.model.datastore;

import java.io.Serializable;

/**
 * A notice the app config asks the app to show: its title and text.
 */
public class AppConfigDataDeviceNotification implements Serializable
{
    private String title;
    private String body;

    public String getTitle()
    {
        return title;
    }

    public String getBody()
    {
        return body;
    }

    private String text;
    private String buttonText;
    private String actionUrl;

    public String getText() {
        return text;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getActionUrl() {
        return actionUrl;
    }
}
