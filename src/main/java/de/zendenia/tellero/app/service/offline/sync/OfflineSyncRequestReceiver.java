/*
 * Restarts offline sync when a broadcast arrives, for example from the retry action on the failure
 * notification. onReceive first injects the manager from the application component, then calls
 * start, which enqueues work only if none is pending.
 */
package de.zendenia.tellero.app.service.offline.sync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import de.zendenia.tellero.app.TelleRoApplication;

import javax.inject.Inject;

public class OfflineSyncRequestReceiver extends BroadcastReceiver {

    private OfflineSyncManager offlineSyncManager;

    @Inject
    public void setOfflineSyncManager(OfflineSyncManager offlineSyncManager) {
        this.offlineSyncManager = offlineSyncManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        TelleRoApplication.appComponent.inject(this);

        offlineSyncManager.start();
    }
}
