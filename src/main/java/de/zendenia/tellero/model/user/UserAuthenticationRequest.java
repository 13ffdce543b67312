package de.zendenia.tellero.model.user;

import java.io.Serializable;

public class UserAuthenticationRequest implements Serializable {

    private String username;
    private String password;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUsername() {
        return username;
    }
}
