/*
 * Runtime exception that carries the social-login info for which the backend found no account.
 * FacebookLoginInteractor.login throws it on an HTTP 404 so callers can read the info back.
 */
package de.zendenia.tellero.app.screen.user.error;

import de.zendenia.tellero.app.screen.user.SocialLoginInfo;

public class NoAccountFoundForSocialLoginException extends RuntimeException {

	private SocialLoginInfo socialLoginInfo;

	public NoAccountFoundForSocialLoginException(SocialLoginInfo socialLoginInfo) {
		this.socialLoginInfo = socialLoginInfo;
	}

	public NoAccountFoundForSocialLoginException(String detailMessage, SocialLoginInfo socialLoginInfo) {
		super(detailMessage);
		this.socialLoginInfo = socialLoginInfo;
	}

	public NoAccountFoundForSocialLoginException(String detailMessage, Throwable cause, SocialLoginInfo socialLoginInfo) {
		super(detailMessage, cause);
		this.socialLoginInfo = socialLoginInfo;
	}

	/**
	 * This constructor leaves socialLoginInfo null, so getSocialLoginInfo returns null for such
	 * instances.
	 */
	public NoAccountFoundForSocialLoginException(Throwable cause) {
		super(cause);
	}

	public SocialLoginInfo getSocialLoginInfo() {
		return socialLoginInfo;
	}
}
