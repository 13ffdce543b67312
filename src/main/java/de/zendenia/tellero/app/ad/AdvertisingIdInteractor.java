package de.zendenia.tellero.app.ad;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import de.zendenia.tellero.app.inject.AppContext;
import de.zendenia.tellero.app.model.ads.AdvertisingInfo;

import rx.Observable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Interactor class to get the google advertising id. Loading runs on the io scheduler.
 *
 */
public class AdvertisingIdInteractor {

	private final Context appcontext;

	public AdvertisingIdInteractor(@AppContext Context appcontext) {this.appcontext = appcontext;}

	/**
	 * Load the information from google play.
	 * Subscribes on the io scheduler; falls back to AdvertisingInfo.NONE on errors.
	 * @return observable with info
	 */
	public Observable<AdvertisingInfo> loadInfo() {
		// defer runs the blocking Play Services lookup on each subscription. subscribeOn(io) moves
		// that work off the caller's thread, because the lookup may not run on the main thread.
		return Observable.defer(() -> {

			try {
				AdvertisingIdClient.Info advertiserInfo = AdvertisingIdClient.getAdvertisingIdInfo(appcontext);

				return Observable.just(new AdvertisingInfo(
						advertiserInfo.getId(),
						advertiserInfo.isLimitAdTrackingEnabled()
								)
				);
			} catch (Exception e) {
				Timber.e("Error loading AdvertiserInfo: " + e.getLocalizedMessage());
				return Observable.just(AdvertisingInfo.NONE);
			}
		}).subscribeOn(Schedulers.io());
	}
}
