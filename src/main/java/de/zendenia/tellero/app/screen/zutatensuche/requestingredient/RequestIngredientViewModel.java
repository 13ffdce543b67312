/*
 * Exposes a command for a call-to-action tap, and each tap navigates to the request-ingredient
 * dialog route with parameters built from a fixed missing-ingredient input.
 */
package de.zendenia.tellero.app.screen.zutatensuche.requestingredient;

import android.os.Bundle;

import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

public class RequestIngredientViewModel extends BaseViewModel {
    public Command<Void> ctaClick = createAndBindCommand();

    @Override
    protected void onViewModelCreated(Bundle savedState) {
        ctaClick.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {
                // Runs on every emission of the command, so repeated taps open the dialog again
                // each time.
                navigate().to(Routes.requestIngredientDialog()
                        .requestWith(RequestIngredientDialogParams.create()
                                .missingIngredientInput("test")));

            }
        });
    }
}
