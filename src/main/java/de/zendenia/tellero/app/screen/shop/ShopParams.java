/*
 * Carries the shop screen's one navigation argument, origin. toBundle writes it under the key
 * "origin", the Bundle constructor reads it back, and inject copies it onto a ShopViewModel. The
 * origin(val) setter returns this so calls can be chained after create().
 */
package de.zendenia.tellero.app.screen.shop;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

public final class ShopParams extends NavParams implements NavParams.Injector<ShopViewModel> {
	private Origin origin;

	/**
	 * If the bundle holds no "origin" entry, getParcelable returns null and origin stays null.
	 */
	public ShopParams(Bundle bundle) {
		origin = bundle.getParcelable("origin");
	}

	public ShopParams() {
	}

	public static ShopParams from(Bundle bundle) {
		return new ShopParams(bundle);
	}

	public static ShopParams create() {
		return new ShopParams();
	}

	public void inject(ShopViewModel vm) {
		vm.origin = this.origin;
	}

	public ShopParams origin(Origin val) {
		origin = val;
		return this;
	}

	public Origin origin() {
		return origin;
	}

	@Override
	public Bundle toBundle() {
		Bundle bundle = new Bundle();
		bundle.putParcelable("origin", origin);
		return bundle;
	}
}
