/*
 * Backs the edit-text dialog. EditTextDialogParams.inject fills the package-private fields, and
 * onViewModelCreated publishes them as Values and wires the commands. Saving returns the current
 * text under RESULT_KEY and goes back. Cancelling signals a cancelled result and goes back, so the
 * caller gets no text.
 */
package de.zendenia.tellero.app.views.dialog.edittext;

import android.os.Bundle;

import de.tellero.raclette.routing.ResultValue;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseViewModel;

import rx.Observable;

public class EditTextDialogViewModel extends BaseViewModel {
    public static final String RESULT_KEY = "text";
    public Command<Void> cancelClick = createAndBindCommand();
    public Command<Void> saveClick = createAndBindCommand();
    public Value<String> edittext = Value.create();
    public Value<String> title = Value.create();
    public Value<Integer> editTextLines = Value.create();
    public Value<Boolean> saveActive = Value.create();
    String text;
    String dialogtitle;
    int lines = 1;
    boolean allowEmpty;

    @Override
    protected void onViewModelCreated(Bundle params) {
        edittext.set(text);
        title.set(dialogtitle);
        editTextLines.set(lines);
        bindCommands();
    }


    private void bindCommands() {
        // Each text change recomputes saveActive: with allowEmpty it is always true, otherwise
        // null, "" or "   " give false and " a " gives true because the text is trimmed only for
        // the check.
        edittext
                .asObservable()
                .compose(bindToLifecycle())
                .flatMap(s -> {
                    if (allowEmpty) return Observable.just(Boolean.TRUE);

                    return Observable.just(s != null && !s.trim().isEmpty());
                })
                .subscribe(saveActive.setSubscriber());

        saveClick.subscribe(aVoid -> {
            Bundle result = new Bundle();
            result.putString(RESULT_KEY, edittext.get());
            // Reads edittext at click time, so the returned string is the latest value, untrimmed.
            navigate().returnResult(new ResultValue(result, null));
            navigate().back();
        });
        cancelClick.subscribe(aVoid -> {
            navigate().cancelResult();
            navigate().back();
        });
    }
}
