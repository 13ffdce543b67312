/*
 * Wraps one Image in a serializable NotificationMessage, readable only through its getter.
 */
package de.tellero.api.model.notification.message;

import de.tellero.api.model.Image;
import de.tellero.api.model.notification.NotificationMessage;

import java.io.Serializable;

public class ImageSaved extends NotificationMessage implements Serializable {

    private Image image;

    /**
     * Returns the stored reference itself rather than a copy.
     */
    public Image getImage() {
        return image;
    }

}
