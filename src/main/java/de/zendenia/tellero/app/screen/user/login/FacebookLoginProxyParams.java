package de.zendenia.tellero.app.screen.user.login;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

/**
 * Carries forRegister, forLogin and origin into FacebookLoginProxyViewModel. The keys read here
 * must match those written in toBundle.
 */
public final class FacebookLoginProxyParams extends NavParams implements NavParams.Injector<FacebookLoginProxyViewModel> {

	private boolean forRegister;
	private boolean forLogin;
	private Origin origin;

	public FacebookLoginProxyParams(Bundle bundle) {
		// Absent boolean keys read as false, and an absent origin reads as null.
		forRegister = bundle.getBoolean("forRegister");
		forLogin = bundle.getBoolean("forLogin");
		origin = bundle.getParcelable("origin");
	}

	public FacebookLoginProxyParams() {
	}

	/**
	 * Creates a new {@link FacebookLoginProxyParams} from the specified Bundle.
	 * @param bundle The {@link android.os.Bundle} to get the params from or to put the params in.
	 * @return the created {@link FacebookLoginProxyParams}
	 */
	public static FacebookLoginProxyParams from(Bundle bundle) {
		return new FacebookLoginProxyParams(bundle);
	}

	/**
	 * @return the created {@link FacebookLoginProxyParams}. This method makes the builder style work.
	 */
	public static FacebookLoginProxyParams create() {
		return new FacebookLoginProxyParams();
	}

	/* (non-Javadoc)
	 * @see de.tellero.raclette.routing.NavParams.Injector#inject(java.lang.Object)
	 */
	@Override public void inject(FacebookLoginProxyViewModel viewModel) {
		// Both flags are copied exactly as given. Nothing here keeps them from being both true or
		// both false.
		viewModel.forRegister = forRegister;
		viewModel.forLogin = forLogin;
		viewModel.origin = origin;
	}

	/**
	 * sets the forRegister to {@link FacebookLoginProxyParams}
	 *
	 * @return {@link FacebookLoginProxyParams}
	 */
	public FacebookLoginProxyParams forRegister(boolean forRegister) {
		this.forRegister = forRegister;
		return this;
	}

	/**
	 * sets the forLogin to {@link FacebookLoginProxyParams}
	 *
	 * @return {@link FacebookLoginProxyParams}
	 */
	public FacebookLoginProxyParams forLogin(boolean forLogin) {
		this.forLogin = forLogin;
		return this;
	}

	/**
	 * sets the origin to {@link FacebookLoginProxyParams}
	 *
	 * @return {@link FacebookLoginProxyParams}
	 */
	public FacebookLoginProxyParams origin(Origin origin) {
		this.origin = origin;
		return this;
	}

	/**
	 * @return the boolean forRegister.
	 */
	public boolean forRegister() {
		return forRegister;
	}

	/**
	 * @return the boolean forLogin.
	 */
	public boolean forLogin() {
		return forLogin;
	}

	/**
	 * @return the {@link Origin}
	 */
	public Origin origin() {
		return origin;
	}

	/**
	 * Keys must stay in step with the Bundle constructor. A renamed "forLogin" key, for example,
	 * would read back as false.
	 */
	@Override public Bundle toBundle() {
		Bundle outState = new Bundle();
		outState.putBoolean("forRegister", forRegister);
		outState.putBoolean("forLogin", forLogin);
		outState.putParcelable("origin", origin);
		return outState;
	}

}
