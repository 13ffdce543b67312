// Stand-in for the recommendations SDK's recommendation entity (missing from the tree).
package com.fentario.OBSDK.Entities;

public class OBRecommendation {
    private final String url;

    public OBRecommendation(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
