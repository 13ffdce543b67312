/*
 * Installs or updates the Google Play services security provider through ProviderInstaller, inside
 * a deferred Observable subscribed on the Android main thread whose result is passed to an
 * ignoring subscriber. Repairable and unavailable Play services errors are logged, and any other
 * throwable is caught and dropped inside the deferred block.
 */
package de.zendenia.tellero.app.util.ui;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class TlsProviderService {


	@Inject
	public TlsProviderService(){ }

	/**
	 * installs the play services security provider if needed. errors are logged and ignored
	 *
	 */
	public void installIfNeeded(Context appCtx) {
		// defer runs the install only on subscription, which happens immediately below.
		Observable.defer(() -> {
			try {
                try {
                    ProviderInstaller.installIfNeeded(appCtx);
                    Observable.just(true);
                } catch (GooglePlayServicesRepairableException e) {
                    Log.e(TlsProviderService.class.getSimpleName(), "There was a problem downloading newest Provider for Java Security API: " + e.getMessage());
                    e.printStackTrace();
                } catch (GooglePlayServicesNotAvailableException e) {
                    Log.e(TlsProviderService.class.getSimpleName(), "There was a problem downloading newest Provider for Java Security API: " + e.getMessage());
                    e.printStackTrace();
                }
            } catch (Throwable e){
                // any other failure is ignored
            }

			return Observable.just(false);

		})
			.subscribeOn(AndroidSchedulers.mainThread())
			.subscribe(SubscriberAdapter.ignore());
	}
}
