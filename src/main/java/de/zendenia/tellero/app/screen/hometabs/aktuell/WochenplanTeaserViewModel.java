/*
 * Turns taps on the Wochenplan teaser into navigation. A title tap opens the general Wochenplan
 * route. An item tap carries one of the four TEASER_ integer codes and opens the matching themed
 * route. Both commands are subscribed from onResume. Every route carries an Origin with the same
 * screen key, and the slot name tells a title tap apart from an item tap.
 */
package de.zendenia.tellero.app.screen.hometabs.aktuell;

import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.screen.wochenplan.WochenplanParams;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

public class WochenplanTeaserViewModel extends BaseViewModel {

    /**
     * Integer codes sent through itemClick. The switch in bindCommand maps each code to exactly
     * one route, so a new teaser needs both a new constant and a new case.
     */
    public static final int TEASER_VEGETARISCH = 0;
    public static final int TEASER_GESUND = 1;
    public static final int TEASER_SCHNELL = 2;
    public static final int TEASER_LOWCARB = 3;

    public final Command<Void> titleClick = createAndBindCommand();
    public final Command<Integer> itemClick = createAndBindCommand();

    @Override
    protected void onResume() {
        // The click handlers are attached on each resume, not in the constructor.
        bindCommand();
    }

    private void bindCommand() {
        titleClick.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(final Void aVoid) {
                navigate().to(Routes.wochenplan()
                        .requestWith(WochenplanParams.create().
                                origin(Origin.from("homescreen-tab-aktuelles", "wochenplan-teaser-title"))));
            }
        });

        itemClick.subscribe(new SubscriberAdapter<Integer>() {
            @Override
            public void onNext(Integer integer) {
                // A code outside 0 to 3 matches no case, so the tap navigates nowhere.
                switch (integer) {
                    case TEASER_VEGETARISCH:
                        navigate().to(Routes.wochenplanVegetarischeVielfalt()
                                .requestWith(parameter()));
                        break;
                    case TEASER_GESUND:
                        navigate().to(Routes.wochenplanGesundeErnaehrung()
                                .requestWith(parameter()));
                        break;
                    case TEASER_SCHNELL:
                        navigate().to(Routes.wochenplanSchnelleAlltagskueche()
                                .requestWith(parameter()));
                        break;
                    case TEASER_LOWCARB:
                        navigate().to(Routes.wochenplanLowCarb()
                                .requestWith(parameter()));
                        break;
                }
            }
        });
    }

    /**
     * Shared by all four item routes, which report the slot "wochenplan-teaser". The title route
     * reports "wochenplan-teaser-title" instead.
     */
    WochenplanParams parameter() {
        return WochenplanParams.create().origin(Origin.from("homescreen-tab-aktuelles", "wochenplan-teaser"));
    }

}
