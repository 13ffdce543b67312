/*
 * Renders recent searches with the shared chips layout and view model pipeline from
 * BaseSearchesChipsView. It also follows the view model's show value, switching between VISIBLE
 * and GONE, so the component takes no space when there are no recent searches.
 */
package de.zendenia.tellero.app.screen.search.chips;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import rx.android.schedulers.AndroidSchedulers;

@Bind(layoutResource = R.layout.comp_base_searches_chips, viewModel = RecentSearchesChipsViewModel.class)
public class RecentSearchesChipsView extends BaseSearchesChipsView {

    public RecentSearchesChipsView(Context context) {
        super(context);
    }

    public RecentSearchesChipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecentSearchesChipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onViewModelCreated() {
        // super runs first so the chip-rendering subscription from the base class is in place
        // before the visibility subscription.
        super.onViewModelCreated();

        viewModel().show.asObservable()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberAdapter<Boolean>() {
                    @Override
                    public void onNext(Boolean show) {
                        setVisibility(show ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
