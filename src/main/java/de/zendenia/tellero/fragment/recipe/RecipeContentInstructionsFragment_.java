/*
 * Subclass of RecipeContentInstructionsFragment that fills the superclass's fields and connects
 * its views. During onCreate it reads the recipe argument, looks up shared instances through the
 * activity and restores saved state, all before the superclass's onCreate runs. After the view
 * exists, onViewCreated fires the notifier, so onViewChanged looks up the views, attaches the
 * click handlers and calls init. onSaveInstanceState and restoreSavedInstanceState_ carry the
 * recipe and the campaign URL and id across recreation. The nested builder puts the recipe into
 * the arguments and creates this subclass.
 */
package de.zendenia.tellero.fragment.recipe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.campaign.CampaignController_;
import de.zendenia.tellero.event.Events_;
import de.zendenia.tellero.greendao.CookbookDao_;
import de.tellero.api.model.recipe.Recipe;
import de.zendenia.tellero.util.singleton.TrackingSingleton_;
import de.zendenia.tellero.util.singleton.UserSingleton_;
import de.zendenia.tellero.util.singleton.VolleySingleton_;
import de.zendenia.tellero.view.NetworkImageView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RecipeContentInstructionsFragment_
    extends RecipeContentInstructionsFragment
    implements HasViews, OnViewChangedListener
{


    /**
     * One key for the builder, the argument injection and the saved state, so all three read and
     * write the same recipe entry.
     */
    public final static String RECIPE_ARG = "recipe";

    /**
     * Owned by this instance; listeners registered while it is the active notifier are attached
     * here.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this instance's notifier makes the registration in init_ attach to it; the
        // previous notifier is put back afterwards so later registrations go where they did
        // before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the fields are already set when the superclass's onCreate
        // runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public View findViewById(int id) {
        // Searches only the view kept from onCreateView, so it returns null before the view is
        // created and after onDestroyView.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated only when the superclass returns no view; attachToRoot is false
        // because the fragment's view must not be added to the container here.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_recipe_content_instructions, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Dropping the reference makes findViewById return null until the next onCreateView.
        contentView_ = null;
        super.onDestroyView();
    }

    /**
     * Order matters: arguments are read first, then shared instances, then saved state, so a
     * recipe found in saved state replaces the one from the arguments.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        campaignController = CampaignController_.getInstance_(getActivity());
        userSingleton = UserSingleton_.getInstance_(getActivity());
        events = Events_.getInstance_(getActivity());
        volleySingleton = VolleySingleton_.getInstance_(getActivity());
        cookbookDao = CookbookDao_.getInstance_(getActivity());
        trackingSingleton = TrackingSingleton_.getInstance_(getActivity());
        restoreSavedInstanceState_(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the superclass's onViewCreated, so the lookups in onViewChanged see the
        // finished view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static RecipeContentInstructionsFragment_.FragmentBuilder_ builder() {
        return new RecipeContentInstructionsFragment_.FragmentBuilder_();
    }

    public void onViewChanged(HasViews hasViews) {
        // Each lookup yields null when the id is not in the current layout; the casts rely on the
        // layout declaring these view types.
        notesText = ((TextView) hasViews.findViewById(R.id.notes_text));
        instructionsRestingTime = ((TextView) hasViews.findViewById(R.id.instructions_resting_time));
        instructionsPrivate = ((TextView) hasViews.findViewById(R.id.instructions_private));
        instructionsRestingTimeLabel = ((TextView) hasViews.findViewById(R.id.instructions_resting_time_label));
        partnerBrandBox = ((NetworkImageView) hasViews.findViewById(R.id.partnerBrandBox));
        instructionsPrivateLabel = ((TextView) hasViews.findViewById(R.id.instructions_private_label));
        notesPanel = ((ViewGroup) hasViews.findViewById(R.id.notes_panel));
        instructions = ((TextView) hasViews.findViewById(R.id.instructions));
        instructionsTimeLayout = ((TableLayout) hasViews.findViewById(R.id.instructions_time_layout));
        instructionsCookingTimeLabel = ((TextView) hasViews.findViewById(R.id.instructions_cooking_time_label));
        instructionsCookingTime = ((TextView) hasViews.findViewById(R.id.instructions_cooking_time));
        // Click handlers are attached only to views that were actually found.
        if (partnerBrandBox!= null) {
            partnerBrandBox.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    RecipeContentInstructionsFragment_.this.partnerBrandBoxClick();
                }

            }
            );
        }
        if (notesPanel!= null) {
            notesPanel.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    RecipeContentInstructionsFragment_.this.editNoteClick();
                }

            }
            );
        }
        // Called last, so init sees every view field and handler in place.
        init();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey(RECIPE_ARG)) {
                // When the key is absent, recipe keeps its current value.
                recipe = ((Recipe) args_.getSerializable(RECIPE_ARG));
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle_) {
        super.onSaveInstanceState(bundle_);
        // Uses the argument key, so restoring and argument injection agree on where the recipe is
        // stored.
        bundle_.putSerializable(RECIPE_ARG, recipe);
        bundle_.putString("campaignActionUrl", campaignActionUrl);
        bundle_.putSerializable("campaignId", campaignId);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // A missing key yields null for all three fields, including the Integer campaignId.
            recipe = ((Recipe) savedInstanceState.getSerializable(RECIPE_ARG));
            campaignActionUrl = savedInstanceState.getString("campaignActionUrl");
            campaignId = ((Integer) savedInstanceState.getSerializable("campaignId"));
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<RecipeContentInstructionsFragment_.FragmentBuilder_, RecipeContentInstructionsFragment>
    {


        @Override
        public RecipeContentInstructionsFragment build() {
            // Creating this subclass rather than the superclass is what makes the injection above
            // run.
            RecipeContentInstructionsFragment_ fragment_ = new RecipeContentInstructionsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public RecipeContentInstructionsFragment_.FragmentBuilder_ recipe(Recipe recipe) {
            // Returns the builder so calls can be chained; a second call replaces the first
            // recipe.
            args.putSerializable(RECIPE_ARG, recipe);
            return this;
        }

    }

}
