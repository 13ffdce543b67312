/*
 * View model behind a refresh button. update copies the display model's title into the bound text,
 * and clicks publish a refresh event tagged with the screen context that RefreshButtonParams
 * injects.
 */
package de.zendenia.tellero.app.views.button.refresh;

import android.os.Bundle;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.views.button.ButtonClickedEvent;

public class RefreshButtonViewModel extends BaseUpdatableViewModel<RefreshButtonDisplayModel> {

    private final EventBus eventBus;
    /**
     * Public so RefreshButtonParams.inject can assign it; null until injected.
     */
    public String screenContext;
    public Value<String> text = Value.create();
    public Command<Void> click = createAndBindCommand();

    public RefreshButtonViewModel(final EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public void update(final RefreshButtonDisplayModel displayModel) {
        text.set(displayModel.getTitle());
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        super.onViewModelCreated(savedInstanceState);

        // Subscribed only once the view model is created, after the base class setup; clicks with
        // no screen context are dropped without an event.
        click.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {
                if (screenContext != null) {
                    eventBus.fire(new ButtonClickedEvent.Refresh(screenContext));
                }
            }
        });
    }
}
