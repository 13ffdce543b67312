// Stand-in for the OM SDK's media events of one session (missing from the tree): keeps the player
// state and the interactions reported.
package com.iab.omid.library.smartcliptv.adsession.media;

import com.iab.omid.library.smartcliptv.adsession.AdSession;
import java.util.ArrayList;
import java.util.List;

public final class MediaEvents {
    private final AdSession adSession;
    private PlayerState playerState = PlayerState.NORMAL;
    private final List<InteractionType> interactions = new ArrayList<>();

    private MediaEvents(AdSession adSession) {
        this.adSession = adSession;
    }

    public static MediaEvents createMediaEvents(AdSession adSession) {
        return new MediaEvents(adSession);
    }

    public void playerStateChange(PlayerState playerState) {
        this.playerState = playerState;
    }

    public void adUserInteraction(InteractionType interactionType) {
        interactions.add(interactionType);
    }
}
