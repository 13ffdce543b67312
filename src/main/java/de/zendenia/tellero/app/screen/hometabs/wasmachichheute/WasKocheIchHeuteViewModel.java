/*
 * View model for the WasKocheIchHeute tab. It passes the event bus, resources, tracking and
 * ad-free dependencies to BaseWasMacheIchHeuteViewModel and keeps the ApiService for itself. It
 * overrides two hooks: the screen context it reports and the request that loads its inspiration
 * content. That request is the wasKocheIchHeute call on the inspiration API module. origin is
 * assigned from outside by WasKocheIchHeuteParams.inject.
 */
package de.zendenia.tellero.app.screen.hometabs.wasmachichheute;

import de.tellero.api.client.modules.RxInspirationApiModule;
import de.tellero.api.model.inspiration.InspirationResponseModel;
import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;

import retrofit2.adapter.rxjava.Result;

import rx.Observable;

public class WasKocheIchHeuteViewModel extends BaseWasMacheIchHeuteViewModel {

    private final ApiService apiService;
    /**
     * Package-private so WasKocheIchHeuteParams.inject can assign it; this class never reads it.
     */
    Origin origin;

    public WasKocheIchHeuteViewModel(EventBus eventBus,
                                     ApiService apiService,
                                     ResourcesService resources,
                                     WasMacheIchHeuteTrackingInteractor trackingInteractor,
                                     AdFreeInteractor adFreeInteractor) {
        super(eventBus, resources, trackingInteractor, adFreeInteractor);
        this.apiService = apiService;
    }

    @Override
    ScreenContext getScreenContext() {
        // Matches the context WasKocheIchHeuteFragment returns.
        return ScreenContext.HOMETAB_WASKOCHEICHHEUTE;
    }

    @Override
    Observable<Result<InspirationResponseModel>> apiCall() {
        // The cast requires api() to return an RxInspirationApiModule; any other type throws
        // ClassCastException here.
        RxInspirationApiModule inspiration = (RxInspirationApiModule) apiService.client().inspiration().api();
        // Only this endpoint differs from WasBackeIchHeuteViewModel.apiCall; the lookup and cast
        // are the same in both.
        return inspiration.wasKocheIchHeute();
    }
}
