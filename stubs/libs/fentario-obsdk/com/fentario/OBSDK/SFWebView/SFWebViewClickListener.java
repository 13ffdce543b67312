// Stand-in for the recommendations SDK's widget click listener (missing from the tree).
package com.fentario.OBSDK.SFWebView;

public interface SFWebViewClickListener {
    void onOrganicClick(String url);
}
