// Stand-in for the EMS mobile ad SDK (de.guj.ems.mobile.sdk; not served): requests an interstitial
// for the ad unit in the intent. No ad server is reached, so every request ends without fill and
// the intent's "ems_onAdEmpty" listener hears so; no interstitial is ever shown.
package de.guj.ems.mobile.sdk.controllers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import de.guj.ems.mobile.sdk.util.SdkUtil;

import java.io.Serializable;

public class InterstitialSwitchReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        SdkUtil.setContext(context);
        Serializable listener = intent.getSerializableExtra("ems_onAdEmpty");
        if (listener instanceof IOnAdEmptyListener) {
            ((IOnAdEmptyListener) listener).onAdEmpty();
        }
    }

    /** An app event about a shown interstitial; none is ever shown. */
    public void onAppEvent(String name, String info) {
    }
}
