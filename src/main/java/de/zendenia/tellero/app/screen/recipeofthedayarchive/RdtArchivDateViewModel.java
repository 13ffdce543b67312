/*
 * Holds the archive's date selection state and turns user input into OnDateChangedEvents on the
 * event bus. Spinner state arrives through update, which also decides whether each chevron is
 * hidden. Chevron clicks step one month from that state, and spinner selections are combined into
 * one month and year. Only update writes spinnerState; input handling just fires events for others
 * to handle.
 */
package de.zendenia.tellero.app.screen.recipeofthedayarchive;

import android.os.Bundle;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.bindings.SelectItemCommandParameter;

import org.threeten.bp.LocalDate;

import rx.Observable;

/** Date selection in the recipe of the day archive */
public class RdtArchivDateViewModel extends BaseUpdatableViewModel<RdtSpinnerDisplayModel> {

    public enum NavDirection {
        PREVIOUS, NEXT
    }

    /**
     * Last state passed to update. The chevron handlers read it, so update must have run before a
     * chevron click is handled.
     */
    public Value<RdtSpinnerDisplayModel> spinnerState = Value.create();

    public Value<Boolean> hideLeftChevron = Value.create();
    public Value<Boolean> hideRightChevron = Value.create();

    public Command<NavDirection> prevMonthClickCommand = createAndBindCommand();
    public Command<NavDirection> nextMonthClickCommand = createAndBindCommand();

    public Command<SelectItemCommandParameter> yearSelectedCommand = createAndBindCommand();
    public Command<SelectItemCommandParameter> monthSelectedCommand = createAndBindCommand();

    private EventBus eventBus;

    public RdtArchivDateViewModel(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override protected void onViewModelCreated(Bundle savedState) {
        super.onViewModelCreated(savedState);

        // Both commands share one handler. The direction comes from the command's parameter, not
        // from which command fired.
        bindClickCommand(prevMonthClickCommand);
        bindClickCommand(nextMonthClickCommand);

        // combineLatest emits only after both spinners have reported a selection. From then on it
        // emits on every change to either spinner, pairing the change with the other spinner's
        // latest value.
        Observable
                .combineLatest(monthSelectedCommand.asObservable(), yearSelectedCommand.asObservable(),
                        (monthParameter, yearParameter) -> {
                            Integer month = ((RdtSpinnerDisplayModel.MonthSpinnerItem) monthParameter.getObject()).getValue();
                            Integer year = yearParameter.getObject();
                            return new OnDateChangedEvent(month, year, OnDateChangedEvent.Interaction.SPINNER);
                        })
                .subscribe(new SubscriberAdapter<OnDateChangedEvent>() {
                    @Override public void onNext(OnDateChangedEvent onDateChangedEvent) {
                        eventBus.fire(onDateChangedEvent);
                    }
                });
    }

    private void bindClickCommand(Command<NavDirection> command) {
        command.subscribe(new SubscriberAdapter<NavDirection>() {
            @Override public void onNext(NavDirection navDirection) {
                // Anchors on day 1 of the selected month, so stepping always lands on day 1. For
                // example, January minus one month gives December of the previous year, and
                // December plus one gives January of the next year.
                LocalDate selectedDate = LocalDate.of(spinnerState.get().getSelectedYearValue(), spinnerState.get().getSelectedMonthValue(), 1);

                switch (navDirection) {
                    case PREVIOUS:
                        selectedDate = selectedDate.minusMonths(1);
                        break;
                    case NEXT:
                        selectedDate = selectedDate.plusMonths(1);
                        break;
                }
                eventBus.fire(new OnDateChangedEvent(selectedDate.getMonthValue(), selectedDate.getYear(), OnDateChangedEvent.Interaction.CHEVRON));
            }
        });
    }

    @Override public void update(RdtSpinnerDisplayModel spinnerDisplayModel) {
        spinnerState.set(spinnerDisplayModel);
        // When a null model is passed, the chevron flags are left as they were.
        if (spinnerState.get() != null) {
            // The left chevron hides on January of the first archive year, the same value as
            // RdtArchivInteractor.START_YEAR_RECIPES. The right chevron hides on the current
            // month. Together they keep chevron steps inside the range the interactor offers.
            hideLeftChevron.set(spinnerDisplayModel.getSelectedMonthValue() == 1 && spinnerDisplayModel.getSelectedYearValue() == 2003);
            hideRightChevron.set(spinnerDisplayModel.getSelectedMonthValue() == LocalDate.now().getMonthValue()
                    && spinnerDisplayModel.getSelectedYearValue() == LocalDate.now().getYear());
        }
    }
}
