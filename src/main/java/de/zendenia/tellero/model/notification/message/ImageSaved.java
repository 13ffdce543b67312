/*
 * Adds an image payload read through getImage. Nothing in this class assigns the field, so it
 * reads null unless set outside.
 */
package de.zendenia.tellero.model.notification.message;

import de.zendenia.tellero.model.Image;
import de.zendenia.tellero.model.notification.NotificationMessage;

import java.io.Serializable;

public class ImageSaved extends NotificationMessage implements Serializable {

    private Image image;

    public ImageSaved() {
    }

    public Image getImage() {
        return image;
    }
}
