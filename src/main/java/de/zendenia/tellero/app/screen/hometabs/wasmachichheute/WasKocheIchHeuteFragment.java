/*
 * Fragment for the WasKocheIchHeute tab. It binds the shared hometab layout to
 * WasKocheIchHeuteViewModel and gives BaseWasMacheIchHeuteFragment the layout's list view and the
 * HOMETAB_WASKOCHEICHHEUTE screen context.
 */
package de.zendenia.tellero.app.screen.hometabs.wasmachichheute;

import androidx.recyclerview.widget.RecyclerView;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.databinding.HometabWasmacheichheuteFragmentBinding;

@Bind(layoutResource = R.layout.hometab_wasmacheichheute_fragment, viewModel = WasKocheIchHeuteViewModel.class)
public class WasKocheIchHeuteFragment extends BaseWasMacheIchHeuteFragment<WasKocheIchHeuteViewModel, HometabWasmacheichheuteFragmentBinding> {

    @Override
    RecyclerView list() {
        return binding().list;
    }

    @Override
    ScreenContext getScreenContext() {
        // Same value that WasKocheIchHeuteViewModel.getScreenContext returns, so the fragment and
        // its view model report one context.
        return ScreenContext.HOMETAB_WASKOCHEICHHEUTE;
    }
}
