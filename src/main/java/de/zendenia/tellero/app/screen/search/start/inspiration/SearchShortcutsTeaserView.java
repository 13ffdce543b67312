/*
 * Hosts eight shortcut slots from the comp_search_shortcut_teaser layout. Each time the view
 * model's displayModels list changes, it passes the display models to the slots in order.
 * getSearchShortcutViews returns the slot views from the binding, always in order from slot 1 to
 * slot 8.
 */
package de.zendenia.tellero.app.screen.search.start.inspiration;

import android.content.Context;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseCustomView;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.databinding.CompSearchShortcutTeaserBinding;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

@Bind(layoutResource = R.layout.comp_search_shortcut_teaser, viewModel = SearchShortcutsTeaserViewModel.class)
public class SearchShortcutsTeaserView extends BaseCustomView<SearchShortcutsTeaserViewModel, CompSearchShortcutTeaserBinding> {

    public SearchShortcutsTeaserView(Context context) {
        super(context);
    }

    public SearchShortcutsTeaserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchShortcutsTeaserView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onViewModelCreated() {
        // pairs each display model with the next free shortcut slot
        viewModel().displayModels.asObservable()
                .concatMap(displayModels -> Observable.zip(Observable.from(displayModels),
                        Observable.from(getSearchShortcutViews()), (displayModel, view) -> {
            view.update(displayModel);
            return true;
        }))
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(SubscriberAdapter.ignore());
    }

    /**
     * Builds a new list on each call, and its order decides which slot each display model goes to.
     */
    private List<SearchShortcutView> getSearchShortcutViews() {
        List<SearchShortcutView> searchShortcutViews = new ArrayList<>();
        searchShortcutViews.add(binding().shortcutSlot1);
        searchShortcutViews.add(binding().shortcutSlot2);
        searchShortcutViews.add(binding().shortcutSlot3);
        searchShortcutViews.add(binding().shortcutSlot4);
        searchShortcutViews.add(binding().shortcutSlot5);
        searchShortcutViews.add(binding().shortcutSlot6);
        searchShortcutViews.add(binding().shortcutSlot7);
        searchShortcutViews.add(binding().shortcutSlot8);
        return searchShortcutViews;
    }

}
