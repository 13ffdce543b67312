/*
 * Tracking values for a magazine teaser: ck keys, ct and a customer id.
 */
package de.tellero.api.model.magazine;

import java.io.Serializable;

public class MagazineTeaserTrackingParameters implements Serializable {
    public MagazineTeaserTrackingParametersCk ck;
    public String ct;
    public String trackingCustomerId;
}
