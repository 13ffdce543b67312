// Stand-in for the OM SDK's ad session implementation (obfuscated name a_2, missing from the tree;
// the tree's walking.async tasks read its id and state publisher).
package com.iab.omid.library.smartcliptv.adsession;

import android.view.View;
import com.iab.omid.library.smartcliptv.internal.c_2;
import com.iab.omid.library.smartcliptv.publisher.AdSessionStatePublisher;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class a_2 extends AdSession {
    private final String adSessionId = UUID.randomUUID().toString();
    private final AdSessionStatePublisher publisher = new AdSessionStatePublisher();
    private final List<WeakReference<View>> obstructions = new ArrayList<>();
    private WeakReference<View> adView;

    @Override
    public void registerAdView(View adView) {
        this.adView = new WeakReference<>(adView);
    }

    @Override
    public void addFriendlyObstruction(View view, FriendlyObstructionPurpose purpose, String detailedReason) {
        // The purpose and reason are dropped here, while the OM SDK keeps both with each
        // obstruction it records.
        if (view != null) obstructions.add(new WeakReference<>(view));
    }

    @Override
    public void removeAllFriendlyObstructions() {
        obstructions.clear();
    }

    @Override
    public void start() {
        c_2.c().a(this);
    }

    @Override
    public void finish() {
        c_2.c().b(this);
    }

    @Override
    public String getAdSessionId() {
        return adSessionId;
    }

    public AdSessionStatePublisher getAdSessionStatePublisher() {
        return publisher;
    }
}
