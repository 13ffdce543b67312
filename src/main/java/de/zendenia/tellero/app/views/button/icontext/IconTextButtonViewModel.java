/*
 * Backs the icon-text button. update copies a display model into the text and drawable values, and
 * each click on the bound command fires a ButtonClickedEvent.IconText carrying screenContext on
 * the event bus. screenContext is filled by IconTextButtonParams.inject, not by the constructor.
 */
package de.zendenia.tellero.app.views.button.icontext;

import android.os.Bundle;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.views.button.ButtonClickedEvent;

public class IconTextButtonViewModel extends BaseUpdatableViewModel<IconTextButtonDisplayModel> {

    private final EventBus eventBus;

    /**
     * Stays null until params are injected; while it is null, clicks fire nothing.
     */
    public String screenContext;

    public Value<String> text = Value.create();

    /** Drawable resource id. */
    public Value<Integer> drawableRes = Value.create();

    public Command<Void> click = createAndBindCommand();

    public IconTextButtonViewModel(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    protected void onViewModelCreated(Bundle savedViewModelState) {
        click.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {
                // The check runs at click time rather than at subscription, so a context injected
                // after creation still applies.
                if (screenContext != null) {
                    eventBus.fire(new ButtonClickedEvent.IconText(screenContext));
                }
            }
        });
    }

    @Override
    public void update(IconTextButtonDisplayModel displayModel) {
        text.set(displayModel.getText());
        drawableRes.set(displayModel.getDrawableRes());
    }
}
