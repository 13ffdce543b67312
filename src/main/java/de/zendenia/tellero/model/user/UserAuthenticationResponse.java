/*
 * Authentication result carrying a token string alongside what AbstractNotification provides; the
 * token has no setter and is only read.
 */
package de.zendenia.tellero.model.user;

import de.zendenia.tellero.model.notification.AbstractNotification;

import java.io.Serializable;

public class UserAuthenticationResponse extends AbstractNotification implements Serializable {

    private String token;

    public String getToken() {
        return token;
    }

}
