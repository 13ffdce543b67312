package de.zendenia.tellero.app.screen.user;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

/**
 * Carries the Origin into LoginOrRegisterDialogViewModel. The "origin" key read here must match
 * the key written in toBundle.
 */
public final class LoginOrRegisterDialogParams extends NavParams implements NavParams.Injector<LoginOrRegisterDialogViewModel> {

	private Origin origin;

	public LoginOrRegisterDialogParams(Bundle bundle) {
		// A bundle without "origin" leaves origin null. The view model checks for null before
		// tracking with it.
		origin = bundle.getParcelable("origin");
	}

	public LoginOrRegisterDialogParams() {
	}

	/**
	 * Creates a new {@link LoginOrRegisterDialogParams} from the specified Bundle.
	 * @param bundle The {@link android.os.Bundle} to get the params from or to put the params in.
	 * @return the created {@link LoginOrRegisterDialogParams}
	 */
	public static LoginOrRegisterDialogParams from(Bundle bundle) {
		return new LoginOrRegisterDialogParams(bundle);
	}

	/**
	 * @return the created {@link LoginOrRegisterDialogParams}. This method makes the builder style work.
	 */
	public static LoginOrRegisterDialogParams create() {
		return new LoginOrRegisterDialogParams();
	}

	/* (non-Javadoc)
	 * @see de.tellero.raclette.routing.NavParams.Injector#inject(java.lang.Object)
	 */
	@Override public void inject(LoginOrRegisterDialogViewModel viewModel) {
		viewModel.origin = origin;
	}

	/**
	 * sets the origin to {@link LoginOrRegisterDialogParams}
	 *
	 * @return {@link LoginOrRegisterDialogParams}
	 */
	public LoginOrRegisterDialogParams origin(Origin origin) {
		this.origin = origin;
		return this;
	}

	/**
	 * @return the {@link Origin}
	 */
	public Origin origin() {
		return origin;
	}

	/**
	 * The key must stay "origin", or the Bundle constructor reads back null.
	 */
	@Override public Bundle toBundle() {
		Bundle outState = new Bundle();
		outState.putParcelable("origin", origin);
		return outState;
	}

}
