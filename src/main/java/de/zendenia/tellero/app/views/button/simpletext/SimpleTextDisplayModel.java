/*
 * Holds a button label with no setter; the no-argument constructor leaves it null.
 */
package de.zendenia.tellero.app.views.button.simpletext;

public class SimpleTextDisplayModel {

    private String text;

    public SimpleTextDisplayModel() {
        super();
    }

    public SimpleTextDisplayModel(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
