/*
 * On each connectivity broadcast, reads the currently active network and records it in the shared
 * ConnectionSingleton. The state is connected or disconnected when network info exists, and
 * unknown when there is none.
 */
package de.zendenia.tellero.util.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import de.zendenia.tellero.util.singleton.ConnectionSingleton;
import de.zendenia.tellero.util.singleton.ConnectionSingleton_;

public class ConnectionChangeReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(final Context context, final Intent intent) {
		// The singleton is looked up on every broadcast because a manifest or dynamically
		// registered receiver keeps no fields of its own.
		ConnectionSingleton connection = ConnectionSingleton_.getInstance_(context);

		final ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The intent's extras are ignored, so the state reflects the active network at the time of
		// the call rather than the network named in the broadcast.
		final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		// states: 0 = connected, 1 = disconnected, 2 = no network info at all
		if (networkInfo != null) {
			if (networkInfo.isConnected()) {
				connection.setState(ConnectionSingleton.STATE_CONNECTED);
			} else {
				connection.setState(ConnectionSingleton.STATE_DISCONNECTED);
			}
		} else {
			connection.setState(ConnectionSingleton.STATE_UNKNOWN);
		}
	}
}
