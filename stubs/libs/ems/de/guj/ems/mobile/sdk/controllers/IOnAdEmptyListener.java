// Stand-in for the EMS mobile ad SDK (de.guj.ems.mobile.sdk; not served): told when an ad call had
// no ad. Listeners travel inside intents, so they are serializable.
package de.guj.ems.mobile.sdk.controllers;

import java.io.Serializable;

public interface IOnAdEmptyListener extends Serializable {
    void onAdEmpty();
}
