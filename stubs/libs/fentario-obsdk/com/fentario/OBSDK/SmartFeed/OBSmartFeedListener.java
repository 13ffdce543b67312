// Stand-in for the recommendations SDK's smart feed listener (missing from the tree).
package com.fentario.OBSDK.SmartFeed;

import com.fentario.OBSDK.Entities.OBRecommendation;

public interface OBSmartFeedListener {
    void userTappedOnRecommendation(OBRecommendation recommendation);

    void userTappedOnAboutOutbrain();

    void userTappedOnAdChoicesIcon(String url);

    void userTappedOnVideo(String url);
}
