/*
 * Tracking values for a home teaser: a ck key set, ct and a customer id.
 */
package de.tellero.api.model.magazine;

import java.io.Serializable;

public class HomeMagazineTeaserTrackingParameters implements Serializable {
    public HomeMagazineTeaserTrackingParametersCk ck;
    public String ct;
    public String trackingCustomerId;
}
