/*
 * View model behind SimpleTextDialog. Its plain string fields are filled from
 * SimpleTextDialogParams, then copied into observable Values when the view model is created. The
 * single button returns an empty result and navigates back.
 */
package de.zendenia.tellero.app.views.dialog.simpletext;

import android.os.Bundle;

import de.tellero.raclette.routing.ResultValue;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.service.ResourcesService;

import rx.functions.Action1;

public class SimpleTextDialogViewModel extends BaseViewModel {

    /**
     * Observable copies of title, text and buttonText that are exposed to the view.
     */
    public Value<String> titleValue = Value.create();

    public Value<String> textValue = Value.create();

    public Value<String> buttonTextValue = Value.create();

    public Command<Void> buttonClick = createAndBindCommand();

    /**
     * Plain inputs set by SimpleTextDialogParams.inject. Changing them after onViewModelCreated
     * has no effect on the shown values.
     */
    public String title;
    public String text;
    public String buttonText;

    private final ResourcesService resources;

    public SimpleTextDialogViewModel(ResourcesService resources) {
        this.resources = resources;
    }

    /**
     * Copies the inputs into the Values once, then subscribes the button command.
     */
    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        titleValue.set(title);
        textValue.set(text);
        // Only null falls back to the common "OK" string; an empty string is kept and shows an
        // empty button.
        buttonTextValue.set(buttonText == null ? resources.string(R.string.common_ok) : buttonText);

        bindCommands();
    }

    private void bindCommands() {
        buttonClick.subscribe(new Action1<Void>() {
            @Override
            public void call(Void noop) {
                // The result is delivered before navigating back, so the caller receives an empty
                // ResultValue when the dialog closes.
                navigate().returnResult(ResultValue.empty());
                navigate().back();
            }
        });
    }
}
