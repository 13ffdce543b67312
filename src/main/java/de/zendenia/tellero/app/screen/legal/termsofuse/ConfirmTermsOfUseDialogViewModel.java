/*
 * Fetches the terms of use once, when the view model is created, and exposes them as HTML-rendered
 * text, with a loading flag around the request. The OK command returns an empty result to the
 * caller and then closes the dialog. The view model offers no cancel command.
 */
package de.zendenia.tellero.app.screen.legal.termsofuse;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;

import de.tellero.api.model.TermsOfUse;
import de.tellero.raclette.routing.ResultValue;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;

import retrofit2.adapter.rxjava.Result;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ConfirmTermsOfUseDialogViewModel extends BaseViewModel {

    public final Command<Void> okClick = createAndBindCommand();
    public final Value<Spanned> text = Value.create();
    public final IsLoadingSupport isLoading = new IsLoadingSupport();
    private final ApiService apiService;
    private final ErrorSupport errorSupport;

    ConfirmTermsOfUseDialogViewModel(ApiService apiService, EventBus eventBus, ResourcesService resources) {
        this.apiService = apiService;
        this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resources));
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        super.onViewModelCreated(savedInstanceState);
        bindClicks();

        apiService.client().user().api().termsOfUse()
                .subscribeOn(Schedulers.io())
                .compose(isLoading.<Result<TermsOfUse>>apply())
                .compose(errorSupport.<TermsOfUse>unwrapAndApply())
                .subscribe(new SubscriberAdapter<TermsOfUse>() {
                    @Override
                    public void onNext(TermsOfUse termsOfUse) {
                        text.set(Html.fromHtml(termsOfUse.getText()));
                    }
                });
    }

    private void bindClicks() {
        okClick.subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                // The empty result is returned before navigating back, so it is handed over before
                // this dialog closes.
                navigate().returnResult(ResultValue.empty());
                navigate().back();
            }
        });
    }
}
