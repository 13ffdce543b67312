/*
 * Logo ad: a target URL plus one Image, with no setter for it.
 */
package de.tellero.api.model.inspiration;

public class LogoAd extends BaseAd {

    Image images;

    public Image getImages() {
        return images;
    }

}
