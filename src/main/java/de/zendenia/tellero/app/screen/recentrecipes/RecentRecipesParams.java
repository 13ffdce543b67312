/*
 * Carries the recent-recipes screen's origin through a Bundle under the key "origin". The inject
 * method copies that origin into a RecentRecipesActivityViewModel.
 */
package de.zendenia.tellero.app.screen.recentrecipes;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

public final class RecentRecipesParams extends NavParams implements NavParams.Injector<RecentRecipesActivityViewModel> {

        private Origin origin;

        public RecentRecipesParams(Bundle bundle) {
            super();
            // The bundle must be non-null; if the key is missing, origin becomes null.
            origin = bundle.getParcelable("origin");
        }

        public RecentRecipesParams() {
            super();
        }

        public static RecentRecipesParams from(Bundle bundle) {
            return new RecentRecipesParams(bundle);
        }

        public static RecentRecipesParams create() {
            return new RecentRecipesParams();
        }

        @Override
        public void inject(RecentRecipesActivityViewModel viewModel) {
            // Writes the view model field directly, so a null origin overwrites any value the view
            // model already held.
            viewModel.origin = origin;
        }

        public RecentRecipesParams origin(Origin origin) {
            this.origin = origin;
            return this;
        }

        public Origin origin() {
            return origin;
        }

        @Override
        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            // Uses the same "origin" key that the Bundle constructor reads, so passing the result
            // of toBundle to from restores the value.
            bundle.putParcelable("origin", origin);
            return bundle;
        }
    }
