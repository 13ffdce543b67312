/*
 * Handles the two buttons of the new pro feature info dialog: after the base creation hook runs,
 * it subscribes both commands, with show more opening the search start screen and cancel only
 * closing the dialog.
 */
package de.zendenia.tellero.app.views.dialog.pro;

import android.os.Bundle;

import javax.inject.Inject;

import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.screen.search.start.SearchStartScreenParams;

public class NewProFeatureInfoViewModel extends BaseViewModel
{

    public Command<Void> showMoreClick = createAndBindCommand();
    public Command<Void> cancelClick = createAndBindCommand();

    @Inject
    public NewProFeatureInfoViewModel()
    {
        super();
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState)
    {
        // Base creation logic runs first, and the click commands are subscribed only after it.
        super.onViewModelCreated(savedInstanceState);

        bindCommands();
    }

    private void bindCommands()
    {
        //bind the clicks
        showMoreClick.subscribe(aVoid ->
        {
            //navigate to the search start screen and close this dialog
            navigate().to(Routes.searchStart().requestWith(SearchStartScreenParams
                    .create()
                    .initTab(2)
                    .origin(Origin.from("new-pro-feature-dialog"))));

            navigate().back();
        });

        // Cancel does nothing but go back, so no route is opened.
        cancelClick.subscribe(aVoid -> navigate().back());
    }
}
