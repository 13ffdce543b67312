package de.zendenia.tellero.model.user;

import java.io.Serializable;

/**
 * The body of a registration; termsOfUseAccepted must be true for the server to accept it.
 */
public class UserRegisterRequest implements Serializable {

    private final String username;
    private final String email;
    private final String password;
    private final String passwordRepeat;
    private final boolean termsOfUseAccepted;

    public UserRegisterRequest(String username, String email, String password, String passwordRepeat, boolean termsOfUseAccepted) {
        this.username = username;
        this.email = email;
        this.password = password;
        this.passwordRepeat = passwordRepeat;
        this.termsOfUseAccepted = termsOfUseAccepted;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }
}
