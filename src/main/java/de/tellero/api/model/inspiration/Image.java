/*
 * Serializable image wrapper holding one Format, read through s(), which carries a single URL;
 * neither field has a setter here.
 */
package de.tellero.api.model.inspiration;

import java.io.Serializable;

public class Image implements Serializable {

    Format s;

    public Format s() {
        return s;
    }

    public final class Format implements Serializable {

        private String url;

        public String getUrl() {
            return url;
        }

    }

}
