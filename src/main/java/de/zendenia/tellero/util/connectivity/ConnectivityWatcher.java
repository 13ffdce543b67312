/*
 * Registers and unregisters one ConnectionChangeReceiver for connectivity-change broadcasts on a
 * context the caller supplies.
 */
package de.zendenia.tellero.util.connectivity;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import de.zendenia.tellero.log.Logging;

import org.androidannotations.annotations.EBean;

@EBean(scope = EBean.Scope.Singleton)
public class ConnectivityWatcher {

	/**
	 * A single instance per bean, so unregister removes the exact object that register added.
	 */
	private final ConnectionChangeReceiver connectionChangeReceiver = new ConnectionChangeReceiver();

	public void register(final Context context) {
		IntentFilter filter = new IntentFilter();
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		context.registerReceiver(connectionChangeReceiver, filter);
	}

	public void unregister(final Context context) {
		// Android throws when the receiver is not registered, so a failure is logged and not
		// rethrown, which lets an extra unregister do no harm.
		try {
			context.unregisterReceiver(connectionChangeReceiver);
		} catch (Exception e) {
			Logging.e("ConnectionChangeReceiver.unregister failed.", e);
		}
	}
}
