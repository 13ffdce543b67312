/*
 * Maps the path /register/withMailPicker to RegisterWithMailPickerActivity, opened as an activity,
 * with RegisterWithMailPickerParams as its argument type.
 */
package de.zendenia.tellero.app.screen.user.register;

import de.tellero.raclette.routing.Route;

public final class RegisterWithMailPicker$Route extends Route<RegisterWithMailPickerParams> {

    public RegisterWithMailPicker$Route() {
        super(Path, RegisterWithMailPickerActivity.class, TargetType.Activity);
    }

    public static final String Path = "/register/withMailPicker";
}
