/*
 * Tracking data for one teaser: position, title, type and a reference to its source.
 */
package de.tellero.api.model.magazine;

import java.io.Serializable;

public class MagazineTeaserTracking implements Serializable {
    public String position;
    public MagazineTeaserTrackingReference reference;
    public String title;
    public String type;
}
