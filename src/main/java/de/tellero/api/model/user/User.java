/*
 * Holds a user account as the server returns it: id, names, role, e-mail, deleted flag, terms of
 * use and avatar and payment flags. isPartner and getUsernameDisplay derive a role check and a
 * name to show from these fields.
 */
package de.tellero.api.model.user;

import java.io.Serializable;

/**
 * A user account as the server describes it.
 */
public class User implements Serializable {

    /**
     * The role value that marks a partner account; isPartner compares against it exactly, case
     * included.
     */
    public static final String ROLE_PARTNER = "comuser";

    private String id;
    private String username;
    private String displayName;
    private String role;
    private String email;
    private boolean deleted;
    private TermsOfUse termsOfUse;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getRole() {
        return role;
    }

    public String getEmail() {
        return email;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public TermsOfUse getTermsOfUse() {
        return termsOfUse;
    }

    public boolean isPartner() {
        return ROLE_PARTNER.equals(role);
    }

    /**
     * The name to show: the display name, else the user name; deleted and nameless users get a
     * fixed text.
     */
    public String getUsernameDisplay() {
        // The deleted check comes first, so a deleted user gets the fixed text even when names are
        // still present.
        if (deleted) {
            return "Gelöschter Nutzer";
        } else if (displayName != null && !displayName.trim().isEmpty()) {
            return displayName;
        } else if (username != null && !username.trim().isEmpty()) {
            return username;
        }
        // Reached when both names are null or blank.
        return "Unbekannter Benutzer";
    }

    /**
     * Boxed, so these read as null when the payload has no value for them.
     */
    private Boolean hasAvatar;
    private Boolean hasPaid;

    public Boolean getHasAvatar() {
        return hasAvatar;
    }

    public Boolean getHasPaid() {
        return hasPaid;
    }
}
