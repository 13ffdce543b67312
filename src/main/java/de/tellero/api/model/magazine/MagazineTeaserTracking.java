package de.tellero.api.model.magazine;

/**
 * Public fields with no checks. position is a String, not a number, and any field may be null.
 */
public class MagazineTeaserTracking {
    public String position;
    public MagazineTeaserTrackingReference reference;
    public String title;
    public String type;
}
