/*
 * Binds the shared search-tab layout to HomeTabLowCarbViewModel and gives the base fragment that
 * layout's list, so all grid setup comes from BaseHomeSearchTabFragment.
 */
package de.zendenia.tellero.app.screen.hometabs.suchtabs;

import androidx.recyclerview.widget.RecyclerView;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.databinding.HometabBaseSearchFragmentBinding;

@Bind(
        layoutResource = R.layout.hometab_base_search_fragment,
        viewModel = HomeTabLowCarbViewModel.class
)
public class HomeTabLowCarbFragment extends BaseHomeSearchTabFragment<HomeTabLowCarbViewModel, HometabBaseSearchFragmentBinding> {

    @Override
    protected RecyclerView getList() {
        return binding().list;
    }

}
