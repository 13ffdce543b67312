/*
 * Wraps a user that may be absent, so that "no user" is a value rather than a null reference.
 * none() holds null, and both presence checks test only that field.
 */
package de.zendenia.tellero.app.service.user;

import de.tellero.api.model.user.User;

public class UserInfo {

    private User user;

    public static UserInfo from(User aUser) {
        return new UserInfo(aUser);
    }

    public static UserInfo none() {
        return new UserInfo(null);
    }

    private UserInfo(User aUser) {
        this.user = aUser;
    }

    public User get() {
       return user;
    }

    public boolean isNotPresent() {
        return user == null;
    }

    public boolean isPresent() {
        return user != null;
    }

}
