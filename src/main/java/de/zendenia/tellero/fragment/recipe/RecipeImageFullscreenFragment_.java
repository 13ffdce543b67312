/*
 * Supplies a fullscreen recipe image fragment with its arguments, shared singletons, restored vote
 * and view references, and gives callers a builder to create it. onCreate puts this instance's
 * notifier in place while init_ registers the fragment as listener, reads arguments, fetches the
 * singleton instances and restores the saved vote, all before the base onCreate runs. onCreateView
 * inflates the layout when the base returns no view. onViewCreated then fires the notifier, whose
 * onViewChanged binds the view fields and hooks the submit button to voteClicked. FragmentBuilder_
 * writes the three argument keys into a Bundle, and injectFragmentArguments_ reads them back.
 */
package de.zendenia.tellero.fragment.recipe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.controller.RecipeController_;
import de.tellero.api.model.Vote;
import de.tellero.api.model.recipe.RecipeImage;
import de.zendenia.tellero.util.singleton.TrackingSingleton_;
import de.zendenia.tellero.util.singleton.UserSingleton_;
import de.zendenia.tellero.util.singleton.VolleySingleton_;
import de.zendenia.tellero.view.DeselectableRatingBar;
import de.zendenia.tellero.view.FadingNetworkImageView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RecipeImageFullscreenFragment_
    extends de.zendenia.tellero.fragment.recipe.RecipeImageFullscreenFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Argument keys used both by the builder setters when writing and by injectFragmentArguments_
     * when reading, so the two sides always agree.
     */
    public final static String RECIPE_IMAGE_ARG = "recipeImage";
    public final static String IMAGE_POSITION_ARG = "imagePosition";
    public final static String IMAGE_COUNT_ARG = "imageCount";
    /**
     * Root view from onCreateView. It is null before the view exists and after onDestroyView, and
     * findViewById returns null in both cases.
     */
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // init_ runs before the base onCreate, so arguments, singletons and the restored vote are
        // already set when base code runs.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the base class takes precedence. Otherwise the layout is inflated
        // without attaching, because the returned view is added to the container by the fragment
        // machinery.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_recipe_image_fullscreen, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Dropping the reference makes later findViewById calls return null instead of searching a
        // destroyed hierarchy.
        contentView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        // Each singleton is fetched with the hosting activity. That activity is available here
        // because onCreate follows attachment.
        this.volleySingleton = VolleySingleton_.getInstance_(getActivity());
        this.recipeController = RecipeController_.getInstance_(getActivity());
        this.trackingSingleton = TrackingSingleton_.getInstance_(getActivity());
        this.userSingleton = UserSingleton_.getInstance_(getActivity());
        // Runs after the arguments are injected. Only the vote comes from saved state.
        restoreSavedInstanceState_(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls onViewChanged on the listener registered in init_, with this fragment as the view
        // source. It runs after the base onViewCreated.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static RecipeImageFullscreenFragment_.FragmentBuilder_ builder() {
        return new RecipeImageFullscreenFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Lookups go through findViewById, which searches contentView_. An id missing from the
        // layout leaves its field null.
        recipeImageRatingDescription = ((TextView) hasViews.findViewById(R.id.recipeImageRatingDescription));
        recipeImageCount = ((TextView) hasViews.findViewById(R.id.recipeImageCount));
        progress = ((ProgressBar) hasViews.findViewById(R.id.progress));
        message = ((TextView) hasViews.findViewById(R.id.message));
        recipeImageRatingBar = ((DeselectableRatingBar) hasViews.findViewById(R.id.recipeImageRatingBar));
        recipeImageRatingAlreadyVoted = ((TextView) hasViews.findViewById(R.id.recipeImageRatingAlreadyVoted));
        recipeImageRatingSubmit = ((Button) hasViews.findViewById(R.id.recipeImageRatingSubmit));
        recipeImageView = ((FadingNetworkImageView) hasViews.findViewById(R.id.recipeImageView));
        recipeImageOwner = ((TextView) hasViews.findViewById(R.id.recipeImageOwner));
        // The click handler is attached only if the button exists. Each click calls voteClicked on
        // the base fragment.
        View view_recipeImageRatingSubmit = hasViews.findViewById(R.id.recipeImageRatingSubmit);
        if (view_recipeImageRatingSubmit!= null) {
            view_recipeImageRatingSubmit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    RecipeImageFullscreenFragment_.this.voteClicked();
                }

            }
            );
        }
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            // The containsKey checks keep a field's existing value when the builder did not set
            // that key.
            if (args_.containsKey(IMAGE_POSITION_ARG)) {
                imagePosition = args_.getInt(IMAGE_POSITION_ARG);
            }
            if (args_.containsKey(RECIPE_IMAGE_ARG)) {
                recipeImage = ((RecipeImage) args_.getSerializable(RECIPE_IMAGE_ARG));
            }
            if (args_.containsKey(IMAGE_COUNT_ARG)) {
                imageCount = args_.getInt(IMAGE_COUNT_ARG);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the vote is saved. The other fields are restored from the fragment arguments on
        // recreation.
        outState.putSerializable("vote", vote);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // getSerializable returns null for a missing key, so a bundle without a saved vote
            // sets vote to null.
            vote = ((Vote) savedInstanceState.getSerializable("vote"));
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<de.zendenia.tellero.fragment.recipe.RecipeImageFullscreenFragment_.FragmentBuilder_, de.zendenia.tellero.fragment.recipe.RecipeImageFullscreenFragment>
    {


        @Override
        public RecipeImageFullscreenFragment build() {
            // Building the subclass means the wiring above applies. args is the Bundle inherited
            // from FragmentBuilder that the setters below fill.
            RecipeImageFullscreenFragment_ fragment_ = new RecipeImageFullscreenFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Each setter returns the builder for chaining, for example
         * builder().recipeImage(img).imagePosition(2).imageCount(5).build().
         */
        public RecipeImageFullscreenFragment_.FragmentBuilder_ imagePosition(int imagePosition) {
            args.putInt(IMAGE_POSITION_ARG, imagePosition);
            return this;
        }

        public RecipeImageFullscreenFragment_.FragmentBuilder_ recipeImage(RecipeImage recipeImage) {
            args.putSerializable(RECIPE_IMAGE_ARG, recipeImage);
            return this;
        }

        public RecipeImageFullscreenFragment_.FragmentBuilder_ imageCount(int imageCount) {
            args.putInt(IMAGE_COUNT_ARG, imageCount);
            return this;
        }

    }

}
