/*
 * Event that carries a month and year chosen in the recipe of the day archive, together with the
 * kind of interaction that produced it. The fields are set only in the constructor. The date view
 * model fires these events on the event bus, and RdtArchivInteractor builds them for pager swipes.
 */
package de.zendenia.tellero.app.screen.recipeofthedayarchive;

import de.zendenia.tellero.app.event.Event;

public class OnDateChangedEvent implements Event {

    private Integer selectedMonthValue;
    private Integer selectedYearValue;

    private Interaction interaction;

    public OnDateChangedEvent(Integer selectedMonthValue, Integer selectedYearValue, Interaction interaction) {
        this.selectedMonthValue = selectedMonthValue;
        this.selectedYearValue = selectedYearValue;
        this.interaction = interaction;
    }

    @Override
    public String toString() {
        return "OnDateChangedEvent{" +
                "selectedYearValue=" + selectedYearValue +
                ", selectedMonthValue=" + selectedMonthValue +
                '}';
    }

    public Integer getSelectedYearValue() {
        return selectedYearValue;
    }

    public Integer getSelectedMonthValue() {
        return selectedMonthValue;
    }

    public Interaction getInteraction() {
        return interaction;
    }

    /**
     * Where the change came from: a pager swipe, a chevron tap, a spinner selection, or the
     * initial setup.
     */
    public enum Interaction {
        SWIPE, CHEVRON, SPINNER, INITIAL
    }
}
