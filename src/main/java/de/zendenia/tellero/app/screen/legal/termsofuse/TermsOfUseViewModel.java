/*
 * Loads the terms of use once, when the view model is created, and exposes them for display as
 * styled text and a formatted date string. The request runs on the RxJava io scheduler. It is
 * composed with bindToLifecycle, then isLoading, then errorSupport before the subscriber sees a
 * value. The subscriber fills termsOfUseText and termsOfUseDate from the single response.
 */
package de.zendenia.tellero.app.screen.legal.termsofuse;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.format.DateFormat;

import de.tellero.api.model.TermsOfUse;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;

import rx.schedulers.Schedulers;

public class TermsOfUseViewModel extends BaseViewModel {

    public Value<TermsOfUse> termsOfUse = Value.create();
    public Value<Spanned> termsOfUseText = Value.create();
    public Value<String> termsOfUseDate = Value.create();

    public final IsLoadingSupport isLoading = new IsLoadingSupport();
    public final ErrorSupport errorSupport;

    private final ApiService api;
    private final EventBus eventBus;
    private final ResourcesService resources;

    public TermsOfUseViewModel(ApiService api, EventBus eventBus, ResourcesService resources) {
        this.api = api;
        this.eventBus = eventBus;
        this.resources = resources;
        // errorSupport is final and built here from the injected bus and resources, so it already
        // exists when onViewModelCreated starts the request that composes it.
        this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resources, true));
    }

    @Override
    protected void onViewModelCreated(Bundle extras) {
        loadTermsOfUse();
    }

    private void loadTermsOfUse() {
        api.client().user().api().termsOfUse()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .compose(isLoading.apply())
                .compose(errorSupport.unwrapAndApply())
                .subscribe(new SubscriberAdapter<TermsOfUse>() {
                    @Override
                    public void onNext(TermsOfUse termsOfUse) {
                        // Tabs are rewritten by prepareTermOfUse before Html.fromHtml parses the
                        // markup into a Spanned.
                        termsOfUseText.set(Html.fromHtml(prepareTermOfUse(termsOfUse.getText())));
                        // The active-from date is formatted with the pattern dd.MM.yyyy, which
                        // gives a two-digit day and month and a four-digit year separated by dots,
                        // and is inserted into the settings_terms_of_use_date string resource.
                        final String date = resources.string(R.string.settings_terms_of_use_date
                                , DateFormat.format("dd.MM.yyyy", termsOfUse.getActiveFrom()));

                        termsOfUseDate.set(date);
                    }
                });
    }

    /**
     * Example trace: "<li>A\tB" becomes "<li>A B" after the first replace, then "<li> \tA B" after
     * the second.
     */
    private String prepareTermOfUse(String termOfUseText) {
        String result = termOfUseText;
        // do workaround for tabs
        result = result.replace("\t", " ");
        // The order of the two steps matters: source tabs become spaces first, and only then is a
        // space and a tab inserted after each list-item opening tag. Reversing them would turn the
        // inserted tab into a space as well.
        result = result.replace("<li>", "<li> \t");
        return result;
    }
}
