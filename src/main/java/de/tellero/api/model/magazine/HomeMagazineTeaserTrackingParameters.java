package de.tellero.api.model.magazine;

/**
 * Public fields with no checks, and any may be null. The shape matches
 * MagazineTeaserTrackingParameters.
 */
public class HomeMagazineTeaserTrackingParameters {
    public HomeMagazineTeaserTrackingParametersCk ck;
    public String ct;
    public String trackingCustomerId;
}
