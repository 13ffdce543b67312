// Stand-in for the EMS mobile ad SDK (de.guj.ems.mobile.sdk; not served): told when an ad call
// failed.
package de.guj.ems.mobile.sdk.controllers;

import java.io.Serializable;

public interface IOnAdErrorListener extends Serializable {
    void onAdError(String message);

    void onAdError(String message, Throwable throwable);
}
