/*
 * Event that reports which button of a yes/no dialog was pressed, YES_CLICKED or NO_CLICKED,
 * together with the action id string that the firer passed in.
 */
package de.zendenia.tellero.event;

public class YesNoDialogButtonClickedEvent implements Event {
	public final static int        YES_CLICKED = 0;
	public final static int         NO_CLICKED = 1;

    private int      buttonClicked = -1;
    private String             actionId = "";

    public YesNoDialogButtonClickedEvent(int buttonClicked, String actionId) {
        this.buttonClicked = buttonClicked;
        this.actionId = actionId;
    }

    public int getButtonClicked() {
        return buttonClicked;
    }

    public String getActionId() {
        return actionId;
    }
}
