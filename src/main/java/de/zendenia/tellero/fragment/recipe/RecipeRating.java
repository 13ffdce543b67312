/*
 * Starts rating a recipe. A logged-in user gets the voting dialog at once. Anyone else first gets
 * a login dialog, and the voting dialog opens after that dialog closes only if the user is then
 * logged in. The user singleton, fragment manager and recipe passed to the constructor are used by
 * both paths.
 */
package de.zendenia.tellero.fragment.recipe;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import de.zendenia.R;
import de.zendenia.tellero.fragment.user.LoginDialogFragment;
import de.zendenia.tellero.fragment.user.LoginDialogFragment_;
import de.tellero.api.model.recipe.Recipe;
import de.zendenia.tellero.util.singleton.UserSingleton;

public class RecipeRating {

    UserSingleton userSingleton;
    FragmentManager fragmentManager;
    Recipe recipe;

    public RecipeRating(UserSingleton userSingleton, FragmentManager fragmentManager, Recipe recipe) {
        this.userSingleton = userSingleton;
        this.fragmentManager = fragmentManager;
        this.recipe = recipe;
    }

    public void rate() {

        if (userSingleton.isLoggedIn()) {
            rateCreateDialog();
        }
        else {
            // The login dialog opens with a message that authentication is required.
            LoginDialogFragment dialog = LoginDialogFragment_.builder().initialMessageResId(R.string.common_authentication_required).build();
            dialog.addLoginListener(new LoginDialogFragment.LoginListener() {

                @Override
                public void userLoginResponse(int state) {
                    // not used here
                }

                @Override
                public void userLoginDialogClosed() {
                    // The login state is checked again because the dialog can close without a
                    // successful login. In that case nothing further opens.
                    if (userSingleton.isLoggedIn()) {
                        rateCreateDialog();
                    }
                }
            });
            dialog.show(fragmentManager, LoginDialogFragment_.class.getName());
        }

    }

    private void rateCreateDialog() {

        Bundle arguments = new Bundle();

        // A null recipe means no dialog is shown.
        if (recipe != null) {
            // Stored under "recipeId", the name of RecipeVotingDialogFragment's recipeId fragment
            // argument field.
            arguments.putString("recipeId", recipe.getId());

            RecipeVotingDialogFragment newFragment = RecipeVotingDialogFragment_.builder().build();
            newFragment.setArguments(arguments);

            // The class name serves as the fragment tag.
            newFragment.show(fragmentManager, RecipeVotingDialogFragment_.class.getName());
        }
    }
}
