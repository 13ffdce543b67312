/*
 * Screen fragment that lists a recipe's comments in a paged, endlessly scrolling list, with ad
 * banners mixed in. It also offers filter and order spinners and an add-comment button that reacts
 * to scrolling. Each paging list the view model emits gets a fresh adapter, and only the newest
 * list's page stream stays subscribed. Scrolling near the end asks the view model for the next
 * page. The keyboard is hidden when the fragment becomes invisible.
 */
package de.zendenia.tellero.app.screen.recipe.standard.comments;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.tellero.api.model.recipe.RecipeComment;
import de.tellero.raclette.Bind;
import de.tellero.raclette.android.support.MultiCustomViewAdapter;
import de.zendenia.R;
import de.zendenia.tellero.app.ad.banner.AdBannerView;
import de.zendenia.tellero.app.base.BaseLazyFragment;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.util.KeyboardUtil;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.lazypaginglist.LazyPagingListSupport;
import de.zendenia.tellero.app.util.ui.listitem.ListItem;
import de.zendenia.tellero.app.util.ui.scrolllistener.FabBehaviorScrollListener;
import de.zendenia.tellero.app.util.ui.scrolllistener.LinearEndlessScrollListener;
import de.zendenia.databinding.RecipeCommentsFragmentBinding;

import rx.Subscription;

@Bind(layoutResource = R.layout.recipe_comments_fragment, viewModel = RecipeCommentsViewModel.class)
public class RecipeCommentsFragment extends BaseLazyFragment<RecipeCommentsViewModel, RecipeCommentsFragmentBinding> {

    /**
     * Subscription to the page stream of the current paging list. It is kept so it can be
     * cancelled when a new list replaces it.
     */
    private Subscription currentPagingListSub;

    /**
     * Sets up the adapter binding, the list, and the spinners once the view model exists, so that
     * each binding has a view model to read from.
     */
    @Override
    protected void onViewModelCreated() {
        super.onViewModelCreated();
        setupAdapter();
        setupList();
        setupSpinner();
    }

    @Override
    protected void onVisibleViewModelSafe() {
        // Tells the view model that the screen has become visible.
        viewModel().onVisible.call(true);
    }

    /**
     * For every new paging list, a new adapter is created and attached. The previous list's items
     * are therefore dropped instead of being mixed with the new ones.
     */
    private void setupAdapter() {
        rxViewBinder()
                .bind(viewModel().commentPagingLists)
                .to(new SubscriberAdapter<LazyPagingListSupport<ListItem<RecipeComment>>>() {
                    @Override
                    public void onNext(final LazyPagingListSupport<ListItem<RecipeComment>> pagingListSupport) {
                        // Registers two item view types: comment rows, and ad banners that are
                        // cached and tagged with the recipe-comments screen context.
                        MultiCustomViewAdapter<ListItem<RecipeComment>> adapter = MultiCustomViewAdapter.create(ListItem.adapterConfig(
                                () -> new RecipeCommentView(getActivityContext()),
                                () -> new AdBannerView(getActivityContext()).setShouldCache(true).setScreenContext(ScreenContext.RECIPE_COMMENTS)));
                        binding().list.setAdapter(adapter);
                        // Called after setAdapter, so the pages of the new list go into the
                        // adapter that is actually on screen.
                        bindNewPagingList(pagingListSupport, adapter);
                    }
                });
    }

    private void setupList() {
        // A grid with one column behaves like a vertical list.
        final int columns = 1;
        GridLayoutManager layoutManager = new GridLayoutManager(getActivityContext(), columns);
        binding().list.setLayoutManager(layoutManager);

        // When the scroll listener detects that the list end is close, it requests the next page
        // from the view model.
        binding().list.addOnScrollListener(new LinearEndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore() {
                viewModel().loadNext();
            }
        });

        // Adds the default_margin_8 dimension to the top offset of every item. getDimension
        // returns pixels as a float, and the compound assignment truncates them to an int.
        binding().list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top += getResources().getDimension(R.dimen.default_margin_8);
            }
        });

        // Shows or hides the add-comment button depending on scroll movement, according to the
        // view model's showAddCommentFab value.
        binding().list.addOnScrollListener(new FabBehaviorScrollListener(binding().fab, viewModel().showAddCommentFab));
    }

    /**
     * Binds each spinner's entries and two-way selection to the view model: filter to
     * filterElements and filterSelected, order to orderElements and orderSelected.
     */
    private void setupSpinner() {
        rxViewBinder()
                .bindCollection(viewModel().filterElements).to(
                binding().filter,
                viewModel().filterSelected
        );
        rxViewBinder()
                .bindCollection(viewModel().orderElements).to(
                binding().order,
                viewModel().orderSelected
        );
    }

    private void bindNewPagingList(LazyPagingListSupport<ListItem<RecipeComment>> pagingListSupport, MultiCustomViewAdapter<ListItem<RecipeComment>> adapter) {
        // Cancelling the old stream prevents late pages from the previous list from being added to
        // the new adapter.
        if (currentPagingListSub != null) {
            currentPagingListSub.unsubscribe();
            currentPagingListSub = null;
        }
        // Each emitted page is appended to the adapter.
        currentPagingListSub = rxViewBinder().bindCollection(pagingListSupport.pagesStream()).toAddAll(adapter);
    }

    @Override
    protected void onInvisibleViewModelSafe() {
        View rootView = getView();
        // Hiding the keyboard requires a window token, so it is skipped when the view is missing
        // or not attached to a window.
        if (rootView != null && rootView.getWindowToken() != null) {
            KeyboardUtil.hideKeyboard(rootView);
        }
    }
}
