/*
 * Hosts the recipe of the day archive, which is a view pager with one tab per month plus a date
 * selector. After the base activity creates the view model, the pager and the spinner are bound to
 * the view model's observable values. The view model must therefore exist before either bind runs.
 */
package de.zendenia.tellero.app.screen.recipeofthedayarchive;

import android.os.Bundle;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseActivity;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.databinding.RdtArchivActivityBinding;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/** Screen with list of archived Recipe of the Day lists by year / month */
@Bind(layoutResource = R.layout.rdt_archiv_activity, viewModel = RdtArchivViewModel.class)
public class RdtArchivActivity extends BaseActivity<RdtArchivViewModel, RdtArchivActivityBinding> {

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNavDrawerSupport();
        setToolbarHomeAsMenu();
        setTitle(R.string.recipe_of_the_day_archive);
    }

    /**
     * Runs once the view model exists, because both binds read from it.
     */
    @Override protected void onViewModelCreated() {
        super.onViewModelCreated();
        bindViewPager();
        bindSpinner();
    }

    private void bindSpinner() {
        // Pushes the view model's spinner display model into the date component of the layout.
        rxViewBinder().bind(viewModel().spinnerDisplayModel).to(binding().date);
    }

    private void bindViewPager() {
        // Each new tab list replaces the pager's adapter with a fresh RdtArchivTabsAdapter. The
        // work is moved to the main thread because setAdapter touches views, and the subscription
        // is tied to the activity lifecycle.
        viewModel().viewPagerTabInfos.asObservable()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SubscriberAdapter<List<RdtArchivTabsAdapter.RdtArchivTabInfo>>() {
                @Override public void onNext(List<RdtArchivTabsAdapter.RdtArchivTabInfo> tabInfos) {
                    RdtArchivTabsAdapter adapter = new RdtArchivTabsAdapter(getSupportFragmentManager(), RdtArchivActivity.this, tabInfos);
                    binding().viewPager.setAdapter(adapter);
                }
            });
    }

}
