/*
 * Landscape and portrait Format entries for a brand box ad, each wrapping one URL; Format is
 * non-static, so it needs an enclosing BrandboxImage.
 */
package de.tellero.api.model.inspiration;

public class BrandboxImage {

    Format landscape_s;
    Format portrait_s;

    public Format getPortrait_s() {
        return portrait_s;
    }

    public Format getLandscape_s() {
        return landscape_s;
    }

    public final class Format {

        private String url;

        public String getUrl() {
            return url;
        }

    }

}
