/*
 * Holds the settings for an empty-state view: an image resource id, headline, body and button text
 * ids, a command for the button, and a visibility flag. Each setter returns the same instance, so
 * a model can be built in one chained expression. The shared NONE instance is a hidden model, used
 * when no empty state should show.
 */
package de.zendenia.tellero.app.util.ui.emptystate;

import de.tellero.raclette.rx.Command;

public class EmptyStateDisplayModel {

    /**
     * Every holder of NONE shares this one mutable instance, so calling a setter on it would
     * change what all of them see.
     */
    public static EmptyStateDisplayModel NONE = new EmptyStateDisplayModel().setVisible(false);

    int drawableId;

    /**
     * The text ids use -1 to mean unset. drawableId has no such marker and starts at 0.
     */
    int headlineId = -1;

    int textId = -1;

    int ctaButtonTextId = -1;

    Command<Void> ctaCommand;

    boolean visible = true;

    public boolean isVisible() {
        return visible;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public Command<Void> getCtaCommand() {
        return ctaCommand;
    }

    public int getHeadlineId() {
        return headlineId;
    }

    public int getTextId() {
        return textId;
    }

    public int getCtaButtonTextId() {
        return ctaButtonTextId;
    }

    public EmptyStateDisplayModel setTextId(int textId) {
        this.textId = textId;
        return this;
    }

    public EmptyStateDisplayModel setCtaButtonTextId(int textId) {
        this.ctaButtonTextId = textId;
        return this;
    }

    public EmptyStateDisplayModel setCtaCommand(Command<Void> ctaCommand) {
        this.ctaCommand = ctaCommand;
        return this;
    }

    public EmptyStateDisplayModel setDrawableId(int drawableId) {
        this.drawableId = drawableId;
        return this;
    }

    public EmptyStateDisplayModel setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public EmptyStateDisplayModel setHeadlineId(int headlineId) {
        this.headlineId = headlineId;
        return this;
    }

}
