/*
 * Declares the abstract binding for a private-recipe screen: public fields for its banners, app
 * bar, image pager with indicator, recipe text views, drawer and an included offline-state layout,
 * plus the protected mViewModel that a subclass binds against. The constructor stores the view
 * references it is given and registers the offline-state binding as a child.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import de.zendenia.tellero.app.ad.banner.AdBannerView;
import de.zendenia.tellero.app.screen.recipe.privaterecipe.PrivateRecipeViewModel;

import me.relex.circleindicator.CircleIndicator;

public abstract class PrivateRecipeActivityBinding extends ViewDataBinding {

    /**
     * Each public field is final and set once in the constructor, so callers can read views
     * directly without lookups.
     */
    public final AdBannerView bannerBottom;
    public final AdBannerView bannerMiddle;
    public final AdBannerView bannerTop;
    public final AppBarLayout appbar;
    public final CircleIndicator indicator;
    public final CompRecipeOfflineStateBinding recipeOfflineState;
    public final ViewPager recipeImagesPrivate;

    // Recipe attributes
    public final TextView difficulty;
    public final TextView duration;
    public final TextView instructions;
    public final TextView instructionsCookingTime;
    public final TextView instructionsPreperationTime;
    public final TextView instructionsRestingTime;
    public final TextView meineNotiz;
    public final TextView misc;
    public final TextView textView;
    public final TextView title;

    // drawer
    public final DrawerLayout drawerLayout;

    /**
     * Stays null until a subclass assigns it; this class never reads it.
     */
    protected PrivateRecipeViewModel mViewModel;

    /**
     * Several header views and the TableLayout are accepted but not stored, so no field refers to
     * them.
     */
    protected PrivateRecipeActivityBinding(Object unused, View root, int legacy,
                                           AppBarLayout appbar, AdBannerView bannerBottom, AdBannerView bannerMiddle, AdBannerView bannerTop, TextView difficulty,
                                           DrawerLayout drawerLayout, TextView duration, CircleIndicator indicator, TextView instructions,
                                           TextView instructionsCookingTime, TextView tvInstructionsCookingHeader, TextView instructionsPreperationTime,
                                           TextView tvInstructionsPreperationHeader, TextView instructionsRestingTime, TextView tvInstructionsRestingHeader,
                                           TableLayout tlPrepTimes, TextView meineNotiz, TextView misc, ViewPager recipeImagesPrivate,
                                           CompRecipeOfflineStateBinding recipeOfflineStateBinding, TextView textView, TextView title) {
        // Hands the root view and the count value straight to ViewDataBinding.
        super(unused, root, legacy);
        this.appbar = appbar;
        this.bannerBottom = bannerBottom;
        this.bannerMiddle = bannerMiddle;
        this.bannerTop = bannerTop;
        this.difficulty = difficulty;
        this.drawerLayout = drawerLayout;
        this.duration = duration;
        this.indicator = indicator;
        this.instructions = instructions;
        this.instructionsCookingTime = instructionsCookingTime;
        this.instructionsPreperationTime = instructionsPreperationTime;
        this.instructionsRestingTime = instructionsRestingTime;
        this.meineNotiz = meineNotiz;
        this.misc = misc;
        this.recipeImagesPrivate = recipeImagesPrivate;
        this.recipeOfflineState = recipeOfflineStateBinding;
        // Registering the included layout as a contained binding makes this binding treat it as a
        // child of its own.
        setContainedBinding(recipeOfflineStateBinding);
        this.textView = textView;
        this.title = title;
    }
}
