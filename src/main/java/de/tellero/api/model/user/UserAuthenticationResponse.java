/*
 * Response holding one token string next to the notification fields inherited from
 * AbstractNotification.
 */
package de.tellero.api.model.user;

import de.tellero.api.model.notification.AbstractNotification;

import java.io.Serializable;

public class UserAuthenticationResponse extends AbstractNotification implements Serializable {

    private String token;

    public String getToken() {
        return token;
    }
}
