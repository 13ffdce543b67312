/*
 * Carries the data for registering a new account through Facebook: provider id, token, email and
 * username under provider_* JSON keys, plus a list of newsletter choices. The public constructor
 * fills every field and the getters return them unchanged.
 */
package de.tellero.api.model.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FacebookRegisterRequest {


    @SerializedName("provider_user_id")
    String userId;
    @SerializedName("provider_auth_token")
    String authToken;
    @SerializedName("provider_email")
    String email;
    @SerializedName("provider_username")
    String username;
    List<String> newsletter;

    FacebookRegisterRequest() {
    }

    /**
     * The newsletter list is stored as the same reference the caller passes, so later changes to
     * that list show up in this request.
     */
    public FacebookRegisterRequest(String userId, String authToken, String email, String username, List<String> newsletter) {
        this.userId = userId;
        this.authToken = authToken;
        this.email = email;
        this.username = username;
        this.newsletter = newsletter;
    }


    public String getUserId() {
        return userId;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getEmail() {
        return email;
    }

    public String getUsername() {
        return username;
    }

    public List<String> getNewsletter() {
        return newsletter;
    }
}
