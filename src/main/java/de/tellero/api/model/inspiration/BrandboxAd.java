/*
 * Ad with a target URL and a BrandboxImage; images has no setter here.
 */
package de.tellero.api.model.inspiration;

public class BrandboxAd extends BaseAd {

    BrandboxImage images;

    public BrandboxImage getImages() {
        return images;
    }

}
