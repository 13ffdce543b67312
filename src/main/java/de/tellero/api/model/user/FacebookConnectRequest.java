/*
 * Holds the provider user id, auth token and email sent to connect an account through Facebook,
 * written under the provider_* JSON keys named by @SerializedName. The public constructor sets all
 * three values, and since the fields are private with no setters they are only read afterwards.
 */
package de.tellero.api.model.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FacebookConnectRequest implements Serializable {
    @SerializedName("provider_user_id")
    private String userId;

    @SerializedName("provider_auth_token")
    private String authToken;

    @SerializedName("provider_email")
    private String email;

    public FacebookConnectRequest(String userId, final String authToken, final String email) {
        this.userId = userId;
        this.authToken = authToken;
        this.email = email;
    }

    FacebookConnectRequest() {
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
}
