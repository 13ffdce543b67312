/*
 * Lets an object hand out the Command that its click triggers, typed by T.
 */
package de.zendenia.tellero.app.common;

import de.tellero.raclette.rx.Command;

public interface HasClickCommand<T> {

    public Command<T> getClickCommand();
}
