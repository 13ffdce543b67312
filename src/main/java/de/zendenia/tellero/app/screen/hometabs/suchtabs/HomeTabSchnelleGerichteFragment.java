/*
 * Shows the fast-dishes search tab by binding the shared search layout to
 * HomeTabSchnelleGerichteViewModel and handing the base fragment the list from the binding; tile
 * creation stays with the base class.
 */
package de.zendenia.tellero.app.screen.hometabs.suchtabs;

import androidx.recyclerview.widget.RecyclerView;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.databinding.HometabBaseSearchFragmentBinding;

@Bind(layoutResource = R.layout.hometab_base_search_fragment, viewModel = HomeTabSchnelleGerichteViewModel.class)
public class HomeTabSchnelleGerichteFragment extends BaseHomeSearchTabFragment<HomeTabSchnelleGerichteViewModel, HometabBaseSearchFragmentBinding> {

    @Override
    protected RecyclerView getList() {
        return binding().list;
    }

}
