package de.tellero.api.model.magazine;

/**
 * This has the same fields as the Home tracking parameters but is a separate type with its own Ck
 * class.
 */
public class MagazineTeaserTrackingParameters {
    public MagazineTeaserTrackingParametersCk ck;
    public String ct;
    public String trackingCustomerId;
}
