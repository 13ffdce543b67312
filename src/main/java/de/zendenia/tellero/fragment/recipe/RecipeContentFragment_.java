/*
 * Concrete subclass of RecipeContentFragment that performs its injection, argument handling, view
 * binding and state saving. During onCreate it registers with its own view-change notifier and
 * reads the recipe and preset servings from the arguments. It then obtains its singletons and lets
 * saved state override the argument values. Once the view exists, onViewCreated triggers
 * onViewChanged, which binds every view field, wires the favorite click and then calls initAds and
 * init. FragmentBuilder_ creates instances with their arguments already set.
 */
package de.zendenia.tellero.fragment.recipe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.controller.RecipeController_;
import de.zendenia.tellero.greendao.UiDao_;
import de.tellero.api.model.recipe.Recipe;
import de.zendenia.tellero.util.ShareHelper_;
import de.zendenia.tellero.util.singleton.DatastoreSingleton_;
import de.zendenia.tellero.util.singleton.TrackingSingleton_;
import de.zendenia.tellero.util.singleton.UserSingleton_;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RecipeContentFragment_
    extends RecipeContentFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * These key strings match the ones used by the builder, by argument injection and by saved
     * state.
     */
    public final static String PRESET_SERVINGS_ARG = "presetServings";
    public final static String RECIPE_ARG = "recipe";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around init_, so the listener registered there attaches
        // to this fragment's notifier. The previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so lookups outside that window
        // yield null.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the superclass view when it supplies one, and otherwise inflates the layout without
        // attaching it to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_recipe_content, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the superclass runs, so findViewById returns null once the view is gone.
        contentView_ = null;
        super.onDestroyView();
    }

    /**
     * Arguments are injected before saved state is restored, so on recreation the saved values
     * replace the argument values.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        this.userSingleton = UserSingleton_.getInstance_(getActivity());
        this.recipeShareHelper = ShareHelper_.getInstance_(getActivity());
        this.trackingSingleton = TrackingSingleton_.getInstance_(getActivity());
        this.recipeController = RecipeController_.getInstance_(getActivity());
        this.datastoreSingleton = DatastoreSingleton_.getInstance_(getActivity());
        this.dao = UiDao_.getInstance_(getActivity());
        restoreSavedInstanceState_(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens here, after the view exists, which is why both after-views methods see
        // bound fields.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static RecipeContentFragment_.FragmentBuilder_ builder() {
        return new RecipeContentFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        layout = ((View) hasViews.findViewById(R.id.recipe));
        favorite = ((ImageView) hasViews.findViewById(R.id.favorite));
        recipeContentDetailsAdBelowDescriptionPortrait = ((FrameLayout) hasViews.findViewById(R.id.recipeContentDetailsAdBelowDescriptionPortrait));
        message = ((TextView) hasViews.findViewById(R.id.message));
        recipeContentMetaFragmentContainer = ((FrameLayout) hasViews.findViewById(R.id.recipeContentMetaFragmentContainer));
        recipeContentAuthorFragmentContainer = ((FrameLayout) hasViews.findViewById(R.id.recipeContentAuthorFragmentContainer));
        recipeContentDetailsAdBelowDescription = ((FrameLayout) hasViews.findViewById(R.id.recipeContentDetailsAdBelowDescription));
        recipeContentDetailsAdBelowDescriptionLandscape = ((FrameLayout) hasViews.findViewById(R.id.recipeContentDetailsAdBelowDescriptionLandscape));
        recipeContentImagesFragmentContainer = ((FrameLayout) hasViews.findViewById(R.id.recipeContentImagesFragmentContainer));
        recipeContentInstructionsFragmentContainer = ((FrameLayout) hasViews.findViewById(R.id.recipeContentInstructionsFragmentContainer));
        recipeContentIngredientsFragmentContainer = ((FrameLayout) hasViews.findViewById(R.id.recipeContentIngredientsFragmentContainer));
        recipeContentDetailsAdBelowIngredients = ((FrameLayout) hasViews.findViewById(R.id.recipeContentDetailsAdBelowIngredients));
        // Only a non-null favorite view gets the click handler that calls toggleFavorite.
        if (favorite!= null) {
            favorite.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    toggleFavorite();
                }
            }
            );
        }
        // initAds runs before init, and both run after every field above is bound.
        initAds();
        init();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            // Only keys present in the arguments overwrite the fields; absent keys leave the
            // fields unchanged.
            if (args_.containsKey("presetServings")) {
                presetServings = ((Integer) args_.getSerializable("presetServings"));
            }
            if (args_.containsKey("recipe")) {
                recipe = ((Recipe) args_.getSerializable("recipe"));
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle_) {
        super.onSaveInstanceState(bundle_);
        // Both values are written even when null, so a restore reads them back exactly as they
        // were.
        bundle_.putSerializable("presetServings", presetServings);
        bundle_.putSerializable("recipe", recipe);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState!= null) {
            // When a bundle exists, both fields are overwritten from it, and a stored null becomes
            // null here.
            presetServings = ((Integer) savedInstanceState.getSerializable("presetServings"));
            recipe = ((Recipe) savedInstanceState.getSerializable("recipe"));
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<RecipeContentFragment_.FragmentBuilder_, RecipeContentFragment >
    {


        @Override
        public RecipeContentFragment build() {
            // Each build creates a new fragment and gives it the builder's argument bundle.
            RecipeContentFragment_ fragment_ = new RecipeContentFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public RecipeContentFragment_.FragmentBuilder_ presetServings(Integer presetServings) {
            // Stored as a Serializable under the same key that injectFragmentArguments_ reads.
            args.putSerializable("presetServings", presetServings);
            return this;
        }

        public RecipeContentFragment_.FragmentBuilder_ recipe(Recipe recipe) {
            args.putSerializable("recipe", recipe);
            return this;
        }

    }

}
