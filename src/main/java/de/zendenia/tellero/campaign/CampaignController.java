/*
 * Serves advertising campaign data to the app through one shared instance and caches what it
 * loads. getCampaigns fetches the campaign list at most once per day. cacheCampaigns stores that
 * list, records the load time, fills the map from advertiser user id to advertiser id and fires a
 * CampaignsLoadedEvent. The two find methods search the list for a user's campaign, and
 * getCampaign fetches full campaign details by id and keeps them. Every request is tagged with
 * this controller, so cancelAllRequests can drop all pending ones.
 */
package de.zendenia.tellero.campaign;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.zendenia.tellero.event.CampaignsLoadedEvent;
import de.zendenia.tellero.event.Events;
import de.tellero.api.model.campaign.Campaign;
import de.tellero.api.model.campaign.CampaignBase;
import de.tellero.api.model.recipe.RecipeBase;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.Callback;
import de.zendenia.tellero.util.json.GsonRequest;
import de.zendenia.tellero.util.singleton.UserSingleton;
import de.zendenia.tellero.util.singleton.VolleySingleton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

/**
 * Singleton scope gives every injection this same instance, so all callers share the caches below.
 */
@EBean(scope = EBean.Scope.Singleton)
public class CampaignController {

    /**
     * One day in milliseconds, 86,400,000; hasCampaignCacheExpired adds it to the last load time.
     */
    private static final long CAMPAIGNS_CACHE_TIME = TimeUnit.DAYS.toMillis(1);

    private volatile List<CampaignBase> cachedCampaigns;

    /**
     * Filled by cacheCampaigns and never cleared. Entries from older loads stay until a later load
     * brings the same user id.
     */
    private Map<String, Integer> userIdToAdvertiserIdMapping;

    /**
     * Full campaigns keyed by id, filled by getCampaign. Unlike the list cache, these entries
     * never expire.
     */
    private Map<Integer, Campaign> campaignsCache;

    @RootContext
    Context context;

    @Bean
    public VolleySingleton volleySingleton;

    @Bean
    public UserSingleton userSingleton;

    @Bean
    Events events;

    /**
     * Wall-clock time at which the list was last cached; 0 means nothing has been loaded and
     * forces a load.
     */
    private long lastCampaignsRequest = 0;


    /**
     * ConcurrentHashMap rejects null keys and values, so a null user id throws both in
     * getAdvertiserIdByUserId and when cacheCampaigns stores an advertiser.
     */
    public CampaignController() {
        userIdToAdvertiserIdMapping = new ConcurrentHashMap<String, Integer>();
        campaignsCache = new ConcurrentHashMap<Integer, Campaign>();
    }

    /**
     * Cancels every request this instance added to the shared queue, matched by the tag set on
     * each one; cancelled requests no longer reach their callbacks.
     */
    public void cancelAllRequests() {
        volleySingleton.getRequestQueue().cancelAll(this);
    }

    /**
     * Passes no callback, so the result only fills the list cache and the advertiser map and fires
     * the event.
     */
    public void init() {
        // bring campaign in cache
        getCampaigns(null);
    }

    /**
     * Requests the recipes on every call, with no caching. Arrays.asList gives the callback a
     * fixed-size list, so the callback cannot add or remove entries.
     */
    public void getRandomRecipes(final Callback<List<RecipeBase>> callback) {
        RequestQueue queue = volleySingleton.getRequestQueue();
        String url = ApiHelper.getCampaignRandomRecipesUrl();

        // Passes null in the position where the cookbook requests pass the user's auth params.
        GsonRequest<RecipeBase[]> request = new GsonRequest<RecipeBase[]>(Request.Method.GET, url, RecipeBase[].class, null,
                new Response.Listener<RecipeBase[]>() {
                    @Override
                    public void onResponse(RecipeBase[] recipes) {
                        if (callback != null) {
                            callback.on(Arrays.asList(recipes));
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });

        queue.add(request).setTag(this);
    }

    /**
     * Returns null until a campaign list has been cached, and also for a user id that no
     * advertiser has.
     */
    public Integer getAdvertiserIdByUserId(final String userId) {
        return userIdToAdvertiserIdMapping.get(userId);
    }

    /**
     * Reports the id of the first listed campaign whose advertiser user id equals userId, or null.
     * The list comes from the cache or from the network through getCampaigns, so the callback may
     * run on that method's background thread.
     */
    public void findActiveCampaignIdForUser(final String userId, final Callback<Integer> callback) {
        getCampaigns(new Callback<List<CampaignBase>>() {
            @Override
            public void on(List<CampaignBase> objects) {
                CampaignBase activeCampaignBase = null;
                for (CampaignBase campaignBase : objects) {
                    // List order decides which campaign wins when one user advertises several. A
                    // null userId throws here.
                    if (userId.equals(campaignBase.getAdvertiser().getUserId())) {
                        activeCampaignBase = campaignBase;
                        break;
                    }
                }
                if (activeCampaignBase == null) {
                    callback.on(null);
                    return;
                }
                callback.on(activeCampaignBase.getId());
            }

            @Override
            public void onError(Throwable error) {
                callback.onError(error);
            }
        });
    }


    /**
     * Runs the same search as findActiveCampaignIdForUser, then hands the found id to getCampaign,
     * which may answer from campaignsCache without a request.
     */
    public void findActiveCampaignForUser(final String userId, final Callback<Campaign> callback) {
        getCampaigns(new Callback<List<CampaignBase>>() {
            @Override
            public void on(List<CampaignBase> objects) {
                CampaignBase activeCampaignBase = null;
                for (CampaignBase campaignBase : objects) {
                    if (userId.equals(campaignBase.getAdvertiser().getUserId())) {
                        activeCampaignBase = campaignBase;
                        break;
                    }
                }
                if (activeCampaignBase == null) {
                    callback.on(null);
                    return;
                }
                getCampaign(activeCampaignBase.getId(), callback);
            }

            @Override
            public void onError(Throwable error) {
                callback.onError(error);
            }
        });
    }

    /**
     * On a cache hit the callback runs at once on the calling thread. On a miss the fetched
     * campaign is stored before the callback runs, so later calls for the same id skip the
     * network.
     */
    public void getCampaign(final int campaignId, final Callback<Campaign> callback) {

        if (campaignsCache.containsKey(campaignId)) {
            callback.on(campaignsCache.get(campaignId));
            return;
        }

        RequestQueue queue = volleySingleton.getRequestQueue();
        String url = ApiHelper.getCampaignUrl(campaignId);

        GsonRequest<Campaign> request = new GsonRequest<Campaign>(Request.Method.GET, url, Campaign.class, null,
                new Response.Listener<Campaign>() {
                    @Override
                    public void onResponse(Campaign campaign) {
                        // A null body is not cached, so the next call for this id requests it
                        // again.
                        if (campaign != null) {
                            campaignsCache.put(campaignId, campaign);
                            if (callback != null) {
                                callback.on(campaign);
                            }
                        } else {
                            if (callback != null) {
                                callback.on(null);
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });

        queue.add(request).setTag(this);
    }


    @Background
    public void getCampaigns(final Callback<List<CampaignBase>> callback) {

        // Example: a list loaded at time T is still served at T + 86,400,000 ms and refetched one
        // millisecond later. On this path callers receive cachedCampaigns itself, so changing that
        // list changes the cache.
        if (!shoudLoadCampaigns()) {
            // return from cache
            if (callback != null) {
                callback.on(cachedCampaigns);
            }
            return;
        } else if (shoudLoadCampaigns()) {

            RequestQueue queue = volleySingleton.getRequestQueue();
            String url = ApiHelper.getCampaignsUrl();


            GsonRequest<CampaignBase[]> request = new GsonRequest<CampaignBase[]>(Request.Method.GET, url, CampaignBase[].class, null,
                    new Response.Listener<CampaignBase[]>() {
                        @Override
                        public void onResponse(CampaignBase[] campaigns) {
                            if (campaigns != null) {
                                // Caching first puts the list, the advertiser map and the event in
                                // place before the callback runs. The callback gets a separate
                                // fixed-size view of the array, not the cached copy.
                                cacheCampaigns(Arrays.asList(campaigns));
                                if (callback != null) {
                                    callback.on(Arrays.asList(campaigns));
                                }
                            } else {
                                if (callback != null) {
                                    callback.on(null);
                                }
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (callback != null) {
                        callback.onError(error);
                    }
                }
            });

            queue.add(request).setTag(this);
        }
    }


    /**
     * Caches the campaigns and maps each advertiser's user id to its advertiser id
     */
    private void cacheCampaigns(List<CampaignBase> campaigns) {

        if (campaigns != null) {
            // The timestamp marks when the response was cached, not when the request was sent, so
            // the day of validity starts here.
            lastCampaignsRequest = System.currentTimeMillis();

            cachedCampaigns = new ArrayList<CampaignBase>(campaigns);

            for (CampaignBase campaignBase : cachedCampaigns) {
                // When several campaigns share an advertiser user id, the later one in the list
                // overwrites the earlier entry.
                userIdToAdvertiserIdMapping.put(campaignBase.getAdvertiser().getUserId(), campaignBase.getAdvertiser().getId());
            }

            // Fired only after the list and the map are filled, so handlers can already read both.
            events.fireSticky(new CampaignsLoadedEvent());
        }
    }

    /**
     * A load is needed when nothing is cached yet or the cached list is more than a day old.
     */
    private boolean shoudLoadCampaigns() {
        return cachedCampaigns == null || hasCampaignCacheExpired();
    }

    private boolean hasCampaignCacheExpired() {
        // The comparison is strict: at exactly T + 86,400,000 the cache is still valid, and one
        // millisecond later it has expired.
        return lastCampaignsRequest == 0 || lastCampaignsRequest + CAMPAIGNS_CACHE_TIME < System.currentTimeMillis();
    }

}
