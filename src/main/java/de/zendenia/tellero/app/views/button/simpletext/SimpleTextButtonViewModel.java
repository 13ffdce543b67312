/*
 * Backs the text-only button. update copies the display model's text into the bound value, and
 * each click fires ButtonClickedEvent.More with the screen context injected from
 * SimpleTextButtonParams.
 */
package de.zendenia.tellero.app.views.button.simpletext;

import android.os.Bundle;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.views.button.ButtonClickedEvent;

public class SimpleTextButtonViewModel extends BaseUpdatableViewModel<SimpleTextDisplayModel> {

    private final EventBus eventBus;

    /**
     * Null until params are injected; until then, clicks produce no event.
     */
    public String screenContext;

    public Value<String> text = Value.create();

    public Command<Void> click = createAndBindCommand();

    public SimpleTextButtonViewModel(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public void update(SimpleTextDisplayModel displayModel) {
        text.set(displayModel.getText());
    }

    @Override
    protected void onViewModelCreated(Bundle savedViewModelState) {
        // The base hook runs before the click subscription is added.
        super.onViewModelCreated(savedViewModelState);

        click.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {
                // The check runs on each click, so a context set after creation is still used.
                if (screenContext != null) {
                    eventBus.fire(new ButtonClickedEvent.More(screenContext));
                }
            }
        });
    }
}
