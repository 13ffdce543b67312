/*
 * Binding helpers that turn a view's clicks into calls of a Command, with a fixed parameter.
 */
package de.tellero.raclette.rx.binding;

import android.view.View;

import de.tellero.raclette.rx.Command;

/**
 * Makes a view's clicks call a command; a null command removes the click listener.
 */
public final class RxViewCommandBindings {
    private RxViewCommandBindings() {
    }

    public static <T> void bindClickCommand(View view, final Command<T> command) {
        bindClickCommandWithParameter(view, command, null);
    }

    /**
     * The listener keeps the command and parameter given at binding time; a rebind replaces it.
     * bindClickCommand passes a null parameter.
     */
    public static <T> void bindClickCommandWithParameter(View view, final Command<T> command, final T parameter) {
        // Clearing the listener stops clicks from reaching a previously bound command.
        if (command == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                command.call(parameter);
            }
        });
    }
}
