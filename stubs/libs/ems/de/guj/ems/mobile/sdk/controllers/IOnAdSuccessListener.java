// Stand-in for the EMS mobile ad SDK (de.guj.ems.mobile.sdk; not served): told when an ad loaded.
package de.guj.ems.mobile.sdk.controllers;

import java.io.Serializable;

public interface IOnAdSuccessListener extends Serializable {
    void onAdSuccess();
}
