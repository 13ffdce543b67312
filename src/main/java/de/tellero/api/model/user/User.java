package de.tellero.api.model.user;

import java.io.Serializable;

/**
 * A user account as the server describes it.
 */
public class User implements Serializable {

    public static final String ROLE_PARTNER = "comuser";

    private String id;
    private String username;
    private String role;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getRole() {
        return role;
    }

    public boolean isPartner() {
        return ROLE_PARTNER.equals(role);
    }
}
