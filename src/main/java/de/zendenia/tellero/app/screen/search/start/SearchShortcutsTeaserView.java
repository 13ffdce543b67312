/*
 * Lays out eight shortcut slots and fills them from SearchShortcutsTeaserViewModel. Whenever the
 * view model's displayModels value emits a list, the list is zipped with the slot views, and each
 * pair updates that slot with its display model. concatMap handles the lists one after another,
 * and the subscription is tied to the view lifecycle. The zip results are discarded because only
 * the update side effect matters.
 */
package de.zendenia.tellero.app.screen.search.start;

import android.content.Context;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseCustomView;
import de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutView;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.databinding.CompSearchShortcutTeaserBinding;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

@Bind(layoutResource = R.layout.comp_search_shortcut_teaser, viewModel = SearchShortcutsTeaserViewModel.class)
public class SearchShortcutsTeaserView extends BaseCustomView<SearchShortcutsTeaserViewModel, CompSearchShortcutTeaserBinding> {

    public SearchShortcutsTeaserView(final Context context) {
        super(context);
    }

    public SearchShortcutsTeaserView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchShortcutsTeaserView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onViewModelCreated() {
        // pairs each display model with one shortcut slot, in order
        viewModel().displayModels.asObservable()
                .concatMap(displayModels -> Observable.zip(
                Observable.from(displayModels),
                Observable.from(getSearchShortcutViews()),
                (displayModel, shortcutView) -> {
                    // zip stops at the shorter side. Seven models leave slot 8 unchanged, and
                    // models past the eighth are dropped. Each emitted list is paired with the
                    // eight slots again.
                    shortcutView.update(displayModel);
                    // The Boolean is only a placeholder result for zip; SubscriberAdapter.ignore()
                    // drops it.
                    return true;
                }))
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(SubscriberAdapter.ignore());
    }

    /**
     * Index order is slot order: list entry 0 goes to shortcutSlot1 and entry 7 to shortcutSlot8.
     * A new list is built for every emission, but it holds the same bound slot views.
     */
    private List<SearchShortcutView> getSearchShortcutViews() {
        List<SearchShortcutView> entries = new ArrayList<>();
        entries.add(binding().shortcutSlot1);
        entries.add(binding().shortcutSlot2);
        entries.add(binding().shortcutSlot3);
        entries.add(binding().shortcutSlot4);
        entries.add(binding().shortcutSlot5);
        entries.add(binding().shortcutSlot6);
        entries.add(binding().shortcutSlot7);
        entries.add(binding().shortcutSlot8);
        return entries;
    }

}
