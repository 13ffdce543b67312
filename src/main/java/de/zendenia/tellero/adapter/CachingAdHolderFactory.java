/*
 * Builds AdHolder objects on demand and keeps one per ad id for the factory's lifetime.
 */
package de.zendenia.tellero.adapter;

import android.content.Context;

import de.zendenia.tellero.ads.AdHolder;
import de.zendenia.tellero.ads.AdHolder_;

import java.util.HashMap;
import java.util.Map;

public class CachingAdHolderFactory
{

    private final Map<String, AdHolder> cachedHolders;

    public CachingAdHolderFactory()
    {
        cachedHolders = new HashMap<>(5);
    }

    public AdHolder buildAdHolder(Context context, String adId, int viewResourceId, String infoText)
    {
        // Only the first call for an adId builds a holder; later calls with that id return the
        // cached one and ignore their context, view resource and info text.
        if (!cachedHolders.containsKey(adId))
        {
            AdHolder adHolder = AdHolder_.build(context, adId, viewResourceId, infoText);
            cachedHolders.put(adId, adHolder);
        }
        return cachedHolders.get(adId);
    }
}
