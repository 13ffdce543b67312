/*
 * Search tab fragment: once its view model exists, it wires the floating search bar to the view
 * model's search-bar support, and when it is destroyed it hides the soft keyboard opened from that
 * bar.
 */
package de.zendenia.tellero.app.screen.search.start;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseLazyFragment;
import de.zendenia.tellero.app.screen.search.SearchBarViewBinder;
import de.zendenia.tellero.app.util.KeyboardUtil;
import de.zendenia.databinding.SearchStartFragmentBinding;

@Bind(layoutResource = R.layout.search_start_fragment, viewModel = SearchStartFragmentViewModel.class)
public class SearchStartFragment extends BaseLazyFragment<SearchStartFragmentViewModel, SearchStartFragmentBinding> {

    @Override
    protected void onViewModelCreated() {
        super.onViewModelCreated();
        // Done here rather than earlier because the binding needs both the inflated view and the
        // view model.
        SearchBarViewBinder.bind(binding().floatingSearchView, viewModel().searchBarSupport, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the keyboard so it does not stay open after the tab's fragment goes away.
        KeyboardUtil.hideKeyboard(binding().floatingSearchView);
    }
}
