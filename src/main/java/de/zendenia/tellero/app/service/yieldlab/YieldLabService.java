/*
 * Registers the app's ad slot ids with YieldLab and starts an ad request when init is called,
 * choosing one placement id by device type.
 */
package de.zendenia.tellero.app.service.yieldlab;

import de.guj.ems.mobile.sdk.util.YieldLab;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.util.HashMap;

import rx.Observable;
import rx.schedulers.Schedulers;

public class YieldLabService
{
    private final ResourcesService resourcesService;

    public YieldLabService(final ResourcesService resourcesService)
    {
        this.resourcesService = resourcesService;
    }

    public void init()
    {
        // Deferred so that building the map, YieldLab.init and request all run on an IO thread at
        // subscription, not on the caller's thread. The emitted value is dropped by the ignoring
        // subscriber.
        Observable.defer(() -> {

            // YieldLab ad slot ids by placement key
            final HashMap<String, String> map = new HashMap<>();
            map.put("bmca", "5336924");
            map.put("mca", "5336925");
            map.put("dmca", "5336926");
            map.put("moop", "5336927");
            map.put("mmr", "5336928");
            map.put("mr", "5336934");
            map.put("sb", "5336935");
            // Only the napa placement differs: phones get one slot id and every other device gets
            // the other.
            if (resourcesService.isPhone())
            {
                map.put("napa", "5338180");
            }
            else
            {
                map.put("napa", "5338184");
            }

            YieldLab.init(map, 4);
            YieldLab.request();

            return Observable.just(true);
        }).subscribeOn(Schedulers.io()).subscribe(SubscriberAdapter.ignore());
    }
}
