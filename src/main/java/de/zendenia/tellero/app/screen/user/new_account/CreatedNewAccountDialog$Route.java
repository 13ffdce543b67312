/*
 * Registers the route under the Path constant and pairs it with CreatedNewAccountDialog, which is
 * shown as a support dialog fragment and takes CreatedNewAccountParams.
 */
package de.zendenia.tellero.app.screen.user.new_account;

import de.tellero.raclette.routing.Route;

public final class CreatedNewAccountDialog$Route extends Route<CreatedNewAccountParams>
{
    public static final String Path = "createdNewAccountDialog";

    public CreatedNewAccountDialog$Route() {
        super(Path, CreatedNewAccountDialog.class, Route.TargetType.SupportDialogFragment);
    }
}
