/*
 * Flat, serializable home page teaser with public fields and no logic: links, texts, customer
 * data, a video flag and tracking parameters; isVideo defaults to false.
 */
package de.tellero.api.model.magazine;

import java.io.Serializable;

public class HomeMagazineTeaser implements Serializable {
    public String customerId;
    public String customerImageUrl;
    public String customerName;
    public String imageUrl;
    public boolean isVideo;
    public String text;
    public String title;
    public String trackingId;
    public HomeMagazineTeaserTrackingParameters trackingParameters;
    public String url;
}
