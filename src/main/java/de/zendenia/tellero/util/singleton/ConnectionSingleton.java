/*
 * Holds one app-wide network state that observers can watch. init reads the active network from
 * the system connectivity service once to set the starting state. After that the state changes
 * only through setState, which notifies observers only when the value differs. isInWifi asks the
 * connectivity service directly each time instead of using the stored state.
 */
package de.zendenia.tellero.util.singleton;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Observable;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean(scope = EBean.Scope.Singleton)
public class ConnectionSingleton extends Observable {
    @RootContext
    public Context context;

    /**
     * The three state codes; STATE_UNKNOWN is the starting value and is also used when the system
     * reports no active network at all.
     */
    public static final int STATE_CONNECTED = 0;
    public static final int STATE_DISCONNECTED = 1;
    public static final int STATE_UNKNOWN = 2;

    private int state = STATE_UNKNOWN;

    private ConnectivityManager connectivityManager;

    @AfterInject
    public void init() {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which is why the
        // null case is handled separately below.
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();

        if (info != null) {
            if (info.isConnected()) {
                state = STATE_CONNECTED;
            } else {
                state = STATE_DISCONNECTED;
            }
        } else {
            // Having no active network is recorded as unknown rather than disconnected, so
            // isConnected is false here too.
            state = STATE_UNKNOWN;
        }
    }

    /**
     * Relies on init having run, because connectivityManager stays null until then.
     */
    public boolean isInWifi() {
        NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifi != null && wifi.isConnected();
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        // Equal values are ignored, so observers fire only on a real transition: CONNECTED to
        // DISCONNECTED notifies, CONNECTED to CONNECTED sends nothing.
        if (state != this.state) {
            this.state = state;
            setChanged();
            notifyObservers();
        }
    }

    public boolean isConnected() {
        return state == STATE_CONNECTED;
    }
}
