/*
 * Click events raised by the reusable buttons, each tagged with the screen-context string of the
 * screen that hosts the button. Each nested subclass stands for one kind of button, so listeners
 * can tell them apart by type. Equality needs the same concrete subclass and an equal context, so
 * an IconText and a More event from one screen are never equal.
 */
package de.zendenia.tellero.app.views.button;

import de.zendenia.tellero.app.common.HasScreenContext;
import de.zendenia.tellero.app.event.Event;

public abstract class ButtonClickedEvent implements Event, HasScreenContext {

    private final String screenContext;

    public ButtonClickedEvent(String screenContext) {
        this.screenContext = screenContext;
    }

    // -----
    // Icon + text
    // -----

    public static class IconText extends ButtonClickedEvent {
        public IconText(String screenContext) {
            super(screenContext);
        }
    }

    // -----
    // More
    // -----

    public static class More extends ButtonClickedEvent {
        public More(String screenContext) {
            super(screenContext);
        }
    }

    // -----
    // Refresh
    // -----

    public static class Refresh extends ButtonClickedEvent {
        public Refresh(String screenContext) {
            super(screenContext);
        }
    }

    // -----
    // MISC
    // -----

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ButtonClickedEvent that = (ButtonClickedEvent) o;

        // Both this and hashCode dereference screenContext, so an event must carry a non-null
        // context; the button view models only fire once theirs is set.
        return screenContext.equals(that.screenContext);
    }

    @Override
    public String getScreenContext() {
        return screenContext;
    }

    @Override
    public int hashCode() {
        return screenContext.hashCode();
    }
}
