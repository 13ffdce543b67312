/*
 * Response to a Facebook login or connect call: a message, a numeric status and an optional nested
 * data block that holds the API token.
 */
package de.tellero.api.model.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FacebookResponse implements Serializable {
    private String message;
    private int status;
    private Data data;

    /**
     * Status value that marks a successful login; it equals the HTTP 200 OK code.
     */
    public static final int LOGIN_SUCCESS = 200;



    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    /**
     * @return the API token, or null if the response has no data
     */
    public String getAuthToken() {
        return data != null ? data.authToken : null;
    }

    /**
     * Mirrors the JSON "data" object, whose api_token key fills authToken.
     */
    public static class Data implements Serializable {
        @SerializedName("api_token")
        String authToken;
    }
}
