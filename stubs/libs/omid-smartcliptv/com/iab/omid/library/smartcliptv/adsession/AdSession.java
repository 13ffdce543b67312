// Stand-in for the OM SDK's ad session (missing from the tree): keeps the ad view and the friendly
// obstructions, and is listed in the session registry while started.
package com.iab.omid.library.smartcliptv.adsession;

import android.view.View;

public abstract class AdSession {
    public static AdSession createAdSession() {
        return new a_2();
    }

    public abstract void registerAdView(View adView);

    public abstract void addFriendlyObstruction(View view, FriendlyObstructionPurpose purpose, String detailedReason);

    public abstract void removeAllFriendlyObstructions();

    public abstract void start();

    public abstract void finish();

    public abstract String getAdSessionId();
}
