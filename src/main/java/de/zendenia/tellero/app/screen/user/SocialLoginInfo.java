package de.zendenia.tellero.app.screen.user;

import java.io.Serializable;

/**
 * What a social login provider handed over for one user: the provider, its user id and auth token,
 * the granted email and the display name. Travels as Serializable in screen params.
 */
public class SocialLoginInfo implements Serializable {

	/**
	 * The name, lower-cased, is the provider part of the backend path.
	 */
	public enum Provider {
		Facebook
	}

	private Provider provider;
	private String userId;
	private String authtoken;
	private String email;
	private String userName;

	public Provider getProvider() {
		return provider;
	}

	public void setProvider(Provider provider) {
		this.provider = provider;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getAuthtoken() {
		return authtoken;
	}

	public void setAuthtoken(String authtoken) {
		this.authtoken = authtoken;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * Written to debug logs, so the auth token is left out.
	 */
	@Override
	public String toString() {
		return "SocialLoginInfo{provider=" + provider + ", userId=" + userId + ", email=" + email
				+ ", userName=" + userName + "}";
	}
}
